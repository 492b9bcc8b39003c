/*
 * Checks the BuyNow screen reached from a batch detail. buy(row) opens the batch at that list row
 * with openBatch, taps Buy Now, follows to BuyNow and waits for the batch value to be filled.
 * Totals are compared as "INR : n" text. coupon() enters a code and returns a view that stays
 * shown when the code is refused. Confirming starts RazorPayActivity, and the tests compare the
 * fields of the RazorPayParam in its "param" extra.
 */
package com.elsazo.kaksha.batchBuy

import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.coupon
import com.elsazo.kaksha.liveClassDetail.openBatch
import com.elsazo.kaksha.paymentgateways.RazorPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Buying a batch: the stand-in's summary, a coupon, full payment or EMI, and the gateway that never completes here. */
class BuyNowTest : AppTest() {

    private fun buy(row: Int): BuyNow {
        val detail = openBatch(row)
        // Buy Now is shown only once the detail has loaded.
        waitFor { detail.findViewById<View>(R.id.tvBuyNow).isShown }
        tap(detail.findViewById<View>(R.id.tvBuyNow))
        val buyNow: BuyNow = follow(detail)
        waitFor { buyNow.findViewById<TextView>(R.id.tvBatchValue).text.isNotEmpty() }
        return buyNow
    }

    @Test
    fun aStudentAppliesACouponAndIsSentToTheGatewayButStaysUnpaid() {
        signInAsNewUser()
        val buyNow = buy(0)
        assertEquals("Buy Course", buyNow.findViewById<TextView>(R.id.tvHeader).text)
        assertEquals("INR : 588", buyNow.findViewById<TextView>(R.id.tvOrderTotalValue).text)

        // A refused code leaves its dialog shown and the total unchanged.
        val refused = coupon(buyNow, "NOSUCH")
        settle()
        assertTrue(refused.isShown)
        assertEquals("INR : 588", buyNow.findViewById<TextView>(R.id.tvOrderTotalValue).text)
        // Closing the dialog means the next coupon attempt starts with no dialog open.
        ShadowDialog.getLatestDialog().dismiss()

        // The toast count is taken before applying the code, so the check below proves exactly one
        // toast was shown for it.
        val toasts = ShadowToast.shownToastCount()
        coupon(buyNow, "SAVE100")
        // SAVE100 takes 100 off, so 588 becomes 488.
        waitFor { buyNow.findViewById<TextView>(R.id.tvOrderTotalValue).text == "INR : 488" }
        settle()
        assertEquals("one 'applied' toast", toasts + 1, ShadowToast.shownToastCount())
        assertEquals("INR : 100 ( Applied )", buyNow.findViewById<TextView>(R.id.tvCouponValue).text.toString())

        tap(buyNow.findViewById<TextView>(R.id.tvConfirm))
        val pay = shadowOf(buyNow).nextStartedActivity
        assertEquals(RazorPayActivity::class.java.name, pay.component!!.className)
        val param = pay.getParcelableExtra<RazorPayActivity.RazorPayParam>("param")!!
        // The discounted amount 488 is what the gateway receives. All the fields are strings.
        assertEquals(listOf("101", "488", "0", "11"), listOf(param.batchId, param.batchAmount, param.paymentMode, param.couponCode))

        // Reopening the batch still shows Buy Now, so starting the gateway does not by itself mark
        // the batch bought.
        val detail = openBatch(0)
        waitFor { detail.findViewById<View>(R.id.tvBuyNow).isShown }
    }

    @Test
    fun switchingToFullPaymentOrEmiDropsTheCouponAndEmiChargesTheFirstUnpaidInstalment() {
        signInAsNewUser()
        val buyNow = buy(2)
        assertEquals("INR : 942", buyNow.findViewById<TextView>(R.id.tvOrderTotalValue).text)
        // On this batch the coupon field stays hidden until a payment option is picked.
        assertTrue(!buyNow.findViewById<TextView>(R.id.tvCouponCode).isShown)
        tap(buyNow.findViewById<TextView>(R.id.rbFull))
        coupon(buyNow, "SAVE100")
        // 942 minus 100 is 842.
        waitFor { buyNow.findViewById<TextView>(R.id.tvOrderTotalValue).text == "INR : 842" }
        // Tapping rbFull again drops the coupon. The total goes back to 942, the code field shows
        // and the applied value hides.
        tap(buyNow.findViewById<TextView>(R.id.rbFull))
        assertEquals("INR : 942", buyNow.findViewById<TextView>(R.id.tvOrderTotalValue).text)
        assertTrue(buyNow.findViewById<TextView>(R.id.tvCouponCode).isShown && !buyNow.findViewById<TextView>(R.id.tvCouponValue).isShown)
        tap(buyNow.findViewById<TextView>(R.id.tvConfirm))
        val full = shadowOf(buyNow).nextStartedActivity.getParcelableExtra<RazorPayActivity.RazorPayParam>("param")!!
        // With the coupon dropped, the full 942 is charged and couponCode is "0".
        assertEquals(listOf("942", "0"), listOf(full.batchAmount, full.couponCode))

        coupon(buyNow, "SAVE100")
        waitFor { buyNow.findViewById<TextView>(R.id.tvOrderTotalValue).text == "INR : 842" }
        // Choosing EMI hides both coupon views, even after a coupon was applied.
        tap(buyNow.findViewById<TextView>(R.id.rbEmi))
        assertTrue(!buyNow.findViewById<TextView>(R.id.tvCouponCode).isShown && !buyNow.findViewById<TextView>(R.id.tvCouponValue).isShown)
        tap(buyNow.findViewById<TextView>(R.id.tvConfirm))
        val param = shadowOf(buyNow).nextStartedActivity.getParcelableExtra<RazorPayActivity.RazorPayParam>("param")!!
        // EMI sends 543 with payment mode "1" and no coupon, instead of the total.
        assertEquals(listOf("543", "1", "0"), listOf(param.batchAmount, param.paymentMode, param.couponCode))
    }
}
