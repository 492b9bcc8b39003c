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
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import java.time.Duration

/** Lecture 5002 of batch 101 is a Brightcove lecture that asha owns. */
class BrightcoveTest : AppTest() {

    private fun play(): Brightcove {
        signIn("asha@example.com", "asha1234")
        val player: Brightcove = openLecture("101", "Physics Foundation", 1, topic = 1)
        elapse(500)
        waitFor { player.binding.brightcoveVideoView.isPlaying }
        return player
    }

    private fun elapse(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun chooseItem(index: Int) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
    }

    @Test
    fun lecturePlaysWithWatermarkSpeedQualityAndFullScreen() {
        val player = play()
        val video = player.binding.brightcoveVideoView
        assertEquals("Work and energy", player.binding.classTitle.text.toString())
        elapse(5000)
        val marks = player.binding.run { listOf(watermarkText1, watermarkText2, watermarkText3, watermarkText4, watermarkText5) }
        assertEquals(listOf("9000000001"), marks.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

        video.findViewById<View>(R.id.speedLayout).performClick()
        chooseItem(3)
        assertEquals("1.5x", video.findViewById<TextView>(R.id.speedTv).text.toString())
        val display = video.videoDisplay as ExoPlayerVideoDisplayComponent
        assertEquals(1.5f, display.exoPlayer.playbackParameters.speed)

        video.findViewById<View>(R.id.qualityLayout).performClick()
        chooseItem(4)
        assertEquals("720p", video.findViewById<TextView>(R.id.qualityTv).text.toString())
        assertEquals(CommonMethod.VIDEO_QUALITY_720p, display.peakBitrate)

        video.findViewById<View>(R.id.full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
    }

    @Test
    fun leavingThroughTheExitPromptSavesThePositionAndReopeningResumesThere() {
        val player = play()
        elapse(60_000)
        player.onBackPressed()
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure, You want to exit?", shadowOf(prompt).message.toString())
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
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
        b.cardDownloadCancel.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Download Started." }
        elapse(1000)
        assertEquals("Downloading in Progress...", b.downloadStatus.text.toString())
        b.cardPauseResume.performClick()
        elapse(0)
        assertEquals("Video Paused.", b.downloadStatus.text.toString())
        elapse(2000)
        assertEquals("10 %", b.downloadPer.text.toString())
        b.cardPauseResume.performClick()
        elapse(0)
        assertEquals("Download Resumed.", ShadowToast.getTextOfLatestToast())
        elapse(10_000)
        assertEquals("Video Downloaded.", b.downloadStatus.text.toString())
        player.finish()

        val cm = player.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        LiveClassDetail.launch(player, LiveClassDetail.BatchParam("101", "Physics Foundation", "myBatches", "1"))
        val detail: LiveClassDetail = follow(player)
        val downloads = detail.findViewById<RecyclerView>(R.id.rvMyDownloads)
        waitFor { downloads.adapter?.itemCount == 1 }
        tapRow(downloads, 0)
        val offline: Brightcove = follow(detail)
        elapse(0)
        waitFor { offline.binding.brightcoveVideoView.isPlaying }
        assertTrue(offline.binding.brightcoveVideoView.currentVideo.isOfflineCopy)
        shadowOf(cm).setActiveNetworkInfo(network)
        offline.finish()

        val again = play()
        waitFor { again.binding.downloadStatus.text == "Video Downloaded." }
        again.binding.cardDownloadCancel.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { again.isFinishing }
        assertEquals("Video Deleted.", ShadowToast.getTextOfLatestToast())
    }
}
