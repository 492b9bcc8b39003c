/*
 * Opens DoubtsComments the way the dashboard does. openDoubt signs in, starts the app, switches to
 * the doubts tab, polls the doubt list for the row showing "ball thrown up" and taps its comment
 * count. count() waits for the first load, and lastRow() waits for an exact item count and returns
 * the bound last row. The tests cover posting and deleting text, an image sent through the
 * cropper, audio recorded by an expert that plays back byte for byte, and a blocked user's
 * message.
 */
package com.elsazo.kaksha.commentSection

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.example.jean.jcplayer.view.JcPlayerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** Doubt comments, opened from a doubt's comment count in the dashboard's doubts tab. */
class DoubtsCommentsTest : AppTest() {

    private fun openDoubt(email: String, password: String): DoubtsComments {
        signIn(email, password)
        val dashboard = startApp()
        tap(dashboard.findViewById<View>(R.id.llDoubts))
        var row: View? = null
        waitFor {
            // The doubt list is absent until the tab has been built. Returning false keeps polling
            // instead of failing on null. row is kept so it can be used after the wait.
            row = rowShowing(dashboard.findViewById(R.id.recycler_doubt) ?: return@waitFor false, "ball thrown up")
            row != null
        }
        tap(row!!.findViewById<View>(R.id.commentCountDoubt))
        return follow(dashboard)
    }

    private fun list(screen: DoubtsComments) = screen.findViewById<RecyclerView>(R.id.rvComments)

    /** The number of comments, once the first load has shown them. */
    private fun count(screen: DoubtsComments): Int {
        waitFor { (list(screen).adapter?.itemCount ?: 0) > 0 }
        return list(screen).adapter!!.itemCount
    }

    private fun lastRow(screen: DoubtsComments, count: Int): View {
        waitFor { list(screen).adapter?.itemCount == count }
        // Scrolling alone binds nothing. Idling the looper runs the layout, and the !! fails if
        // the last holder still isn't bound.
        list(screen).scrollToPosition(count - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return list(screen).findViewHolderForAdapterPosition(count - 1)!!.itemView
    }

    @Test
    fun readsPostsAndDeletesText() {
        val screen = openDoubt("asha@example.com", "asha1234")
        assertEquals("Comments (DBT8001)", screen.findViewById<TextView>(R.id.tvHeader).text.toString())
        val n = count(screen)
        // Position 0 holds Neha's comment. It shows the expert badge and no delete options, since
        // Neha is not the signed-in user.
        val neha = list(screen).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Neha", neha.findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(neha.findViewById<View>(R.id.ivExpertStatus).isShown)
        assertFalse(neha.findViewById<View>(R.id.deleteOptions).isShown)

        val input = screen.findViewById<EditText>(R.id.etComments)
        input.setText("  ")
        tap(screen.findViewById<View>(R.id.ivShare))
        assertEquals("Empty comment can't be sent.", input.error.toString())

        input.setText("Thanks, that helps.")
        tap(screen.findViewById<View>(R.id.ivShare))
        // One more row than before, holding the text just sent. The input is cleared afterwards.
        val mine = lastRow(screen, n + 1)
        assertEquals("Thanks, that helps.", mine.findViewById<TextView>(R.id.tvComment).text.toString())
        assertEquals("", input.text.toString())

        tap(mine.findViewById<View>(R.id.deleteOptions))
        // Delete is triggered through the popup menu item.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.delete_answer, 0)
        // Waiting for the count to drop back to n is the proof that the comment was deleted.
        lastRow(screen, n)
    }

    @Test
    fun croppedImageIsUploadedAndOpensFullScreen() {
        val screen = openDoubt("asha@example.com", "asha1234")
        val n = count(screen)
        tap(screen.findViewById<View>(R.id.ivAttachment))
        // Gallery starts the cropper for a result. Its intent is captured so it can be answered.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivGallery))
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val cropped = File(screen.cacheDir, "cropped.jpg")
        // Writes a real 40 by 30 JPEG so the upload has a file to send.
        cropped.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Both uris point at the written file, and both rects span the whole 40 by 30 image.
        val result = CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), null, FloatArray(8), Rect(0, 0, 40, 30), 0, Rect(0, 0, 40, 30), 1)
        // Delivers the crop result to the screen as its activity result.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))

        val row = lastRow(screen, n + 1)
        assertEquals("Comment added.", ShadowToast.getTextOfLatestToast())
        tap(row.findViewById<View>(R.id.ivAttachment))
        val full: AttachmentActivity = follow(screen)
        assertTrue(full.intent.getParcelableExtra<AttachmentActivity.AttachParam>("param")!!.url.endsWith(".jpg"))
        // The full-screen image window sets FLAG_SECURE.
        assertTrue(full.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        tap(full.findViewById<View>(R.id.ivClose))
        assertTrue(full.isFinishing)
    }

    @Test
    fun expertRecordsAudioThatPlays() {
        // Granting RECORD_AUDIO lets recording start without a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Neha is a doubt expert; the login screen stores that, which signIn() does not.
        SharedPreferenceHelper(org.robolectric.RuntimeEnvironment.getApplication()).setString("DOUBT_EXPERT", "1")
        val screen = openDoubt("neha@example.com", "neha1234")
        val n = count(screen)
        tap(screen.findViewById<View>(R.id.ivAudio))
        val recorder = ShadowDialog.getLatestDialog()
        tap(recorder.findViewById<View>(R.id.bt_start))
        // Real time, not looper time, passes between start and stop. Submit stays hidden until
        // recording stops.
        Thread.sleep(300)
        assertFalse(recorder.findViewById<View>(R.id.tvSubmit).isShown)
        tap(recorder.findViewById<View>(R.id.bt_stop))
        tap(recorder.findViewById<View>(R.id.tvSubmit))

        val row = lastRow(screen, n + 1)
        var played: DataSource? = null
        // Records the DataSource that the player is given and reports a duration of 1000 with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { played = it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        tap(row.findViewById<View>(R.id.rlAudio))
        // Taps the first child view of the player.
        tap(ShadowDialog.getLatestDialog().findViewById<JcPlayerView>(R.id.jcplayer).getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()
        // DataSource has no getter for the value, so the private dataSource field is read by
        // reflection to get the URL string.
        val url = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(played) as String
        // single throws unless exactly one .wav file is in the external cache.
        val recording = screen.externalCacheDir!!.listFiles()!!.single { it.name.endsWith(".wav") }
        // The bytes fetched from the played URL must equal the recorded file, so what plays is
        // what was uploaded.
        assertArrayEquals(recording.readBytes(), URL(url).readBytes())
    }

    @Test
    fun blockedUserCannotComment() {
        val screen = openDoubt("mohan@example.com", "mohan1234")
        val error = screen.findViewById<TextView>(R.id.err_msg)
        // The message arrives after loading, so the test waits until it is shown and non-empty.
        // The text keeps its trailing space.
        waitFor { error.isShown && error.text.isNotEmpty() }
        assertEquals("Asking doubts is not enabled for your account. ", error.text.toString())
        assertFalse(screen.findViewById<View>(R.id.rlComment).isShown)
        assertFalse(screen.findViewById<View>(R.id.etComments).isShown)
        assertFalse(screen.findViewById<View>(R.id.ivAudio).isShown)
    }
}
