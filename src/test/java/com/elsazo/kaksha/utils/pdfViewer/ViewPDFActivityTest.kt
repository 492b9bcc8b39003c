/*
 * Opens a batch's notes list and the PDF viewer from it, checking the header title and the
 * progress overlay. The overlay shows on a document's first opening and is gone once progress
 * reaches 100%. It does not return for the same document, but another document shows it anew.
 */
package com.elsazo.kaksha.utils.pdfViewer

import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.openBatch
import com.elsazo.kaksha.liveClassDetail.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A note's PDF opens in the viewer under the note's title; the first opening of a document shows the 15 s progress overlay. */
class ViewPDFActivityTest : AppTest() {

    @Test
    fun firstOpeningShowsTheOverlayUntilTheDocumentIsReady() {
        signIn("asha@example.com", "asha1234")
        val detail = openBatch(0)
        tap(detail.binding.myNotes)
        // Waits for the notes tab to load both notes in this order.
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Mechanics formula sheet", "Units and dimensions") }
        val open = { position: Int -> tap(row(detail.findViewById(R.id.rvNotes), position)); follow<ViewPDFActivity>(detail) }

        val first = open(0)
        assertEquals("Mechanics formula sheet", first.findViewById<TextView>(R.id.tvHeader).text)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.rlProgress).visibility)
        // Sixteen seconds of main-looper time covers the 15 s overlay.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        assertEquals("100%", first.findViewById<TextView>(R.id.txtProgress).text)
        assertEquals(View.GONE, first.findViewById<View>(R.id.rlProgress).visibility)
        assertEquals(false, first.findViewById<View>(R.id.txtProgress).isShown)
        // A second opening of note 0 starts with the overlay already gone.
        assertEquals(View.GONE, open(0).findViewById<View>(R.id.rlProgress).visibility)

        val other = open(1)
        assertEquals("Units and dimensions", other.findViewById<TextView>(R.id.tvHeader).text)
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.rlProgress).visibility)
    }
}
