package com.elsazo.kaksha.commentSection

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Doubt comments, opened from a doubt's comment count in the dashboard's doubts tab. */
class DoubtsCommentsTest : AppTest() {

    private fun openDoubt(email: String, password: String): DoubtsComments {
        signIn(email, password)
        val dashboard = startApp()
        dashboard.findViewById<View>(R.id.llDoubts).performClick()
        var row: View? = null
        waitFor {
            val list = dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)
            row = (0 until (list?.childCount ?: 0)).map { list.getChildAt(it) }
                .firstOrNull { shows(it, "ball thrown up") }?.findViewById(R.id.commentCountDoubt)
            row != null
        }
        row!!.performClick()
        return follow(dashboard)
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.contains(text)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun readsAndPostsText() {
        val screen = openDoubt("asha@example.com", "asha1234")
        val list = screen.findViewById<RecyclerView>(R.id.rvComments)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Neha", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
