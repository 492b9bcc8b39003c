/*
 * Tests the doubts tab of the dashboard. It covers the all-doubts list with paging, category chips
 * and a date filter; the user's own doubts with sharing and paging; and asking a doubt with or
 * without an image through to its listing and deletion. Helpers open the tab, wait until the list
 * has rows, fill and submit the ask form, and swipe a list to its end so the next page loads. The
 * paging tests swipe three times: the first loads the second page, the second reaches its end, and
 * the third reads the end marker.
 */
package com.elsazo.kaksha.dashboard.ui.doubts

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import android.widget.Spinner
import android.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.AttachmentActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.liveClassDetail.offline
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Calendar

class DoubtsTest : AppTest() {

    /**
     * Waits until the doubts list exists and has at least one row. A missing view or adapter
     * counts as zero, so the wait keeps polling instead of throwing.
     */
    private fun doubts(dashboard: DashboardActivity): RecyclerView {
        waitFor { dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)?.adapter?.itemCount ?: 0 > 0 }
        return dashboard.findViewById(R.id.recycler_doubt)
    }

    /**
     * Taps the Doubts tab right after the app starts, without closing any home dialogs; accounts
     * whose home opens dialogs go through the helper below instead.
     */
    private fun openDoubts(): DashboardActivity = startApp().also { tap(it.findViewById<View>(R.id.llDoubts)) }

    /** A new user's ask-doubt form, opened from the doubts tab. */
    private fun askDoubtAsNewUser(): DashboardActivity {
        signInAsNewUser()
        val dashboard = openDoubts()
        doubts(dashboard)
        tap(dashboard.findViewById<View>(R.id.llAskDoubt))
        waitFor { dashboard.findViewById<View>(R.id.submitDoubt)?.isShown == true }
        return dashboard
    }

    /** Submits the filled form; returns My Doubts once it lists the posted doubt. */
    private fun postToMyDoubts(dashboard: DashboardActivity): RecyclerView {
        tap(dashboard.findViewById<View>(R.id.submitDoubt))
        // The toast is awaited before the count. A count of exactly one holds only for an account
        // with no earlier doubts, which is why callers ask as a new user.
        waitFor { ShadowToast.getTextOfLatestToast() == "Your doubt has been posted." }
        waitFor { dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)?.adapter?.itemCount == 1 }
        return dashboard.findViewById(R.id.recycler_doubt)
    }

    /** Ravi (referred by Asha) first closes the dialogs his home shows (its popup and his bonus batches), then opens the doubts. */
    private fun openDoubtsAsRavi(): DashboardActivity {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = startApp()
        closeHomeDialogs(2)
        tap(dashboard.findViewById<View>(R.id.llDoubts))
        return dashboard
    }

    /** Brings [list] near its end and flings it to rest there, as a swipe does; returns the text shown below it. */
    private fun swipeToEnd(dashboard: DashboardActivity, list: RecyclerView): String {
        // Jumps near the end first so the fling of 20,000 px/s has only a short way to go. The 100
        // ms idle lets the layout settle before the fling, and the 3 s idle lets it come to rest
        // and any page request finish on the main looper.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.fling(0, 20_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val end = dashboard.findViewById<TextView>(R.id.textAllComment)
        // The end text counts only while it is on screen; otherwise an empty string is returned,
        // which tells a list that can still page apart from one at its end marker.
        return if (end.isShown) end.text.toString() else ""
    }

    @Test
    fun doubtsLoadOnceTheNetworkReturns() {
        signIn("asha@example.com", "asha1234")
        // The app goes offline before the tab opens, so the first load finds no network and the
        // list stays empty.
        offline(RuntimeEnvironment.getApplication())
        val dashboard = openDoubts()
        settle()
        assertEquals(0, dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)?.adapter?.itemCount ?: 0)
        // Restoring the network must start the load with no other action. doubts then waits for
        // the rows, and the extra second gives time for the no-internet notice to be hidden.
        network(dashboard, true)
        doubts(dashboard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // myDoubtsFragment is asserted non-null, and its no-internet view must be hidden once data
        // has arrived.
        assertFalse(dashboard.myDoubtsFragment!!.requireView().findViewById<View>(R.id.textNoInternet).isShown)
    }

    @Test
    fun allDoubtsShowByCategoryAndPageToTheEnd() {
        val dashboard = openDoubtsAsRavi()
        val list = doubts(dashboard)
        // The first page holds 25 rows; the first swipe pages in 2 more for 27, and after that no
        // further page comes.
        assertEquals(25, list.adapter!!.itemCount)
        assertTrue(rows(list).first().contains("Why does a ball thrown up come back down?"))
        swipeToEnd(dashboard, list)
        waitFor { list.adapter!!.itemCount == 27 }
        swipeToEnd(dashboard, list)
        settle()
        // A third swipe on the full list shows the end marker, and the count staying at 27 shows
        // that nothing more was appended.
        assertEquals("End of Doubts", swipeToEnd(dashboard, list))
        assertEquals(27, list.adapter!!.itemCount)
        val chips = dashboard.findViewById<RecyclerView>(R.id.rvTitles)
        // The chips list only subjects, Physics then Mathematics, with no All chip. Position 1 is
        // therefore Mathematics, whose single doubt mentions factorise.
        waitFor { rows(chips).map { it[0] } == listOf("Physics", "Mathematics") }
        tap(chips.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor { list.adapter!!.itemCount == 1 && rows(list).single().any { "factorise" in it } }
    }

    /** Picks [day] of December 2024 in the date dialog that [field] opens. */
    private fun pickDate(field: TextView, day: Int) {
        tap(field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The date is set on the picker directly rather than by touching its calendar. Calendar
        // months are zero-based, so DECEMBER is 11. The idle runs the date-set callback that
        // writes the field.
        picker.updateDate(2024, Calendar.DECEMBER, day)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun allDoubtsAreFilteredByCreatedDateUntilTheFilterIsCleared() {
        val dashboard = openDoubtsAsRavi()
        val list = doubts(dashboard)
        tap(dashboard.binding.appBarDashboard.filterDoubt)
        val filter = ShadowDialog.getLatestDialog()
        tap(filter.findViewById<View>(R.id.applyFilter))
        // Applying with no dates shows the error and keeps the dialog open, and the same dialog is
        // used below.
        assertEquals("Please Select both date for Date filter", filter.findViewById<TextView>(R.id.erMsg).text.toString())
        // The end date is picked before the start date, which shows that the order of picks does
        // not matter to the filter.
        pickDate(filter.findViewById(R.id.selectEndDate), 5)
        pickDate(filter.findViewById(R.id.selectStartDate), 2)
        assertEquals("02-Dec-2024", filter.findViewById<TextView>(R.id.selectStartDate).text.toString())
        tap(filter.findViewById<View>(R.id.applyFilter))
        // Days 2 to 5 inclusive give 4 doubts, listed newest first as practice questions 5, 4, 3
        // and 2, read from each row's third text.
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals((5 downTo 2).map { "Physics practice question $it" }, rows(list).map { it[2] })

        tap(dashboard.binding.appBarDashboard.filterDoubt)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.clearFilter))
        // Clearing the filter reloads the unfiltered first page of 25.
        waitFor { list.adapter!!.itemCount == 25 }
    }

    @Test
    fun myDoubtsPageToTheEnd() {
        val dashboard = openDoubtsAsRavi()
        val all = doubts(dashboard)
        tap(dashboard.findViewById<View>(R.id.llMyDoubt))
        // The My Doubts tab puts in a new RecyclerView under the same id. The wait therefore
        // requires an instance other than the all-doubts list as well as a full first page.
        waitFor { dashboard.findViewById<RecyclerView>(R.id.recycler_doubt).let { it !== all && it.adapter?.itemCount == 25 } }
        val mine = dashboard.findViewById<RecyclerView>(R.id.recycler_doubt)
        assertTrue(texts(mine.findViewHolderForAdapterPosition(0)!!.itemView).containsAll(listOf("Physics practice question 26", "Approved")))
        tap(mine.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.shareMyDoubt))
        // The shared text must start with the doubt and end with an open link of type doubt and a
        // numeric key; (?s) lets .* cross the line breaks between them.
        assertTrue(shadowOf(dashboard).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("(?s)Physics practice question 26.*/open\\?type=doubt&key=\\d+")))
        swipeToEnd(dashboard, mine)
        // This account has 26 doubts of its own: a page of 25, plus one more after the swipe.
        waitFor { mine.adapter!!.itemCount == 26 }
        swipeToEnd(dashboard, mine)
        settle()
        assertEquals("End of Doubts", swipeToEnd(dashboard, mine))
        assertEquals(26, mine.adapter!!.itemCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview decodes the picked image with ImageDecoder
    fun aDoubtWithAPickedImageIsUploadedAndListedWithIt() {
        val dashboard = askDoubtAsNewUser()
        tap(dashboard.findViewById<View>(R.id.attachImage))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivGallery))
        // Choosing the gallery starts the cropper for a result. The test answers that request
        // itself instead of running the cropper.
        val crop = shadowOf(dashboard).nextStartedActivityForResult.intent
        val cropped = File(dashboard.cacheDir, "cropped.jpg")
        // Writes a 40 by 30 JPEG into the cache directory so the provider can hand out a content
        // URI for it.
        cropped.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = FileProvider.getUriForFile(dashboard, "com.elsazo.kaksha.provider", cropped)
        // Both URIs point at the same file, and both rectangles span the whole 40 by 30 image.
        val result = CropImage.ActivityResult(uri, uri, null, FloatArray(8), Rect(0, 0, 40, 30), 0, Rect(0, 0, 40, 30), 1)
        // Delivers the crop result for the exact intent that was started, so the activity can
        // match it to its request.
        shadowOf(dashboard).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        assertTrue(dashboard.findViewById<View>(R.id.rlImage).isShown)
        // Position 1 of the subject spinner is a real subject; leaving the spinner unselected
        // makes submit prompt for a subject, as the next test shows.
        dashboard.findViewById<Spinner>(R.id.spSubject).setSelection(1)
        dashboard.findViewById<EditText>(R.id.doubtEditText).setText("What is this circuit?")
        val mine = postToMyDoubts(dashboard)
        val row = mine.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<View>(R.id.imgDoubt).isShown)
        tap(row.findViewById<View>(R.id.imgDoubt))
        val url = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<AttachmentActivity.AttachParam>("param")!!.url
        // The bytes served at the attachment URL must equal the cropped file byte for byte.
        assertArrayEquals(cropped.readBytes(), URL(url).readBytes())
    }

    @Test
    fun anAskedDoubtIsListedAsPendingAndCanBeDeleted() {
        val dashboard = askDoubtAsNewUser()
        tap(dashboard.findViewById<View>(R.id.submitDoubt))
        // Submitting before a subject is chosen shows a dialog asking for one.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Please select Subject."))
        dashboard.findViewById<Spinner>(R.id.spSubject).setSelection(2)
        // The question is entered with surrounding spaces, and the listed row shows it trimmed.
        dashboard.findViewById<EditText>(R.id.doubtEditText).setText("  What is a prime number?  ")
        val mine = postToMyDoubts(dashboard)
        // A newly asked doubt is listed as Pending, while this account's seeded doubts show
        // Approved.
        assertTrue(rows(mine).single().containsAll(listOf("What is a prime number?", "Pending")))
        tap(mine.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeIv))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { ShadowToast.getTextOfLatestToast() == "Doubt deleted successfully." }
        waitFor { mine.adapter!!.itemCount == 0 }
    }
}
