/*
 * Checks the instructions screen reached from a series' Attempt button: its duration, marks and
 * instruction page, and the rule that a language must be picked before the bottom bar opens the
 * test. It also covers a test with no languages. The chosen language travels to the question
 * screen, which shows its questions in that language.
 */
package com.elsazo.kaksha.quizinstruction

import android.view.View
import com.elsazo.kaksha.R
import com.elsazo.kaksha.quizquesans.QuesAnsActivity
import com.elsazo.kaksha.serieslist.SeriesAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The instructions of a test, the language picked for it, and the start. */
class QuizInstructionTest : SeriesAppTest() {

    @Test
    fun languageMustBeChosenBeforeTheTestStarts() {
        val series = openMySeries()
        tap(row(series.findViewById(R.id.quizRecyclerView), 0).findViewById<View>(R.id.textGetQuiz))
        val instructions: QuizInstructionActivity = follow(series)
        // The language picker gets its click listener only once the test's details have loaded, so
        // this wait is the sign that the screen is ready.
        waitFor { instructions.binding.tvLanguage.hasOnClickListeners() }
        assertEquals("Duration : 30 Mins" to "Total Mark : 12", instructions.binding.tvDuration.text to instructions.binding.tvTotalMark.text)
        assertTrue(shadowOf(instructions.binding.wbInstruction).lastLoadedUrl.endsWith("/files/instructions.html"))

        tap(instructions.binding.llBottom)
        assertEquals("Select language", ShadowToast.getTextOfLatestToast())

        tap(instructions.binding.tvLanguage)
        tap(instructions.binding.rlHindi)
        // Picking Hindi ticks it, while the start text is not yet on screen.
        assertTrue(instructions.binding.tick1.isShown && !instructions.binding.tvStartQuiZ.isShown)
        tap(instructions.binding.tvConfirm)
        tap(instructions.binding.llBottom)
        val test: QuesAnsActivity = shown(follow(instructions))
        // A resumeTest of "0" marks a fresh start rather than a resumed one.
        assertEquals("Hindi" to "0", test.param.language to test.param.resumeTest)
        assertEquals("शून्य", question(test, 0).findViewById<android.widget.TextView>(R.id.textTitleB).text.toString())
    }

    @Test
    fun aTestWithoutLanguagesSaysSoAndDoesNotStart() {
        val series = openMathsSeries()
        tap(row(series.findViewById(R.id.quizRecyclerView), 2).findViewById<View>(R.id.textGetQuiz))
        val instructions: QuizInstructionActivity = follow(series)
        // This test has no languages, so the toast comes on load and the start stays refused.
        waitFor { ShadowToast.showedToast("No language found.") }
        tap(instructions.binding.llBottom)
        assertEquals("Select language", ShadowToast.getTextOfLatestToast())
    }
}
