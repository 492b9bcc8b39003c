/*
 * Exercises the test-series section opened from the drawer: category chips, each showing one
 * series, opening a bought or free series, and the purchase dialog with its prices and coupons.
 * Helpers wait until the list holds exactly one row containing the expected name, tap it and
 * return a dialog only if a new one is showing, apply a coupon through its own dialog, and confirm
 * to capture the RazorPayParam sent to the payment activity. That activity is only started, never
 * driven, so the last purchase check expects the dialog again.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.paymentgateways.RazorPayActivity
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The test-series dashboard: categories and their series, the purchase gate, coupons and the gateway that never completes here. */
class QuizDashboardTest : AppTest() {

    /**
     * Each call builds a new dashboard through startApp, so reopening after a purchase shows
     * freshly loaded data.
     */
    private fun openQuizzes(): DashboardActivity = startApp().also { drawer(it, R.id.nav_quiz) }

    private fun series(dashboard: DashboardActivity, name: String): RecyclerView {
        val list = dashboard.findViewById<RecyclerView>(R.id.quizRecyclerView)
        // Requiring exactly one row that contains [name] also confirms that the chip filter shows
        // only that category's series.
        waitFor { list.adapter?.itemCount == 1 && name in rows(list).single() }
        return list
    }

    /** Taps the single series of the shown category; returns the purchase dialog if one opened. */
    private fun tapSeries(list: RecyclerView): Dialog? {
        // Compared by identity below, so an earlier dialog that is still the latest does not count
        // as newly opened.
        val before = ShadowDialog.getLatestDialog()
        tapRow(list, 0)
        // Null means the tap navigated instead of asking for payment, as for a bought or free
        // series.
        return ShadowDialog.getLatestDialog().takeIf { it !== before && it.isShowing }
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun applyCoupon(purchase: Dialog, code: String): Dialog {
        tap(purchase.findViewById<View>(R.id.tvCouponCodeForQuiz))
        val coupon = ShadowDialog.getLatestDialog()
        coupon.findViewById<EditText>(R.id.etCouponCode).setText(code)
        tap(coupon.findViewById<View>(R.id.tvApply))
        // Returned so callers can check whether a refused coupon leaves the dialog open.
        return coupon
    }

    private fun confirm(dashboard: DashboardActivity, purchase: Dialog): RazorPayActivity.RazorPayParam {
        tap(purchase.findViewById<View>(R.id.tvConfirm))
        val pay = shadowOf(dashboard).nextStartedActivity
        assertEquals(RazorPayActivity::class.java.name, pay.component!!.className)
        // The non-null assertion fails the test if the payment activity was started without a
        // param.
        return pay.getParcelableExtra("param")!!
    }

    @Test
    fun categoriesListTheirSeriesAndABoughtOrFreeSeriesOpens() {
        signIn("asha@example.com", "asha1234")
        val dashboard = openQuizzes()
        val chips = dashboard.findViewById<RecyclerView>(R.id.rvTitles)
        // Two chips with Physics first; the Physics series is then shown without tapping a chip.
        waitFor { chips.adapter?.itemCount == 2 }
        assertEquals(listOf("Physics", "Mathematics"), rows(chips).map { it[0] })
        val list = series(dashboard, "Physics Mock Tests")
        assertTrue(rows(list).single().contains("Physics (3 Test)"))
        // This user already owns the series, so no purchase dialog opens and the listing starts
        // directly.
        assertEquals(null, tapSeries(list))
        val bought = shadowOf(dashboard).nextStartedActivity
        assertEquals(SeriesListingActivity::class.java.name, bought.component!!.className)
        assertEquals("301", bought.getParcelableExtra<SeriesListingActivity.SeriesListParam>("param")!!.subject_id)

        tapRow(chips, 1)
        // The free Maths series also skips the purchase dialog and starts the listing for subject
        // 302.
        assertEquals(null, tapSeries(series(dashboard, "Maths Practice")))
        val free = shadowOf(dashboard).nextStartedActivity
        assertEquals("302", free.getParcelableExtra<SeriesListingActivity.SeriesListParam>("param")!!.subject_id)
    }

    @Test
    fun buyingASeriesTakesAGoodCouponOffTheStandInsPriceAndStaysUnpaid() {
        signInAsNewUser()
        val dashboard = openQuizzes()
        val purchase = tapSeries(series(dashboard, "Physics Mock Tests"))!!
        // Worked prices: base 299 plus tax 53 gives the 352 total; 599 is the series value shown
        // beside them.
        assertEquals(listOf("599 ₹", "299 ₹", "53 ₹", "352 ₹"),
            listOf(R.id.tvSeriesValue, R.id.tvBasicCostValue, R.id.tvTaxValue, R.id.tvOrderTotalValue).map { purchase.text(it) })

        val refused = applyCoupon(purchase, "NOSUCH")
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid coupon code." }
        assertTrue(refused.isShowing)
        // A refused coupon leaves the coupon dialog open and the total unchanged.
        assertEquals("352 ₹", purchase.text(R.id.tvOrderTotalValue))
        refused.findViewById<EditText>(R.id.etCouponCode).setText("QUIZ50")
        // Counting toasts before the valid coupon lets the check below prove exactly one new
        // toast.
        val toasts = ShadowToast.shownToastCount()
        tap(refused.findViewById<View>(R.id.tvApply))
        // QUIZ50 takes 50 off the total: 352 - 50 = 302.
        waitFor { purchase.text(R.id.tvOrderTotalValue) == "302 ₹" }
        // Settling lets any further toasts appear before they are counted.
        settle()
        assertEquals("one 'applied' toast", toasts + 1, ShadowToast.shownToastCount())
        assertFalse(refused.isShowing)
        assertEquals("50 ₹ (applied)", purchase.text(R.id.tvCouponValue))

        val param = confirm(dashboard, purchase)
        // The payment activity receives batch 301, the discounted amount 302, couponCode "12"
        // rather than the typed text, and source "mcq".
        assertEquals(listOf("301", "302", "12", "mcq"), listOf(param.batchId, param.batchAmount, param.couponCode, param.comingFrom))
        // Reopening still shows the purchase dialog because payment was never completed.
        assertTrue(tapSeries(series(openQuizzes(), "Physics Mock Tests"))!!.isShowing)
    }

    @Test
    fun aCouponAppliesOnlyToThePurchaseItWasEnteredFor() {
        signInAsNewUser()
        val dashboard = openQuizzes()
        val list = series(dashboard, "Physics Mock Tests")
        val first = tapSeries(list)!!
        applyCoupon(first, "QUIZ50")
        waitFor { first.text(R.id.tvOrderTotalValue) == "302 ₹" }
        // Backing out of the first dialog drops its coupon: the second starts at the full 352 and
        // confirms with couponCode "0".
        tap(first.findViewById<View>(R.id.tvBack))
        val second = tapSeries(list)!!
        assertEquals("352 ₹", second.text(R.id.tvOrderTotalValue))
        val param = confirm(dashboard, second)
        assertEquals(listOf("352", "0"), listOf(param.batchAmount, param.couponCode))
    }
}
