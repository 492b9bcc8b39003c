package com.elsazo.kaksha.dynamicLink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.commentSection.HomeComment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Links shared out of the app open through the launcher, which hands the link to its screen. */
class SharedLinkTest : AppTest() {

    private fun <T : Activity> openLink(type: String, key: String): T {
        signIn("asha@example.com", "asha1234")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://kaksha.example/open?type=$type&key=$key"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        waitFor { main.isFinishing }
        return follow(main)
    }

    @Test
    fun aDoubtLinkShowsTheDoubtItsImageAndAudioAndOpensItsComments() {
        val doubt: DoubtDetail = openLink("doubt", "8001")
        waitFor { texts(doubt.window.decorView).contains("DBT8001") }
        assertTrue(texts(doubt.window.decorView).containsAll(listOf("Why does a ball thrown up come back down?", "Asha", "1 Comment")))
        assertEquals(View.VISIBLE, doubt.findViewById<View>(R.id.imgDoubt).visibility)
        assertEquals(View.VISIBLE, doubt.findViewById<View>(R.id.rlAudio).visibility)
        doubt.findViewById<View>(R.id.commentCountDoubt).performClick()
        assertEquals(DoubtsComments::class.java.name, shadowOf(doubt).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPollPosterLinkShowsThePollSharesItsTextAndOpensItsComments() {
        val poster: HomePosterDetail = openLink("homeposter", "13")
        waitFor { texts(poster.window.decorView).contains("Which subject should the next free batch cover?") }
        poster.findViewById<View>(R.id.ivShare).performClick()
        val share = shadowOf(poster).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Get the app"))
        poster.findViewById<View>(R.id.tvComments).performClick()
        assertEquals(HomeComment::class.java.name, shadowOf(poster).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVoteInAPollPosterLinkShowsTheNewTotalsAndASecondVoteIsRefused() {
        val poster: HomePosterDetail = openLink("homeposter", "13")
        val polls = poster.findViewById<RecyclerView>(R.id.rvPolls)
        val row = { position: Int -> polls.measure(0, 0); polls.layout(0, 0, 1080, 1920); polls.findViewHolderForAdapterPosition(position)!!.itemView }
        waitFor { polls.adapter?.itemCount == 2 }
        row(0).findViewById<View>(R.id.tv_option).performClick()
        waitFor { texts(row(0)) == listOf("Physics", "80%") }
        assertEquals(listOf("Chemistry", "20%"), texts(row(1)))
        row(1).findViewById<View>(R.id.tv_option).performClick()
        assertEquals("Poll already answered !!", ShadowToast.getTextOfLatestToast())
    }
}
