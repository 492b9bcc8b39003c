package com.elsazo.kaksha.commentSection

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home-poster comments, opened from the poster's comment count on the dashboard. */
class HomeCommentTest : AppTest() {

    private fun openFirstPoster(email: String, password: String): HomeComment {
        signIn(email, password)
        val dashboard = startApp()
        val posters = dashboard.findViewById<RecyclerView>(R.id.rvData)
        waitFor { posters.findViewHolderForAdapterPosition(0) != null }
        posters.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvComments).performClick()
        return follow(dashboard)
    }

    private fun rows(screen: HomeComment) = screen.findViewById<RecyclerView>(R.id.rvComments)

    @Test
    fun readsAndPostsComments() {
        val screen = openFirstPoster("asha@example.com", "asha1234")
        val list = rows(screen)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ravi", first.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Pinned By Kaksha Team", screen.findViewById<TextView>(R.id.pinnedBy).text.toString())

        screen.findViewById<EditText>(R.id.etComments).setText("Is there a weekend batch?")
        screen.findViewById<View>(R.id.ivShare).performClick()
        waitFor { (list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvComment)?.text ?: "").toString() == "Is there a weekend batch?" }
        assertEquals("", screen.findViewById<EditText>(R.id.etComments).text.toString())
    }
}
