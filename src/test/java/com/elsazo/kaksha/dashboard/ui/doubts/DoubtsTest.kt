package com.elsazo.kaksha.dashboard.ui.doubts

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DoubtsTest : AppTest() {

    private fun doubts(dashboard: DashboardActivity): RecyclerView {
        waitFor { dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)?.adapter?.itemCount ?: 0 > 0 }
        return dashboard.findViewById(R.id.recycler_doubt)
    }

    private fun openDoubts(): DashboardActivity = startApp().also { it.findViewById<View>(R.id.llDoubts).performClick() }

    @Test
    fun allDoubtsShowByCategory() {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = openDoubts()
        val list = doubts(dashboard)
        assertTrue(rows(list).single().contains("Why does a ball thrown up come back down?"))
        val chips = dashboard.findViewById<RecyclerView>(R.id.rvTitles)
        waitFor { rows(chips).map { it[0] } == listOf("Physics", "Mathematics") }
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { list.adapter!!.itemCount == 1 && rows(list).single().any { "factorise" in it } }
    }

    @Test
    fun anAskedDoubtIsListedAsPendingAndCanBeDeleted() {
        signInAsNewUser()
        val dashboard = openDoubts()
        doubts(dashboard)
        dashboard.findViewById<View>(R.id.llAskDoubt).performClick()
        waitFor { dashboard.findViewById<View>(R.id.submitDoubt)?.isShown == true }
        dashboard.findViewById<View>(R.id.submitDoubt).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Please select Subject."))
        dashboard.findViewById<Spinner>(R.id.spSubject).setSelection(2)
        dashboard.findViewById<EditText>(R.id.doubtEditText).setText("  What is a prime number?  ")
        dashboard.findViewById<View>(R.id.submitDoubt).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Your doubt has been posted." }

        waitFor { dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)?.adapter?.itemCount == 1 }
        val mine = dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)
        assertTrue(rows(mine).single().containsAll(listOf("What is a prime number?", "Pending")))
        mine.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeIv).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Doubt deleted successfully." }
        waitFor { mine.adapter!!.itemCount == 0 }
    }
}
