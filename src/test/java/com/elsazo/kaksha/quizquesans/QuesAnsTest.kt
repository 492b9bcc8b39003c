/*
 * Takes a timed test on the question screen end to end. It starts from a series row, answers
 * single, multiple and numeric questions, marks and clears, switches language, and opens the
 * question drawer. Tests end by pause and resume or by submit, whether by button, back press or
 * timer. Private helpers supply what Robolectric lacks: real touches at a view's centre, drawn
 * frames so the drawer's slide finishes, and the pause, series refresh and resume round trip. Each
 * ended test's result screen is checked against the server's score.
 */
package com.elsazo.kaksha.quizquesans

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.elsazo.kaksha.R
import com.elsazo.kaksha.serieslist.SeriesAppTest
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import com.elsazo.kaksha.viewquizresult.ViewQuizResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A timed test taken, paused, resumed and submitted; the stand-in scores it. */
class QuesAnsTest : SeriesAppTest() {

    /**
     * Taps each of [ids] inside [view] in turn, such as two options of a multiple-choice question.
     */
    private fun tap(view: View, vararg ids: Int) = ids.forEach { tap(view.findViewById<View>(it)) }

    /** A finger's tap on the middle of view [id] of [row], given to the row as the screen gives it. */
    private fun touch(row: View, id: Int) {
        val target = row.findViewById<View>(id)
        // Both positions are taken in window coordinates, so their difference is the target's
        // offset inside the row.
        val (r, t) = IntArray(2).also(row::getLocationInWindow) to IntArray(2).also(target::getLocationInWindow)
        // For example, a target 100 px wide whose left edge is 40 px right of the row's gets x =
        // 40 + 50 = 90.
        val (x, y) = t[0] - r[0] + target.width / 2f to t[1] - r[1] + target.height / 2f
        // Down, then up at the same point, make one tap; the row's own touch handling decides
        // which child receives it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        // Gives the tap's effects time to run on the main looper.
        later(100)
    }

    /** Lets [ms] pass while the screen draws its frames as a device does (Robolectric draws none, so a drawer's
     *  slide would never end). */
    private fun frames(test: QuesAnsActivity, ms: Long = 400) {
        val canvas = Canvas(Bitmap.createBitmap(test.window.decorView.width, test.window.decorView.height, Bitmap.Config.ARGB_8888))
        // One draw every 16 ms, about one frame at 60 Hz; the default 400 ms gives 25 frames.
        repeat((ms / 16).toInt()) { later(16); test.window.decorView.draw(canvas) }
    }

    /** Taps the menu and waits until the question drawer has slid open. */
    private fun openDrawer(test: QuesAnsActivity) {
        tap(test.binding.menuInstruction)
        frames(test)
        assertTrue(test.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
    }

    /** Closes the open drawer as the user does, with a tap on the dimmed screen beside it. */
    private fun closeDrawer(test: QuesAnsActivity) {
        // The point (20, 300) lies near the left edge, away from the end-side drawer, so the tap
        // lands on the dimmed area beside it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { test.binding.drawerLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 20f, 300f, 0)) }
        frames(test)
        assertFalse(test.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
    }

    /**
     * The question index that the first section's fragment, tagged f0, currently shows.
     */
    private fun current(test: QuesAnsActivity) =
        (test.supportFragmentManager.findFragmentByTag("f0") as QuesAnsPerSectionFragment).getQuestionPosition()

    private fun ended(test: QuesAnsActivity): ViewQuizResult {
        // Waits for the test-ended dialog; its text must name the test by its title.
        val end = dialogWith(R.id.tvTestEnded)
        assertEquals("Your ${test.param.title} has ended. Please click on View Result to proceed.", end.findViewById<TextView>(R.id.tvTestEnded).text)
        tap(end.findViewById<View>(R.id.tvViewResult))
        // View Result starts the result screen from the test activity.
        val result: ViewQuizResult = follow(test)
        waitFor { result.findViewById<View>(R.id.parent).isShown }
        return result
    }

    /** Pauses [test] (a partial submit), then resumes it from row [position] of [series] once that row offers Resume. */
    private fun pauseAndResume(test: QuesAnsActivity, series: SeriesListingActivity, position: Int): QuesAnsActivity {
        // The pause icon is white: it stands on a background that is not.
        assertNotEquals(Color.WHITE, (test.binding.ivPausePlay.background as ColorDrawable).color)
        // After confirmation, pausing sends a partial submit and finishes the test screen.
        tap(test.binding.ivPausePlay)
        assertEquals("Are you sure you want to pause the test ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        answerAlert()
        waitFor { test.isFinishing }

        // Pausing and resuming the series screen is what lets the paused test's row show its
        // Resume option.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(series); callActivityOnResume(series) }
        // Kept as a lambda so that each call looks up the row afresh, since the list may rebuild
        // its views.
        val resume = { row(series.findViewById(R.id.quizRecyclerView), position).findViewById<View>(R.id.resumeLayout) }
        waitFor { resume().isShown }
        tap(resume())
        return shown(follow(series))
    }

    @Test
    fun answersOfEachKindAreSubmittedAndScored() {
        val test = startTest(openMySeries(), 0)
        // Question 0 is not numeric, so the keypad key tv1 is not on screen.
        assertFalse(question(test, 0).findViewById<View>(R.id.tv1).isShown)
        touch(question(test, 0), R.id.textTitleB)
        tap(test.binding.tvSave)
        // Saving moves on to the next question; 600 ms lets that delayed scroll run.
        later(600)
        tap(question(test, 1), R.id.llRootA, R.id.llRootB)
        tap(test.binding.tvSave)
        later(600)
        // Keys 9 and dot enter "9." in the numeric answer before the language switch.
        tap(question(test, 2), R.id.tv9, R.id.tvDot)
        tap(test.binding.translateButton)
        later(100)
        val numeric = question(test, 2)
        // The partial answer survives the switch: adding 8 gives 9.8.
        tap(numeric, R.id.tv8)
        assertEquals("9.8", numeric.findViewById<TextView>(R.id.etIn).text.toString())
        openDrawer(test)
        tap(test.binding.navigationLayout.tvSubmit)
        assertEquals("Do You Want to Submit Mechanics mock 1 ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        answerAlert()
        val result = ended(test)
        // The server scores the three answers as 2 correct and 1 wrong, worth 7 of 12 marks.
        assertEquals("7/12Marks", result.findViewById<TextView>(R.id.tvScore).text)
        assertEquals("2" to "1", result.findViewById<TextView>(R.id.tvCorrect).text to result.findViewById<TextView>(R.id.tvWrong).text)
    }

    @Test
    fun markClearPaletteAndLanguageSwitch() {
        val test = startTest(openMySeries(), 0)
        val first = question(test, 0)
        // Picks option B, then marks the question, which the palette's first cell shows with the
        // marked background.
        tap(first, R.id.llRootB, R.id.ivMarked)
        assertEquals("Question Marked", ShadowToast.getTextOfLatestToast())
        openDrawer(test)
        val palette = row(row(test.binding.navigationLayout.rvSubjects, 0).findViewById(R.id.questionDigitRecyclerView), 0)
        assertEquals(R.drawable.marked_bg, background(palette.findViewById(R.id.digitTextView)))
        closeDrawer(test)

        // Clearing the response takes option B's highlight off question 0.
        tap(test.binding.tvClearResponse)
        waitFor { background(question(test, 0).findViewById(R.id.llRootB)) == R.drawable.white_bg }
        assertTrue(test.binding.translateButton.isShown)
        tap(test.binding.translateButton)
        assertEquals("Language changed to Hindi", ShadowToast.getTextOfLatestToast())
        waitFor { question(test, 0).findViewById<TextView>(R.id.textTitleB).text.toString() == "शून्य" }

        openDrawer(test)
        val cells = row(test.binding.navigationLayout.rvSubjects, 0).findViewById<RecyclerView>(R.id.questionDigitRecyclerView)
        // After the clear and the language switch, the first cell counts as not answered.
        assertEquals(R.drawable.not_answered_back, background(row(cells, 0).findViewById(R.id.digitTextView)))
        // Tapping cell 2 of the palette moves the question list to index 2.
        tap(row(cells, 2))
        later(600)
        assertEquals(2, current(test))
        tap(question(test, 2), R.id.tv9)
        tap(test.binding.tvClearResponse)
        waitFor { question(test, 2).findViewById<TextView>(R.id.etIn).text.isEmpty() }
    }

    @Test
    fun pausedTestResumesWhereItStopped() {
        val series = openMySeries()
        val test = startTest(series, 0)
        tap(question(test, 0), R.id.llRootB)
        tap(test.binding.tvSave)
        later(600)
        val again = pauseAndResume(test, series, 0)
        // A resumeTest of "1" tells the screen it continues a paused attempt.
        assertEquals("1", again.param.resumeTest)
        // 1600 ms lets the resumed screen move to index 1, the question after the one saved before
        // the pause.
        later(1600)
        assertEquals(1, current(again))
        (again.supportFragmentManager.findFragmentByTag("f0") as QuesAnsPerSectionFragment).scrollToPosition(0)
        // Scrolling back shows question 0 with option B still chosen.
        assertEquals(R.drawable.blue_curve_bg, background(question(again, 0).findViewById(R.id.llRootB)))
    }

    @Test
    fun aTestOfOverAnHourShowsItsHour() {
        val test = startTest(openMathsSeries(), 1)
        later(1000)
        // After one second the timer reads hours and minutes; its first seven characters hold the
        // hour field, 01 : 14.
        assertEquals("01 : 14", test.binding.textTimer.text.substring(0, 7))
    }

    @Test
    fun aTestBackFromTheBackgroundPausesInTheSectionItShows() {
        val series = openMathsSeries()
        val test = startTest(series, 1)
        // A full trip to the background and back, made before any answer is given.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(test); callActivityOnStop(test); callActivityOnRestart(test); callActivityOnStart(test); callActivityOnResume(test)
        }
        tap(question(test, 0), R.id.llRootC)
        tap(test.binding.tvSave)
        // Saving this answer moves the section pager to page 1.
        waitFor { test.binding.vpQuestion.currentItem == 1 }
        val again = pauseAndResume(test, series, 1)
        later(1600)
        // The resumed test opens on the section page it showed when paused, not on the first.
        assertEquals(1, again.binding.vpQuestion.currentItem)
    }

    @Test
    fun testIsSubmittedWhenTheTimeRunsOut() {
        val test = startTest(openMySeries(), 0)
        tap(question(test, 0), R.id.llRootB)
        // Runs one second past the 30-minute duration, so the timer's end submits the test with
        // only option B chosen.
        later(30 * 60 * 1000L + 1000)
        // With only question 0 answered, the score is 4 of 12 marks.
        assertEquals("4/12Marks", ended(test).findViewById<TextView>(R.id.tvScore).text)
    }

    @Test
    fun paletteSubmitAfterACancelledBackEndsTheTest() {
        val test = startTest(openMySeries(), 0)
        tap(question(test, 0), R.id.llRootB)
        test.onBackPressed()
        assertEquals("Do you want to pause the test and exit ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // Cancelling the back dialog keeps the test running.
        answerAlert(DialogInterface.BUTTON_NEGATIVE)
        openDrawer(test)
        tap(test.binding.navigationLayout.tvSubmit)
        answerAlert()
        assertEquals("4/12Marks", ended(test).findViewById<TextView>(R.id.tvScore).text)
    }

    @Test
    fun backOnALiveTestSubmitsItAndTheResultAwaitsItsDate() {
        val test = startTest(openMySeries(), 1)
        // A live test has no pause button, and back asks to submit it rather than pause.
        assertFalse(test.binding.ivPausePlay.isShown)
        tap(question(test, 0), R.id.llRootA)
        test.onBackPressed()
        assertEquals("Are you sure you want to submit the test ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        answerAlert()
        val result = ended(test)
        assertTrue(result.findViewById<View>(R.id.cvRank).isShown)
        // The result of a live test waits for its announcement time, and the score reads zero of 4
        // marks until then.
        assertEquals("will be announced on 31-Dec-2026 06:00 PM", result.findViewById<TextView>(R.id.tvResultDate).text)
        assertEquals("0/4Marks", result.findViewById<TextView>(R.id.tvScore).text)
        assertEquals(listOf("0", "0", "0"), listOf(R.id.tvCorrect, R.id.tvWrong, R.id.tvUnandswered).map { result.findViewById<TextView>(it).text.toString() })
        // The solutions link is not on screen for this result.
        assertFalse(result.findViewById<View>(R.id.textSolutions).isShown)
    }

    @Test
    fun reportNeedsAReasonOfEightCharacters() {
        val test = startTest(openMySeries(), 0)
        tap(question(test, 0).findViewById<View>(R.id.ivReport))
        val report = dialogWith(R.id.rvReason)
        val submit = report.findViewById<View>(R.id.tvSubmit)
        val reason = report.findViewById<TextView>(R.id.etReason)
        // With no reason chosen, submit answers with the first error message.
        tap(submit)
        assertEquals("Please enter a valid reason", ShadowDialog.getLatestDialog().message())
        // Reason row 1 brings up the free-text field.
        tap(row(report.findViewById(R.id.rvReason), 1))
        assertTrue(reason.isShown)
        // A four-character reason is refused; the longer one below is sent.
        reason.text = "typo"
        tap(submit)
        assertEquals("Please explain the reason more", ShadowDialog.getLatestDialog().message())
        reason.text = "Option B is printed twice"
        tap(submit)
        waitFor { ShadowToast.showedToast("Thank you for your Feedback. We are working on it.") }
        // A sent report closes its dialog.
        assertFalse(report.isShowing)
    }
}
