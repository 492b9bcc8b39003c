/*
 * Starts three screens directly with the extras they read, instead of reaching them through the
 * app. The policy screen gets HTML text and a banner address, and the notes viewer gets a type and
 * an empty url. Both are checked for content and for finishing on their back button. The
 * Brightcove player gets a full set of lecture extras. It must load and play the video, post a
 * comment into its list, and report a failed licence when its download card is tapped.
 */
package com.elsazo.kaksha.liveClassDetail.batchDetails

import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.notesList.NotesViewActivity
import com.elsazo.kaksha.players.brightcove.BrightPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

/** The screens nothing opens work when a host starts them with their intent. */
class UnreachedScreensTest : AppTest() {

    @Test
    fun batchPolicyShowsItsTextAndBannerAndNotesViewShowsItsPage() {
        val context = RuntimeEnvironment.getApplication()
        // The banner address reuses the server's base URL with its api/v1/ path replaced by a file
        // path, so the image comes from the same server as the API.
        val policy = Robolectric.buildActivity(BatchDetails::class.java, Intent(context, BatchDetails::class.java)
            .putExtra("param", BatchDetails.BatchDetailParam("<p>Refunds within <b>7 days</b>.</p>", server.baseUrl().replace("api/v1/", "files/batch101.png"))))
            .setup().get()
        // The HTML is shown as plain text: the tags drop out, and trim makes the check ignore
        // surrounding whitespace.
        assertEquals("Refunds within 7 days.", policy.findViewById<TextView>(R.id.tvBatchDetails).text.toString().trim())
        tap(policy.findViewById<android.view.View>(R.id.ivBack))
        assertTrue(policy.isFinishing)

        val notes = Robolectric.buildActivity(NotesViewActivity::class.java, Intent(context, NotesViewActivity::class.java)
            .putExtra("type", "1").putExtra("url", "")).setup().get()
        // Even with an empty url extra, the web view must have loaded some address, so the check
        // is only that the last loaded URL is not empty.
        assertTrue(shadowOf(notes.findViewById<WebView>(R.id.wvNotes)).lastLoadedUrl.isNotEmpty())
        tap(notes.findViewById<android.view.View>(R.id.ivBack))
        assertTrue(notes.isFinishing)
    }

    @Test
    fun brightPlayerPlaysTheLectureTakesACommentAndItsDownloadIsRefusedItsLicence() {
        signIn("asha@example.com", "asha1234")
        val context = RuntimeEnvironment.getApplication()
        // Robolectric's networks have no type name; a device names them WIFI and MOBILE, which the screen's online check reads.
        context.getSystemService(ConnectivityManager::class.java).allNetworkInfo
            .forEach { ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE") }
        // Every extra is a string except isAccess, which is passed as an Int. A changed key or
        // type changes what the screen receives.
        val player = Robolectric.buildActivity(BrightPlayer::class.java, Intent(context, BrightPlayer::class.java)
            .putExtra("batchId", "101").putExtra("catId", "2").putExtra("batchName", "Work and energy").putExtra("lessonId", "5002")
            .putExtra("videoUrl", "6300000000002").putExtra("commentEnableStatus", "1").putExtra("commentFrom", "1").putExtra("isAccess", 1)
            .putExtra("fromAct", "lecture").putExtra("live", "0").putExtra("videoDownloadStatus", "1")).setup().get()
        val video = player.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
        // The video arrives asynchronously. Waiting for the current video's id makes sure the play
        // control acts on the loaded video rather than on an empty view.
        waitFor { video.currentVideo?.id == "6300000000002" }
        tap(video.findViewById<View>(R.id.play))
        assertTrue(video.isPlaying)

        player.findViewById<EditText>(R.id.etComments).setText("Is work a vector?")
        tap(player.findViewById<View>(R.id.ivShare))
        // rows gives each row's texts, and flatten lets the posted text be found in any row of the
        // comment list.
        waitFor { "Is work a vector?" in rows(player.findViewById<RecyclerView>(R.id.rvComments)).flatten() }

        // With the download extra set, the download card starts a download of this lecture.
        tap(player.findViewById<View>(R.id.cardDownloadCancel))
        // The licence failure shows only as an INFO log line, so the wait scans Robolectric's
        // captured logs for that exact message. The status text must stay at its not-downloaded
        // prompt.
        waitFor { ShadowLog.getLogs().any { it.type == Log.INFO && it.msg == "Error encountered while downloading license for '6300000000002' video." } }
        assertEquals("Download the Video to View offline.", player.findViewById<TextView>(R.id.downloadStatus).text.toString())
    }
}
