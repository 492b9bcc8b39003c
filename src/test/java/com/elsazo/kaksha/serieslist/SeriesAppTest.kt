package com.elsazo.kaksha.serieslist

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.mytestseries.MyTestSeries
import com.elsazo.kaksha.quizinstruction.QuizInstructionActivity
import com.elsazo.kaksha.quizquesans.QuesAnsActivity
import com.elsazo.kaksha.quizquesans.QuesAnsPerSectionFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Steps of the test-series jobs: the user's way from the dashboard to a series, its tests and a running test. */
abstract class SeriesAppTest : AppTest() {

    /** Signs in, opens My Test Series from the quiz tab and taps the user's series at [position]. */
    fun openMySeries(email: String = "asha@example.com", password: String = "asha1234", position: Int = 0): SeriesListingActivity {
        signIn(email, password)
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_quiz)
        waitFor { dashboard.findViewById<View>(R.id.rlMyQuiz) != null }
        tap(dashboard.findViewById<View>(R.id.rlMyQuiz))
        val mine: MyTestSeries = follow(dashboard)
        tap(row(mine.findViewById(R.id.myquizRecyclerView), position))
        return follow(mine)
    }

    /** Opens the free Maths Practice series, which asha has taken up beside her Physics series. */
    fun openMathsSeries(): SeriesListingActivity {
        server.enrol("1", "mcq", "302")
        return openMySeries(position = 1)
    }

    /** Taps Attempt on the test at [position], picks [language] on the instructions and starts. */
    fun startTest(series: SeriesListingActivity, position: Int, language: Int = R.id.rlEnglish): QuesAnsActivity {
        tap(row(series.findViewById(R.id.quizRecyclerView), position).findViewById<View>(R.id.textGetQuiz))
        val instructions: QuizInstructionActivity = follow(series)
        waitFor { instructions.binding.tvLanguage.hasOnClickListeners() }
        tap(instructions.binding.tvLanguage)
        tap(instructions.findViewById<View>(language))
        tap(instructions.binding.tvConfirm)
        tap(instructions.binding.llBottom)
        return shown(follow(instructions))
    }

    /** Waits until the test screen shows its first section's questions. */
    fun shown(test: QuesAnsActivity): QuesAnsActivity {
        waitFor { (test.supportFragmentManager.findFragmentByTag("f0") as? QuesAnsPerSectionFragment)?.view != null }
        return test
    }

    /** Lets [ms] of app time pass on the main looper (delayed scrolls, the test timer). */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The showing dialog that holds the view [id], once there is one. */
    fun dialogWith(id: Int): Dialog {
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** Taps [button] of the newest alert dialog. */
    fun answerAlert(button: Int = DialogInterface.BUTTON_POSITIVE) =
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button))

    /** The drawable resource [view] was last given as background. */
    fun background(view: View): Int = shadowOf(view.background).createdFromResId

    fun question(test: QuesAnsActivity, position: Int): View =
        row(test.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById(R.id.questRv), position, false)
}
