/*
 * Buys e-book 202 through openLink("ebook", id). purchase() taps Buy Now on the detail, follows to
 * EvBookPurchase and returns once the book name is filled. In one test a refused code is followed
 * by one that covers the whole price. That finishes the purchase screen without the gateway and
 * opens CongratsForEvBookPurchase, from which the book is found in MyEvBooks. In the other test a
 * code that only lowers the price is refused, and confirming sends the full price to
 * RazorPayActivity.
 */
package com.elsazo.kaksha.batchBuy.evBookBuy

import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.coupon
import com.elsazo.kaksha.congratulations.CongratsForEvBookPurchase
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.liveClassDetail.openLink
import com.elsazo.kaksha.liveClassDetail.rowTexts
import com.elsazo.kaksha.myEvBooks.MyEvBooks
import com.elsazo.kaksha.paymentgateways.RazorPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Buying an e-book: the summary, a coupon that covers it (enrolled, then listed in my e-books), or the gateway. */
class EvBookPurchaseTest : AppTest() {

    private fun purchase(id: String): EvBookPurchase {
        val book = openLink("ebook", id) as EvBookDetail
        // The null-safe check is needed because the button may not exist before the detail loads.
        waitFor { book.findViewById<View>(R.id.tvBuyNow)?.isShown == true }
        tap(book.findViewById<View>(R.id.tvBuyNow))
        val purchase: EvBookPurchase = follow(book)
        waitFor { purchase.findViewById<TextView>(R.id.tvBookNameValue).text.isNotEmpty() }
        return purchase
    }

    @Test
    fun aCouponThatCoversTheBookEnrolsOnceAndTheBookIsInMyEBooks() {
        signInAsNewUser()
        val purchase = purchase("202")
        assertEquals("INR : 175", purchase.findViewById<TextView>(R.id.tvOrderTotalValue).text)
        coupon(purchase, "NOPE1")
        settle()
        // The refused code's dialog is closed before the next code is tried.
        ShadowDialog.getLatestDialog().dismiss()
        coupon(purchase, "FREEBOOK")
        // A code that covers the whole price finishes the purchase screen by itself. After follow
        // takes the congratulations screen, no other start is left, so the gateway never ran.
        waitFor { purchase.isFinishing }
        settle()
        val congrats: CongratsForEvBookPurchase = follow(purchase)
        assertEquals(null, shadowOf(purchase).nextStartedActivity)
        tap(congrats.findViewById<View>(R.id.tvViewBatch))
        val mine: MyEvBooks = follow(congrats)
        // The list must hold exactly this one title, so the book was enrolled only once.
        waitFor { rowTexts(mine, R.id.rvMyCourseListing, R.id.tvTitle) == listOf("Organic Chemistry Handbook") }
        tap(row(mine.findViewById(R.id.rvMyCourseListing), 0))
        val param = shadowOf(mine).nextStartedActivity.getParcelableExtra<EvBookDetail.EvBookParam>("param")!!
        // Opening the book from the list passes a param whose third and fourth values are
        // "myEvBooks" and "1".
        assertEquals(EvBookDetail.EvBookParam("202", "Organic Chemistry Handbook", "myEvBooks", "1"), param)
    }

    @Test
    fun aCouponThatLeavesAPriceIsRefusedAndTheBookIsPaidThroughTheGateway() {
        signInAsNewUser()
        val purchase = purchase("202")
        // BOOK50 leaves a price to pay, so the screen stays open and the refusal dialog shows.
        val dialog = coupon(purchase, "BOOK50")
        settle()
        assertTrue(!purchase.isFinishing)
        assertTrue(dialog.isShown)
        ShadowDialog.getLatestDialog().dismiss()
        tap(purchase.findViewById<View>(R.id.tvConfirm))
        val param = shadowOf(purchase).nextStartedActivity.getParcelableExtra<RazorPayActivity.RazorPayParam>("param")!!
        // The gateway gets the undiscounted 175, with comingFrom set to "E-Book".
        assertEquals(listOf("202", "175", "E-Book"), listOf(param.batchId, param.batchAmount, param.comingFrom))
    }
}
