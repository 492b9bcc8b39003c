/*
 * Opens HomeComment from the comment count of the dashboard poster at a given position, or builds
 * it directly from a HomeParam. The tests check reading, replies, posting, photo attachments,
 * reply-box recycling, pinned comments, paging and refusal messages. post() types text, taps send
 * and polls until a row shows that text. addComments() posts to the server over HTTP with a fixed
 * token, so a list can start long. Some tests hold on to a row view and check it again after
 * scrolling, to see how the adapter rebinds a reused view.
 */
package com.elsazo.kaksha.commentSection

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Home-poster comments, opened from a poster's comment count on the dashboard. */
class HomeCommentTest : AppTest() {

    private fun openPoster(email: String, password: String, position: Int = 0): HomeComment {
        signIn(email, password)
        val dashboard = startApp()
        val posters = dashboard.findViewById<RecyclerView>(R.id.rvData)
        // The holder exists only after layout, so the test scrolls again on every poll until the
        // row is bound.
        waitFor { posters.scrollToPosition(position); posters.findViewHolderForAdapterPosition(position) != null }
        tap(posters.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvComments))
        return follow(dashboard)
    }

    private fun list(screen: HomeComment) = screen.findViewById<RecyclerView>(R.id.rvComments)

    private fun post(screen: HomeComment, text: String) {
        screen.findViewById<EditText>(R.id.etComments).setText(text)
        tap(screen.findViewById<View>(R.id.ivShare))
        // Waits until the text is on screen, so callers can check the row at once.
        waitFor { rowShowing(list(screen), text) != null }
    }

    @Test
    fun readsRepliesAndPosts() {
        val screen = openPoster("asha@example.com", "asha1234")
        // Scrolls to the newest end on each poll, because itemCount can still grow while comments
        // load.
        waitFor { list(screen).scrollToPosition(list(screen).adapter!!.itemCount - 1); rowShowing(list(screen), "When does the batch start?") != null }
        val ravi = rowShowing(list(screen), "When does the batch start?")!!
        val label = ravi.findViewById<TextView>(R.id.replyToComment)
        // The label shows how many replies there are, here one.
        assertEquals("View Reply (1)", label.text.toString())
        tap(label.parent as View) // a tap on the label goes to the layout around it
        val replies = ravi.findViewById<RecyclerView>(R.id.rvCommentReplies)
        // Replies load into a list nested in the row, after the tap.
        waitFor { rowShowing(replies, "On 1 February.") != null }
        // This poster's comment screen uses "Live HelpDesk" as its header.
        assertEquals("Live HelpDesk", screen.findViewById<TextView>(R.id.tvHeader).text.toString())

        post(screen, "Is there a weekend batch?")
        assertEquals("", screen.findViewById<EditText>(R.id.etComments).text.toString())
        assertEquals("Comment added.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyCommentIsRefused() {
        val screen = openPoster("asha@example.com", "asha1234")
        waitFor { list(screen).childCount > 0 }
        screen.findViewById<EditText>(R.id.etComments).setText("   ")
        tap(screen.findViewById<View>(R.id.ivShare))
        // Here a blank comment is refused with a dialog, not with a field error.
        assertEquals("Please enter comment.", ShadowDialog.getLatestDialog().message())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a phone does: a file that isn't there gives no bitmap
    fun photoFromCameraAndGalleryGoesWithTheComment() {
        val screen = openPoster("asha@example.com", "asha1234")
        waitFor { list(screen).childCount > 0 }
        // Option 0 is the camera and option 1 the gallery. The function returns the intent started
        // for a result, so the test can answer it.
        fun choose(option: Int): Intent {
            tap(screen.findViewById<View>(R.id.ivAttachment))
            val chooser = ShadowDialog.getLatestDialog() as AlertDialog
            shadowOf(chooser).clickOnItem(option)
            return shadowOf(screen).nextStartedActivityForResult.intent
        }
        fun photo(file: File) = file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val camera = choose(0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera result carries no data, so the photo is written beforehand to temp.jpg at the
        // external storage root, where the screen reads it.
        photo(File(Environment.getExternalStorageDirectory(), "temp.jpg"))
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
        assertEquals("Attachment Added", ShadowToast.getTextOfLatestToast())
        post(screen, "My notes from the camera")
        // The comment text contains the object replacement character, which marks an embedded
        // image.
        assertTrue(rowShowing(list(screen), "My notes from the camera")!!.findViewById<TextView>(R.id.tvComment).text.contains("\uFFFC"))

        val gallery = choose(1)
        // Inserts a MediaStore entry, then writes the JPEG at the file path the entry reports.
        // mkdirs creates the folders, since they may not exist.
        val uri = screen.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "picked.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        screen.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); photo(File(it.getString(0)).apply { parentFile!!.mkdirs() }) }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(uri))
        post(screen, "My notes from the gallery")
        assertTrue(rowShowing(list(screen), "My notes from the gallery")!!.findViewById<TextView>(R.id.tvComment).text.contains("\uFFFC"))

        // A picked image with no file path, and a shot when the storage can't be listed, attach nothing.
        shadowOf(screen).receiveResult(choose(1), Activity.RESULT_OK, Intent().setData(Uri.parse("content://photos.example/picked/1")))
        val shot = choose(0)
        // Deleting the storage directory makes it impossible to list for the next shot.
        Environment.getExternalStorageDirectory().deleteRecursively()
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null)
        post(screen, "Only words this time")
        // Neither failed attachment adds an image to the next comment.
        assertFalse(rowShowing(list(screen), "Only words this time")!!.findViewById<TextView>(R.id.tvComment).text.contains("\uFFFC"))
    }

    @Test
    fun anOpenReplyBoxStaysWithItsComment() {
        // Ten extra comments give the list more than ten items, so it can scroll.
        addComments(10)
        val screen = openPoster("asha@example.com", "asha1234")
        val rows = list(screen)
        waitFor { (rows.adapter?.itemCount ?: 0) > 10 && rows.childCount > 0 }
        // Keeps the first row on screen and its comment text, to notice when the view is reused.
        val row = rows.getChildAt(0)
        val commentText = row.findViewById<TextView>(R.id.tvComment).text.toString()
        tap(row.findViewById<View>(R.id.tvReply))
        assertTrue(row.findViewById<View>(R.id.rlComment).isShown)
        waitFor { // the list is laid out from the bottom, so older comments are further up
            // The view counts as reused once it is still attached but shows a different comment.
            // Until then the list moves up 200 pixels on each poll.
            val reused = row.parent != null && row.findViewById<TextView>(R.id.tvComment).text.toString() != commentText
            if (!reused) rows.scrollBy(0, -200)
            reused
        }
        // Once rebound, the reused row shows Reply again and its reply box is hidden.
        assertTrue(row.findViewById<View>(R.id.tvReply).isShown)
        assertFalse(row.findViewById<View>(R.id.rlComment).isShown)
    }

    @Test
    fun closedPinStaysClosedAndANewPinShows() {
        val screen = openPoster("asha@example.com", "asha1234")
        val pin = screen.findViewById<View>(R.id.pinLayout)
        waitFor { screen.findViewById<TextView>(R.id.pinnedBy).text.toString() == "Pinned By Kaksha Team" }
        tap(screen.findViewById<View>(R.id.closePinned))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // Idling runs what the confirm click posted, before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pin.isShown)

        // A new instance with the same intent keeps the pin hidden, so closing it lasts beyond
        // this activity.
        val again = Robolectric.buildActivity(HomeComment::class.java, screen.intent).setup().get()
        waitFor { again.findViewById<RecyclerView>(R.id.rvComments).childCount > 0 }
        assertFalse(again.findViewById<View>(R.id.pinLayout).isShown)

        // Poster "13" has a different pin, which shows even after another pin was closed.
        val poll = Robolectric.buildActivity(HomeComment::class.java, Intent(screen, HomeComment::class.java)
            .putExtra("param", HomeComment.HomeParam("13", "", "HOME_POSTER"))).setup().get()
        waitFor { poll.findViewById<TextView>(R.id.commentPinned).text.toString() == "Vote before Friday." }
        assertTrue(poll.findViewById<View>(R.id.pinLayout).isShown)
    }

    /** Ravi posts [count] comments on poster 11 straight to the backend. */
    private fun addComments(count: Int) {
        // Each POST sends "Note 0" to "Note n-1" as public comments with Ravi's token, and each
        // must return 200.
        repeat(count) { i ->
            val c = URL(server.baseUrl() + "hp-comment/add/11").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("token", "token-ravi")
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write("""{"isPrivate":"0","commentData":"Note $i"}""".toByteArray()) }
            assertEquals(200, c.responseCode)
        }
    }

    @Test
    fun theTopEdgeLoadsTheNextPage() {
        addComments(50)
        val screen = openPoster("asha@example.com", "asha1234")
        val rows = list(screen)
        // Exactly 50 items are loaded at first, even though the poster now holds more than 50
        // comments.
        waitFor { (rows.adapter?.itemCount ?: 0) == 50 }
        // A smooth scroll moves only on looper frames, so idling 20 times in steps of 100 ms lets
        // it reach position 49.
        rows.smoothScrollToPosition(49)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // One more item after the scroll shows that reaching the edge loaded another page.
        waitFor { rows.adapter!!.itemCount == 51 }
    }

    @Test
    fun blockedUserAndClosedPosterCannotComment() {
        val screen = openPoster("mohan@example.com", "mohan1234")
        val error = screen.findViewById<TextView>(R.id.err_msg)
        waitFor { error.isShown && error.text.isNotEmpty() }
        // The message shows the status on a second line.
        assertEquals("You Can't Comment on Home Poster.\nStatus - Blocked", error.text.toString())
        assertFalse(screen.findViewById<View>(R.id.etComments).isShown)

        // Switches to a user who can comment, so the refusal below comes from the poster and not
        // from the user.
        signIn("asha@example.com", "asha1234")
        val closed = Robolectric.buildActivity(HomeComment::class.java, Intent(screen, HomeComment::class.java)
            .putExtra("param", HomeComment.HomeParam("12", "", "Notification"))).setup().get()
        val msg = closed.findViewById<TextView>(R.id.err_msg)
        waitFor { msg.isShown && msg.text.isNotEmpty() }
        assertEquals("Comments are closed for this post.", msg.text.toString())
        assertEquals("Comments", closed.findViewById<TextView>(R.id.tvHeader).text.toString())
        assertFalse(closed.findViewById<View>(R.id.etComments).isShown)
    }
}
