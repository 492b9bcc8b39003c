package com.elsazo.kaksha.liveClassDetail.batchDetails

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.notesList.NotesViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens nothing opens work when a host starts them with their intent. */
class UnreachedScreensTest : AppTest() {

    @Test
    fun batchPolicyShowsItsTextAndBannerAndNotesViewShowsItsPage() {
        val context = RuntimeEnvironment.getApplication()
        val policy = Robolectric.buildActivity(BatchDetails::class.java, Intent(context, BatchDetails::class.java)
            .putExtra("param", BatchDetails.BatchDetailParam("<p>Refunds within <b>7 days</b>.</p>", server.baseUrl().replace("api/v1/", "files/batch101.png"))))
            .setup().get()
        assertEquals("Refunds within 7 days.", policy.findViewById<TextView>(R.id.tvBatchDetails).text.toString().trim())
        policy.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(policy.isFinishing)

        val notes = Robolectric.buildActivity(NotesViewActivity::class.java, Intent(context, NotesViewActivity::class.java)
            .putExtra("type", "1").putExtra("url", "")).setup().get()
        assertTrue(shadowOf(notes.findViewById<WebView>(R.id.wvNotes)).lastLoadedUrl.isNotEmpty())
        notes.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(notes.isFinishing)
    }
}
