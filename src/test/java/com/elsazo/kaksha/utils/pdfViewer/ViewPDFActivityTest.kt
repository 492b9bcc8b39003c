package com.elsazo.kaksha.utils.pdfViewer

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A note's PDF opens in the viewer; the first opening of a document shows the 15 s progress overlay. */
class ViewPDFActivityTest : AppTest() {

    private fun open(id: String) = Robolectric.buildActivity(ViewPDFActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ViewPDFActivity::class.java)
            .putExtra("fileName", "Optics notes").putExtra("pdfUrl", server.baseUrl().replace("api/v1/", "files/notes.pdf"))
            .putExtra("pdfId", id)).setup().get()

    @Test
    fun firstOpeningShowsTheOverlayUntilTheDocumentIsReady() {
        val first = open("6002")
        assertEquals("Optics notes", first.findViewById<TextView>(R.id.tvHeader).text)
        assertTrue(first.findViewById<LinearLayout>(R.id.pdf).childCount > 0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.rlProgress).visibility)
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        assertEquals("100%", first.findViewById<TextView>(R.id.txtProgress).text)
        assertEquals(View.GONE, first.findViewById<View>(R.id.rlProgress).visibility)
        assertEquals(View.GONE, open("6002").findViewById<View>(R.id.rlProgress).visibility)
    }
}
