/*
 * Plays Brightcove lectures in several situations. `play` signs in, opens the owned batch's
 * lecture and waits for playback. `elapse` advances the main-looper clock, and `chooseItem` picks
 * from the latest list dialog. The tests cover the player controls and watermark, saving the
 * position on exit, and a paused and resumed download that plays offline and is deleted. They also
 * cover comments posted through the server and comments kept in Firebase. Finally they check a
 * blocked user and a lecture the user does not own.
 */
package com.elsazo.kaksha.players.brightcove

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.utils.CommonMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.google.firebase.database.FirebaseDatabase
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import java.time.Duration

/** Lecture 5002 of batch 101 is a Brightcove lecture that asha owns; lecture 5005 of batch 103 keeps its comments in Firebase. */
class BrightcoveTest : AppTest() {

    /**
     * Opens the second lecture of the second topic strip of batch 101. Half a second of looper
     * time lets the player start before the wait for playback.
     */
    private fun play(): Brightcove {
        signIn("asha@example.com", "asha1234")
        val player: Brightcove = openLecture("101", "Physics Foundation", 1, topic = 1)
        elapse(500)
        waitFor { player.binding.brightcoveVideoView.isPlaying }
        return player
    }

    /**
     * Advances the main looper's clock by ms and runs every task due in that time. elapse(0) runs
     * only tasks already due.
     */
    private fun elapse(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun chooseItem(index: Int) {
        // Clicks the row at index in the item list of the most recent alert dialog, which the
        // speed and quality pickers open.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
    }

    @Test
    fun lecturePlaysWithWatermarkSpeedQualityAndFullScreen() {
        val player = play()
        val video = player.binding.brightcoveVideoView
        assertEquals("Work and energy", player.binding.classTitle.text.toString())
        elapse(5000)
        val marks = player.binding.run { listOf(watermarkText1, watermarkText2, watermarkText3, watermarkText4, watermarkText5) }
        // After five seconds exactly one of the five watermark views is visible, and it shows this
        // text.
        assertEquals(listOf("9000000001"), marks.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

        tap(video.findViewById<View>(R.id.play))
        assertTrue(!video.isPlaying)
        tap(video.findViewById<View>(R.id.play))
        assertTrue(video.isPlaying)
        val at = video.currentPosition
        tap(video.findViewById<View>(R.id.rewind))
        // Rewind must move the position below the one recorded just before the tap.
        assertTrue(video.currentPosition < at)

        tap(video.findViewById<View>(R.id.speedLayout))
        // Item 3 of the speed list is 1.5x. Both the label and the ExoPlayer playback speed must
        // change.
        chooseItem(3)
        assertEquals("1.5x", video.findViewById<TextView>(R.id.speedTv).text.toString())
        val display = video.videoDisplay as ExoPlayerVideoDisplayComponent
        assertEquals(1.5f, display.exoPlayer.playbackParameters.speed)

        tap(video.findViewById<View>(R.id.qualityLayout))
        // Item 4 of the quality list is 720p, and the display's peak bitrate must equal the
        // matching CommonMethod constant.
        chooseItem(4)
        assertEquals("720p", video.findViewById<TextView>(R.id.qualityTv).text.toString())
        assertEquals(CommonMethod.VIDEO_QUALITY_720p, display.peakBitrate)

        tap(video.findViewById<View>(R.id.full_screen))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
    }

    @Test
    fun leavingThroughTheExitPromptSavesThePositionAndReopeningResumesThere() {
        val player = play()
        // Sixty seconds of looper time gives the position that the next play must reach.
        elapse(60_000)
        player.onBackPressed()
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure, You want to exit?", shadowOf(prompt).message.toString())
        tap(prompt.getButton(AlertDialog.BUTTON_POSITIVE))
        // elapse(0) runs the work the positive button posted, so the activity is finishing before
        // the check.
        elapse(0)
        assertTrue(player.isFinishing)

        val again = play()
        assertTrue(again.binding.brightcoveVideoView.currentPosition >= 60_000)
    }

    @Test
    fun downloadPausedResumedPlayedOfflineAndDeleted() {
        val player = play()
        val b = player.binding
        waitFor { b.downloadStatus.text.startsWith("Download Video") }
        tap(b.cardDownloadCancel)
        waitFor { ShadowToast.getTextOfLatestToast() == "Download Started." }
        elapse(1000)
        assertEquals("Downloading in Progress...", b.downloadStatus.text.toString())
        tap(b.cardPauseResume)
        elapse(0)
        assertEquals("Video Paused.", b.downloadStatus.text.toString())
        val held = b.downloadPer.text.toString()
        elapse(2000)
        // While the download is paused, the percent text must stay the same across two seconds.
        assertEquals(held, b.downloadPer.text.toString())
        tap(b.cardPauseResume)
        elapse(0)
        assertEquals("Download Resumed.", ShadowToast.getTextOfLatestToast())
        elapse(10_000)
        assertEquals("Video Downloaded.", b.downloadStatus.text.toString())
        player.finish()

        // The active network is saved so it can be restored once the offline playback is checked.
        val cm = player.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetworkInfo
        LiveClassDetail.launch(player, LiveClassDetail.BatchParam("101", "Physics Foundation", "myBatches", "1"))
        val detail: LiveClassDetail = follow(player)
        val lectures = detail.findViewById<RecyclerView>(R.id.rvLectureList)
        waitFor { (lectures.adapter?.itemCount ?: 0) > 1 }
        // Setting the active network to null makes the screen see no connection. The lecture is
        // played offline, from its download.
        shadowOf(cm).setActiveNetworkInfo(null)
        tapRow(lectures, 1)
        val today: Brightcove = follow(detail)
        elapse(500)
        waitFor { today.binding.brightcoveVideoView.isPlaying }
        today.finish()
        // Played from the default "Today Class" strip, the download is listed under that strip.
        tap(detail.binding.myDownloads)
        waitFor { detail.findViewById<View>(R.id.myRvTitles) != null }
        // Row 2 is the third strip, the default "Today Class" one.
        tap(row(detail.findViewById(R.id.myRvTitles), 2))
        val downloads = detail.findViewById<RecyclerView>(R.id.rvMyDownloads)
        waitFor { downloads.adapter?.itemCount == 1 }
        tapRow(downloads, 0)
        val offline: Brightcove = follow(detail)
        elapse(0)
        waitFor { offline.binding.brightcoveVideoView.isPlaying }
        // isOfflineCopy confirms that the downloaded copy is playing, not the streamed one.
        assertTrue(offline.binding.brightcoveVideoView.currentVideo.isOfflineCopy)
        shadowOf(cm).setActiveNetworkInfo(network)
        offline.finish()

        val again = play()
        waitFor { again.binding.downloadStatus.text == "Video Downloaded." }
        // On a downloaded lecture the download card asks to delete it. Confirming finishes the
        // screen and shows "Video Deleted.".
        tap(again.binding.cardDownloadCancel)
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        waitFor { again.isFinishing }
        assertEquals("Video Deleted.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Joins each comment row's non-empty texts with "|", so a row reads as one string whose parts
     * can be split back out.
     */
    private fun comments(player: Brightcove): List<String> =
        rows(player.binding.rvComments).map { it.filter { t -> t.isNotEmpty() }.joinToString("|") }

    @Test
    fun commentsAreReadAndPostedAndAnEmptyOneIsRefused() {
        val player = play()
        val b = player.binding
        tap(b.ivShare)
        // With no text, the send button shows a dialog. With only spaces, it sets an error on the
        // field instead.
        assertEquals("Please enter comment.", ShadowDialog.getLatestDialog().message())
        b.etComments.setText("   ")
        tap(b.ivShare)
        assertEquals("Empty comment can't be sent.", b.etComments.error)

        b.etComments.setText("Energy is conserved?")
        tap(b.ivShare)
        // A sent comment clears the field and appears as the only row.
        waitFor { b.etComments.text.isEmpty() && b.rvComments.adapter?.itemCount == 1 }
        assertTrue(comments(player).single().split("|").containsAll(listOf("Asha", "Energy is conserved?")))
    }

    @Test
    fun liveCommentsSwitchBetweenPublicAndOnlyTheUsersOwn() {
        // Comments for lecture 5005 sit under the L5005 node, and this message from another user
        // is written before sign-in.
        val others = FirebaseDatabase.getInstance().getReference("L5005")
        others.push().setValue(mapOf("uid" to "2", "name" to "Ravi", "time" to "10:00", "message" to "Hello all"))
        // The enrolment in batch 103 is made before signing in, so the lecture is opened as an
        // owned one.
        server.enrol("1", "batch", "103")
        signIn("asha@example.com", "asha1234")
        val player: Brightcove = openLecture("103", "Chemistry Advanced", 0)
        waitFor { player.binding.rvComments.adapter?.itemCount == 1 }

        // In private mode, the user's own comment is the only row, and another user's new message
        // does not appear.
        tap(player.binding.textPrivate)
        player.binding.etComments.setText("Mine only")
        tap(player.binding.ivShare)
        others.push().setValue(mapOf("uid" to "2", "name" to "Ravi", "time" to "10:01", "message" to "Not for Asha"))
        elapse(0)
        assertTrue(comments(player).single().contains("Mine only"))

        tap(player.binding.textPublic)
        others.push().setValue(mapOf("uid" to "2", "name" to "Ravi", "time" to "10:02", "message" to "Seen again"))
        elapse(0)
        // After switching back to public, the check expects a single row containing the newest
        // message from the other user.
        assertTrue(comments(player).single().contains("Seen again"))
    }

    @Test
    fun aBlockedUserSeesTheBlockInsteadOfTheCommentBox() {
        server.enrol("4", "batch", "101")
        signIn("mohan@example.com", "mohan1234")
        val player: Brightcove = openLecture("101", "Physics Foundation", 1, topic = 1)
        // For the blocked account the comment box is gone, and the video message ends with its
        // blocked status.
        assertEquals(View.GONE, player.binding.rlComment.visibility)
        assertTrue(player.binding.errMsgVideo.text.toString().endsWith("Status - Blocked"))
    }

    @Test
    fun aLectureOfABatchNotBoughtIsRefusedItsToken() {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = startApp()
        // This account does not own batch 101, and the parameters are positional, in the order
        // PlayerParam declares them.
        Brightcove.launch(dashboard, Brightcove.PlayerParam("101", "1", "Work and energy", "5002", "", "6300000000002", "", "50:00", "2",
            "1", "1", "1", "L5002", 1, "", "lecture", "2", "1", null))
        val player: Brightcove = follow(dashboard)
        elapse(500)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Purchase this course to watch.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The refusal leaves the video view with no current video.
        assertEquals(null, player.binding.brightcoveVideoView.currentVideo)
    }
}
