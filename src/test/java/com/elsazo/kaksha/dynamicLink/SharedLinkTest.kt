/*
 * Opens doubt and home-poster links with openLink and checks the screens they reach. A doubt shows
 * its id text, question, author, comment count, image and audio, and its comment count opens
 * DoubtsComments; offline, nothing shows until network() restores the connection. A poll poster
 * shows its question, shares an ACTION_SEND text with the app invitation, opens HomeComment, and
 * takes a single vote.
 */
package com.elsazo.kaksha.dynamicLink

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.commentSection.HomeComment
import com.elsazo.kaksha.liveClassDetail.offline
import com.elsazo.kaksha.liveClassDetail.openLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Links shared out of the app open through the launcher, which hands the link to its screen. */
class SharedLinkTest : AppTest() {

    @Test
    fun aDoubtLinkShowsTheDoubtItsImageAndAudioAndOpensItsComments() {
        signIn("asha@example.com", "asha1234")
        val doubt = openLink("doubt", "8001") as DoubtDetail
        waitFor { texts(doubt.window.decorView).contains("DBT8001") }
        assertTrue(texts(doubt.window.decorView).containsAll(listOf("Why does a ball thrown up come back down?", "Asha", "1 Comment")))
        assertEquals(View.VISIBLE, doubt.findViewById<View>(R.id.imgDoubt).visibility)
        assertEquals(View.VISIBLE, doubt.findViewById<View>(R.id.rlAudio).visibility)
        tap(doubt.findViewById<View>(R.id.commentCountDoubt))
        assertEquals(DoubtsComments::class.java.name, shadowOf(doubt).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDoubtLinkOpenedOfflineShowsTheDoubtOnceTheNetworkReturns() {
        signIn("asha@example.com", "asha1234")
        // The active network is cleared before the link opens, so the doubt's first load finds no
        // connection.
        offline(RuntimeEnvironment.getApplication())
        val doubt = openLink("doubt", "8001") as DoubtDetail
        // Settling first shows that the missing id is not just a load still in progress.
        settle()
        assertFalse(texts(doubt.window.decorView).contains("DBT8001"))
        // Restoring the network must bring the doubt in on its own; no further tap is made.
        network(doubt, true)
        waitFor { texts(doubt.window.decorView).contains("DBT8001") }
    }

    @Test
    fun aPollPosterLinkShowsThePollSharesItsTextAndOpensItsComments() {
        signIn("asha@example.com", "asha1234")
        val poster = openLink("homeposter", "13") as HomePosterDetail
        waitFor { texts(poster.window.decorView).contains("Which subject should the next free batch cover?") }
        tap(poster.findViewById<View>(R.id.ivShare))
        val share = shadowOf(poster).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Get the app"))
        tap(poster.findViewById<View>(R.id.tvComments))
        assertEquals(HomeComment::class.java.name, shadowOf(poster).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVoteInAPollPosterLinkShowsTheNewTotalsAndASecondVoteIsRefused() {
        signIn("asha@example.com", "asha1234")
        val poster = openLink("homeposter", "13") as HomePosterDetail
        val polls = poster.findViewById<RecyclerView>(R.id.rvPolls)
        waitFor { polls.adapter?.itemCount == 2 }
        // Voting for the first option updates both rows: 80% and 20% after this vote.
        tap(row(polls, 0).findViewById<View>(R.id.tv_option))
        waitFor { texts(row(polls, 0)) == listOf("Physics", "80%") }
        assertEquals(listOf("Chemistry", "20%"), texts(row(polls, 1)))
        // The second vote is refused with a toast at once, checked without any waiting.
        tap(row(polls, 1).findViewById<View>(R.id.tv_option))
        assertEquals("Poll already answered !!", ShadowToast.getTextOfLatestToast())
    }
}
