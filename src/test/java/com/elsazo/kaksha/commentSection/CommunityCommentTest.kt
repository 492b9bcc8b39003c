/*
 * Starts CommunityComment directly with a CommunityParam extra after signIn, then checks the
 * header, the empty-list marker, the refusal of a blank comment, and that a posted comment appears
 * under the signed-in user's name.
 */
package com.elsazo.kaksha.commentSection

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Community-post comments; nothing in the app opens this screen, so it starts from its intent as its host would. */
class CommunityCommentTest : AppTest() {

    @Test
    fun readsAndPostsText() {
        signIn("asha@example.com", "asha1234")
        val intent = Intent(RuntimeEnvironment.getApplication(), CommunityComment::class.java)
            .putExtra("param", CommunityComment.CommunityParam("c-55", "CP55"))
        val screen = Robolectric.buildActivity(CommunityComment::class.java, intent).setup().get()
        // The header uses the param's second value, "CP55", and not the first.
        assertEquals("Comments (CP55)", screen.findViewById<TextView>(R.id.tvHeader).text.toString())
        val input = screen.findViewById<EditText>(R.id.etComments)
        // tvNoComment shows once the first load has returned no comments.
        waitFor { screen.findViewById<View>(R.id.tvNoComment).isShown }

        // A comment of only whitespace counts as empty and gets a field error.
        input.setText(" ")
        tap(screen.findViewById<View>(R.id.ivShare))
        assertEquals("Empty comment can't be sent.", input.error.toString())

        input.setText("Nice summary!")
        tap(screen.findViewById<View>(R.id.ivShare))
        val list = screen.findViewById<RecyclerView>(R.id.rvComments)
        // The new row appears only after the post completes, so the test polls for it.
        waitFor { rowShowing(list, "Nice summary!") != null }
        assertEquals("Asha", rowShowing(list, "Nice summary!")!!.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
