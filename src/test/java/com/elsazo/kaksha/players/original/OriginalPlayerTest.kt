/*
 * Drives the original lecture player through its comment box. A signed-in user opens a lecture
 * from a batch or an e-book, types into the comment field and taps the send icon. Each test then
 * checks what follows: a new row in the comments list, a refusal dialog, or a network-error alert.
 * All three rely on AppTest's helpers to sign in, follow the started activity and wait on the main
 * looper.
 */
package com.elsazo.kaksha.players.original

import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.liveClassDetail.offline
import com.elsazo.kaksha.liveClassDetail.openLink
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OriginalPlayerTest : AppTest() {

    @Test
    fun aYoutubeLectureShowsItsCommentsAndTakesANewOne() {
        signIn("asha@example.com", "asha1234")
        val player: OriginalPlayer = openLecture("101", "Physics Foundation", 0)
        val list = player.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvComments)
        // Waits for the comments already on the server, so the later check for the new one runs
        // against a list that has had its first load.
        waitFor { rows(list).flatten().contains("Great lecture!") }
        player.findViewById<android.widget.EditText>(R.id.etComments).setText("Clear explanation")
        tap(player.findViewById<android.view.View>(R.id.ivShare))
        waitFor { rows(list).flatten().contains("Clear explanation") }
        assertTrue(texts(player.window.decorView).contains("Newton's laws"))
    }

    @Test
    fun aCommentOfAUserBlockedFromCommentingIsRefused() {
        signIn("mohan@example.com", "mohan1234")
        val book = openLink("ebook", "201") as EvBookDetail
        tap(row(book.findViewById(R.id.rvEvBookTopics), 0))
        // The e-book's lectures list appears only after a topic row is tapped; its second row
        // opens the player.
        waitFor { book.findViewById<android.view.View>(R.id.rvEvBookLectures) != null }
        tap(row(book.findViewById(R.id.rvEvBookLectures), 1))
        val player: OriginalPlayer = follow(book)
        player.findViewById<android.widget.EditText>(R.id.etComments).setText("Hello")
        tap(player.findViewById<android.view.View>(R.id.ivShare))
        waitFor { ShadowDialog.getLatestDialog()?.message() == "Not Allowed" }
    }

    @Test
    fun theNetworkErrorOfAnOfflineCommentLeavesThePlayerOpen() {
        signIn("asha@example.com", "asha1234")
        val player: OriginalPlayer = openLecture("101", "Physics Foundation", 0)
        offline(player)
        player.findViewById<android.widget.EditText>(R.id.etComments).setText("Clear explanation")
        tap(player.findViewById<android.view.View>(R.id.ivShare))
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(player.getString(R.string.networkError_Message), alert.message())
        tap(alert.findViewById<android.view.View>(android.R.id.button1))
        settle()
        // Tapping the alert's positive button only dismisses it: the player stays open for another
        // try.
        assertFalse(player.isFinishing)
    }
}
