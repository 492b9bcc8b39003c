/*
 * Opens the FAQ from the drawer and checks that tapping the second question shows its answer,
 * while the first question's answer stays gone.
 */
package com.elsazo.kaksha.dashboard.ui.faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FAQTest : AppTest() {

    @Test
    fun tappingAQuestionOpensItsAnswerOnly() {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_faq)
        val list = dashboard.findViewById<RecyclerView>(R.id.rvFaq)
        // childCount counts attached rows, so this waits for both questions to be laid out, not
        // only for the adapter to hold them.
        waitFor { list.childCount == 2 }
        assertTrue(texts(list).contains("Can I download notes?"))
        tap(list.getChildAt(1).findViewById<View>(R.id.title))
        waitFor { list.getChildAt(1).findViewById<View>(R.id.des).isShown }
        assertEquals("Yes, notes of batches you own can be downloaded.", list.getChildAt(1).findViewById<android.widget.TextView>(R.id.des).text.toString())
        // The first answer is GONE, not merely invisible, so it takes no space in its row.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.des).visibility)
    }
}
