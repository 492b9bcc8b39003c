/*
 * Covers the home poster feed. It tests loading after the popup and when the network returns,
 * category chips, voting in plain and quiz polls, and the referral bonus-batch dialog. It also
 * tests sharing text, image and video posts, opening comments and the explore screen, and
 * launching a video in the YouTube app. The posters helper waits for a non-empty feed, row scrolls
 * the list until a post's texts contain a phrase, and option finds a poll choice by its label in
 * that post's nested list. Rows are looked up again after taps, since a RecyclerView may rebind or
 * recycle a view held earlier.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.HomeComment
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.offline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class HomePosterTest : AppTest() {

    /**
     * A missing adapter counts as zero, so the wait polls until rows arrive.
     */
    private fun posters(dashboard: DashboardActivity): RecyclerView =
        dashboard.findViewById<RecyclerView>(R.id.rvData).also { list -> waitFor { list.adapter?.itemCount ?: 0 > 0 } }

    /** The row of the post whose texts hold [text], scrolled into view. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).asSequence().map { list.scrollToPosition(it); waitFor { list.findViewHolderForAdapterPosition(it) != null }
            list.findViewHolderForAdapterPosition(it)!!.itemView }.first { text in texts(it).joinToString() }

    private fun option(post: View, text: String): View {
        // Only attached option rows are searched, so the wanted choice must be laid out; a label
        // with no match throws.
        val polls = post.findViewById<RecyclerView>(R.id.rvPolls)
        return (0 until polls.childCount).map { polls.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_option).text == text }
    }

    /** A new user's vote for [choice] in the poll [post] on the home screen; returns the post once it counts the vote. */
    private fun voteAsNewUser(post: String, choice: String): View {
        signInAsNewUser()
        val list = posters(startApp())
        // The vote is cast by tapping the option label. Both polls used here reach 5 total votes
        // after one new vote, so the wait shows the post was refreshed with it.
        tap(option(row(list, post), choice).findViewById<View>(R.id.tv_option))
        waitFor { texts(row(list, post)).contains("Total Votes: 5") }
        return row(list, post)
    }

    @Test
    fun postersShowByCategoryAfterThePopupIsClosed() {
        signIn("asha@example.com", "asha1234")
        val dashboard = startApp()
        val list = posters(dashboard)
        // Four posts load while the welcome popup is still open, and the update bar stays hidden.
        assertEquals(4, list.adapter!!.itemCount)
        assertFalse(dashboard.findViewById<View>(R.id.updateLinearLayout).isShown)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(texts(popup.window!!.decorView).contains("Welcome to Kaksha"))
        tap(popup.findViewById<View>(R.id.ivCancel))
        waitFor { !popup.isShowing }
        val chips = dashboard.findViewById<RecyclerView>(R.id.rvTitles)
        // The chips hold All plus each category; position 2 is Polls, which narrows the four posts
        // to two.
        waitFor { rows(chips).map { it[0] } == listOf("All", "News", "Polls") }
        tap(chips.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { list.adapter!!.itemCount == 2 }
        // The quiz poll already holds 4 votes before any vote is cast here.
        assertTrue(texts(row(list, "F = ma")).contains("Total Votes: 4"))
    }

    @Test
    fun postersLoadOnceTheNetworkReturns() {
        signIn("asha@example.com", "asha1234")
        // The feed's first load happens offline, leaving the list empty until network(dashboard,
        // true) restores the network and the feed loads with no further action.
        offline(RuntimeEnvironment.getApplication())
        val dashboard = startApp()
        settle()
        assertEquals(0, dashboard.findViewById<RecyclerView>(R.id.rvData).adapter?.itemCount ?: 0)
        network(dashboard, true)
        assertEquals(4, posters(dashboard).adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The no-internet view is a sibling of the list, so it is found through the list's parent.
        assertFalse((dashboard.findViewById<View>(R.id.rvData).parent as View).findViewById<View>(R.id.textNoInternet).isShown)
    }

    @Test
    fun aVoteShowsEachOptionsShareAndASecondVoteIsRefused() {
        val post = voteAsNewUser("next free batch", "Physics")
        // With 5 votes in total, 80% means 4 are for Physics: 4 / 5 = 80%.
        assertEquals("80%", option(post, "Physics").findViewById<TextView>(R.id.tv_percent).text.toString())
        tap(option(post, "Chemistry").findViewById<View>(R.id.pollButton))
        assertEquals("Poll already answered !!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aQuizPollMarksTheWrongChoiceAndTheRightAnswer() {
        val post = voteAsNewUser("F = ma", "Hooke's law")
        // createdFromResId gives the drawable resource each option's button was set from, which
        // tells the wrong and right marks apart.
        val icon = { text: String -> shadowOf((option(post, text).findViewById<ImageView>(R.id.pollButton)).drawable).createdFromResId }
        assertEquals(R.drawable.wrong_icon, icon("Hooke's law"))
        // The correct answer is marked right even though the user chose another option.
        assertEquals(R.drawable.right_icon, icon("Newton's second law"))
    }

    @Test
    fun aReferredUserPicksABonusBatch() {
        // Signing up with a referral code makes the bonus-batch dialog appear on first start.
        signInAsNewUser("ASHA1")
        startApp()
        waitFor { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Referral Batches") }
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.buttonProceed))
        // Proceeding with no batch chosen only shows a toast and leaves the dialog open.
        assertEquals("Please Select a batch to continue.", ShadowToast.getTextOfLatestToast())
        val batches = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(rows(batches).single().contains("Chemistry Advanced"))
        // Tapping the single offered row selects it, and proceeding then enrols the user and
        // closes the dialog.
        tap(batches.getChildAt(0))
        tap(dialog.findViewById<View>(R.id.buttonProceed))
        waitFor { !dialog.isShowing }
        assertEquals("You are enrolled in Chemistry Advanced.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPostIsSharedItsCommentsOpenAndItsBatchIsExplored() {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = startApp()
        val list = posters(dashboard)
        assertTrue(row(list, "next free batch").findViewById<View>(R.id.ivShare).width <= 48)
        tap(row(list, "next free batch").findViewById<View>(R.id.ivShare))
        val share = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("*What do you think about this poll?*"))
        // A text-only post is shared as text ending in a homeposter open link with key 13.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/open?type=homeposter&key=13"))
        tap(row(list, "Admissions are open").findViewById<View>(R.id.ivShare))
        // Picasso hands a loaded image over after a short delay on the app's clock.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shadowOf(dashboard).peekNextStartedActivity() != null }
        val image = shadowOf(dashboard).nextStartedActivity
        assertEquals("image/*", image.type)
        assertTrue(image.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Admissions are open."))
        val shared = image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared stream must decode to a bitmap through the content resolver, so the URI has
        // to be readable, not only present.
        assertTrue(BitmapFactory.decodeStream(dashboard.contentResolver.openInputStream(shared)).width > 0)
        tap(row(list, "short talk").findViewById<View>(R.id.ivShare))
        // A video post shares its YouTube watch link as the text.
        assertTrue(shadowOf(dashboard).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://www.youtube.com/watch?v=M7lc1UVf-VE"))

        tap(row(list, "Admissions are open").findViewById<View>(R.id.tvComments))
        val comments = shadowOf(dashboard).nextStartedActivity
        assertEquals(HomeComment::class.java.name, comments.component!!.className)
        // A post with comments turned off shows no comment count to tap.
        assertFalse(row(list, "short talk").findViewById<View>(R.id.tvComments).isShown)

        tap(row(list, "Admissions are open").findViewById<View>(R.id.tvExploreNow))
        // follow yields the explore screen the post started, which shows the post's batch by title
        // and description and buys through the live class detail screen.
        val explore: ExploreNowActivity = follow(dashboard)
        assertEquals("Physics Foundation", explore.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(explore.findViewById<TextView>(R.id.tvExploreNow).text.contains("Mechanics and optics"))
        tap(explore.findViewById<View>(R.id.tvBuyNow))
        assertEquals(LiveClassDetail::class.java.name, shadowOf(explore).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVideoPageShowsItsThumbnailAndOpensInTheYouTubeApp() {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = startApp()
        val post = row(posters(dashboard), "short talk")
        val thumb = post.findViewById<ImageView>(R.id.im_video_thumb)
        // A video post hides the image layout.
        assertFalse(post.findViewById<View>(R.id.rlImageLayout).isShown)
        // Waits until the thumbnail has loaded into a BitmapDrawable.
        waitFor { thumb.drawable is BitmapDrawable }
        // checkActivities(true) makes Robolectric throw for intents that no activity handles, so
        // without the YouTube app the tap ends in the not-installed toast.
        shadowOf(dashboard.application).checkActivities(true)
        tap(post.findViewById<View>(R.id.rlPlayerLayout))
        assertEquals("You don't have youtube installed!!", ShadowToast.getTextOfLatestToast())

        val youTube = ComponentName("com.google.android.youtube", "com.google.android.youtube.UrlActivity")
        // Registers a YouTube activity that handles https VIEW intents, so the same tap now
        // resolves and starts it.
        shadowOf(dashboard.packageManager).addActivityIfNotPresent(youTube)
        shadowOf(dashboard.packageManager).addIntentFilterForActivity(youTube,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        tap(post.findViewById<View>(R.id.rlPlayerLayout))
        val video = shadowOf(dashboard).nextStartedActivity
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", video.dataString)
        // The intent is bound to the YouTube package, so it cannot be resolved to a browser.
        assertEquals("com.google.android.youtube", video.`package`)
    }
}
