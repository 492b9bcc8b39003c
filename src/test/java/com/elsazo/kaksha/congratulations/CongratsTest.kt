/*
 * Drives the three purchase-confirmation screens under Robolectric and checks what each shows and
 * which screen each of its buttons starts. Each screen is built with a Parcelable under the
 * "param" extra, and its text views are read back. For the buttons, opened taps a view and then
 * pops the intent it started. Because each opened call consumes one recorded start, a later read
 * of started activities sees only what happened after it.
 */
package com.elsazo.kaksha.congratulations

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.myEvBooks.MyEvBooks
import com.elsazo.kaksha.mytestseries.MyTestSeries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The three purchase confirmations show what was bought and open the screens they name. */
class CongratsTest : AppTest() {

    /**
     * Builds the activity through setup(), so create, start and resume have run and the layout is
     * inflated before any view is looked up. The parcel goes under the "param" key, which each
     * confirmation screen reads.
     */
    private fun <T : Activity> open(cls: Class<T>, param: android.os.Parcelable): T =
        Robolectric.buildActivity(cls, Intent(ApplicationProvider.getApplicationContext(), cls).putExtra("param", param)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * nextStartedActivity removes the intent it returns, so a second call on the same activity
     * sees the following start, or null if there is none.
     */
    private fun Activity.opened(id: Int): Intent {
        tap(findViewById<TextView>(id))
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun batchEBookAndTestSeriesConfirmationsShowThePurchaseAndOpenTheirScreens() {
        val user = newUser("9500000001", "mona@example.com")
        signIn("mona@example.com", "secret12")
        // Enrols the user in batch 101 on the server before the confirmation opens with that same
        // batch id.
        server.enrol(user, "batch", "101")
        val batch = open(CongratsForBatchPurchase::class.java,
            CongratsForBatchPurchase.CongratsParam("101", "Physics Foundation", "PHY101", "01-Jan-2025", "31-Dec-2025", "Dr. Rao", "1"))
        assertEquals("Your Batch Validity Extension is Successful and here are details:", batch.text(R.id.tvCongratsText))
        assertEquals("PHY101", batch.text(R.id.tvBatchCodeValue))
        val detail = batch.opened(R.id.tvViewBatch)
        assertEquals(LiveClassDetail::class.java.name, detail.component!!.className)

        val book = open(CongratsForEvBookPurchase::class.java,
            CongratsForEvBookPurchase.CongratsEvBookParam("201", "EB201", "Chemistry Notes", "0", "Coupon", "365 Days"))
        // A price of "0" with the source "Coupon" is shown as the amount, the rupee sign and the
        // source in brackets.
        assertEquals("0 ₹ (Received via Coupon)", book.text(R.id.tvTotalCost))
        assertEquals(MyEvBooks::class.java.name, book.opened(R.id.tvViewBatch).component!!.className)
        // The MyEvBooks intent was already popped by opened, so this read sees only what the back
        // press started: the e-book detail screen.
        @Suppress("DEPRECATION") book.onBackPressed()
        assertEquals(EvBookDetail::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)

        val quiz = open(CongratsForQuizPurchase::class.java,
            CongratsForQuizPurchase.CongratsQuizParam("TS301", "NEET Mock Series", "299", "01-Jan-2025", "31-Dec-2025", "12"))
        assertEquals("12 Tests", quiz.text(R.id.tvTotalTest))
        assertEquals("299 ₹", quiz.text(R.id.tvTotalCost))
        val shown = texts(quiz.window.decorView)
        // indexOf gives -1 for a missing text, so the range check fails when either date is
        // absent, not only when the end date comes first.
        assertTrue("start date above end date", shown.indexOf("01-Jan-2025") in 0 until shown.indexOf("31-Dec-2025"))
        assertEquals(MyTestSeries::class.java.name, quiz.opened(R.id.tvViewBatch).component!!.className)
    }
}
