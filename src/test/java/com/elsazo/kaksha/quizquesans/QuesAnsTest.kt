package com.elsazo.kaksha.quizquesans

import android.widget.TextView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.serieslist.SeriesAppTest
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class QuesAnsTest : SeriesAppTest() {

    @Test
    fun takeAndSubmit() {
        val test = startTest(openMySeries(), 0)
        val q1 = question(test, 0)
        println("Q1 " + q1.findViewById<TextView>(R.id.textTitleB).text)
        q1.findViewById<android.view.View>(R.id.llRootB).performClick()
        test.binding.tvSave.performClick()
        later(600)
        val q2 = question(test, 1)
        q2.findViewById<android.view.View>(R.id.llRootA).performClick()
        q2.findViewById<android.view.View>(R.id.llRootC).performClick()
        test.binding.tvSave.performClick()
        later(600)
        val q3 = question(test, 2)
        for (k in listOf(R.id.tv9, R.id.tvDot, R.id.tv8)) q3.findViewById<android.view.View>(k).performClick()
        println("ET " + q3.findViewById<TextView>(R.id.etIn).text)
        test.binding.menuInstruction.performClick()
        test.binding.navigationLayout.tvSubmit.performClick()
        println("NET " + com.elsazo.kaksha.app.MyApp.networkStatus + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " alert " + org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title + ShadowAlertDialog.getLatestAlertDialog().isShowing)
        answerAlert()
        val end = dialogWith(R.id.tvTestEnded)
        println("END " + end.findViewById<TextView>(R.id.tvTestEnded).text)
        end.findViewById<android.view.View>(R.id.tvViewResult).performClick()
        val result: com.elsazo.kaksha.viewquizresult.ViewQuizResult = follow(test)
        waitFor { result.findViewById<android.view.View>(R.id.parent).isShown }
        println("SCORE " + result.findViewById<TextView>(R.id.tvScore).text + " rank " + result.findViewById<TextView>(R.id.tvRank).text)
    }
}
