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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A batch's notes: list by topic, sort, search, view, download and delete the download. */
@Config(qualifiers = "h2000dp")
class NotesTest : AppTest() {

    @Test
    fun ownerSortsSearchesViewsAndDownloadsNotes() {
        signIn("asha@example.com", "asha1234")
        val detail = openBatch(0)
        detail.binding.myNotes.performClick()
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Mechanics formula sheet", "Units and dimensions") }

        detail.binding.sortNotes.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findList()!!
        menu.performItemClick(menu.getChildAt(0), 0, 0)
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Units and dimensions", "Mechanics formula sheet") }

        detail.binding.searchNotes.performClick()
        val search = detail.findViewById<SearchView>(R.id.notes_search)
        assertTrue(search.isShown)
        search.setQuery("UNITS", false)
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Units and dimensions") }
        search.setQuery("waves", false)
        waitFor { detail.findViewById<TextView>(R.id.err_msg_Notes).text == "No Record Found." }
        search.setQuery("", false)

        row(detail.findViewById(R.id.rvTitles), 1).performClick()
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Optics notes") }
        val row = row(detail.findViewById(R.id.rvNotes), 0)
        row.performClick()
        val view = shadowOf(detail).nextStartedActivity
        assertEquals(ViewPDFActivity::class.java.name, view.component!!.className)
        assertTrue(view.getStringExtra("pdfUrl")!!.endsWith("/files/notes.pdf"))

        val file = File(detail.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Apni Kaksha Notes/6002apni_kaksha.pdf")
        row.findViewById<View>(R.id.downloadIv).performClick()
        assertEquals("Downloading the file... The download progress is on notification bar.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        waitFor { file.length() > 0 && row(detail.findViewById(R.id.rvNotes), 0) != null }
        row(detail.findViewById(R.id.rvNotes), 0).performClick()
        assertEquals("application/pdf", shadowOf(detail).nextStartedActivity.type)
        row(detail.findViewById(R.id.rvNotes), 0).findViewById<View>(R.id.downloadIv).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
    }

    @Test
    fun paidNotesOfABatchNotBoughtStayLocked() {
        signInAsNewUser()
        val detail = openBatch(0)
        detail.binding.myNotes.performClick()
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Mechanics formula sheet", "Units and dimensions") }
        val paid = row(detail.findViewById(R.id.rvNotes), 1)
        assertFalse(paid.findViewById<View>(R.id.downloadIv).isShown)
        paid.performClick()
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        row(detail.findViewById(R.id.rvNotes), 0).performClick()
        assertEquals(ViewPDFActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    private fun View.findList(): ListView? =
        this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findList() } }
}
