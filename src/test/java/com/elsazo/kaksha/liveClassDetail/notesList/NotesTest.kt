/*
 * Exercises a batch's notes tab with the owner's account and with an account that owns nothing.
 * Sorting goes through the popup the sort button opens, and searching goes through the notes
 * SearchView. Choosing a topic strip changes which notes are listed. One note is opened in the PDF
 * viewer, downloaded to a known file, opened again as a PDF intent, and then deleted. `findList`
 * is the helper that locates the popup's ListView for the sort step.
 */
package com.elsazo.kaksha.liveClassDetail.notesList

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.app.AlertDialog
import androidx.appcompat.widget.SearchView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.openBatch
import com.elsazo.kaksha.liveClassDetail.rowTexts
import com.elsazo.kaksha.utils.pdfViewer.ViewPDFActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A batch's notes: list by topic, sort, search, view, download and delete the download. */
class NotesTest : AppTest() {

    @Test
    fun ownerSortsSearchesViewsAndDownloadsNotes() {
        signIn("asha@example.com", "asha1234")
        val detail = openBatch(0)
        tap(detail.binding.myNotes)
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Mechanics formula sheet", "Units and dimensions") }

        tap(detail.binding.sortNotes)
        // The popup's content view is searched for its first ListView, so a menu item can be
        // clicked the way a user would click it.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findList()!!
        // The first menu item reverses the default order of the two notes.
        menu.performItemClick(menu.getChildAt(0), 0, 0)
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Units and dimensions", "Mechanics formula sheet") }

        tap(detail.binding.searchNotes)
        val search = detail.findViewById<SearchView>(R.id.notes_search)
        assertTrue(search.isShown)
        // The upper-case query still finds "Units and dimensions", so the search ignores case.
        search.setQuery("UNITS", false)
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Units and dimensions") }
        search.setQuery("waves", false)
        waitFor { detail.findViewById<TextView>(R.id.err_msg_Notes).text == "No Record Found." }
        // Clearing the query restores the full list before another topic strip is chosen.
        search.setQuery("", false)

        tap(row(detail.findViewById(R.id.rvTitles), 1))
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Optics notes") }
        val row = row(detail.findViewById(R.id.rvNotes), 0)
        tap(row)
        val view = shadowOf(detail).nextStartedActivity
        assertEquals(ViewPDFActivity::class.java.name, view.component!!.className)
        // Before the download, the viewer is given the remote PDF address.
        assertTrue(view.getStringExtra("pdfUrl")!!.endsWith("/files/notes.pdf"))

        // This is the expected download path under the app's external documents folder. The test
        // watches this file's length to know when the download has been written.
        val file = File(detail.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Apni Kaksha Notes/6002apni_kaksha.pdf")
        tap(row.findViewById<View>(R.id.downloadIv))
        assertEquals("Downloading the file... The download progress is on notification bar.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The first row is looked up again inside the wait rather than reused from the earlier
        // reference.
        waitFor { file.length() > 0 && row(detail.findViewById(R.id.rvNotes), 0) != null }
        tap(row(detail.findViewById(R.id.rvNotes), 0))
        // Once the file exists, tapping the note starts an intent typed application/pdf instead of
        // the in-app viewer.
        assertEquals("application/pdf", shadowOf(detail).nextStartedActivity.type)
        // On a downloaded note, the download icon asks for confirmation. Confirming and idling the
        // looper must remove the file.
        tap(row(detail.findViewById(R.id.rvNotes), 0).findViewById<View>(R.id.downloadIv))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
    }

    @Test
    fun paidNotesOfABatchNotBoughtStayLocked() {
        // A newly registered account owns no batch, so the second, paid note is locked. Its
        // download icon is hidden and tapping it shows a dialog instead of starting a screen. The
        // free first note still opens the viewer.
        signInAsNewUser()
        val detail = openBatch(0)
        tap(detail.binding.myNotes)
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Mechanics formula sheet", "Units and dimensions") }
        val paid = row(detail.findViewById(R.id.rvNotes), 1)
        assertFalse(paid.findViewById<View>(R.id.downloadIv).isShown)
        tap(paid)
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        tap(row(detail.findViewById(R.id.rvNotes), 0))
        assertEquals(ViewPDFActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /**
     * Depth-first search that returns the view itself if it is a ListView. Otherwise it returns
     * the first ListView found among its children in child order, or null when there is none.
     */
    private fun View.findList(): ListView? =
        this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findList() } }
}
