/*
 * Opens the notifications from the dashboard bell and checks its badge. `openNotifications`
 * asserts that the badge text contrasts with its fill and fits "9+" before tapping through and
 * waiting for rows. The first test enrols a user three times, refreshes by invoking the swipe
 * listener directly, opens two rows, and clears everything. The second opens a notification whose
 * content is gone.
 */
package com.elsazo.kaksha.notification

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.mytestseries.MyTestSeries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The bell on the dashboard opens the notifications: count, refresh, clear all, open one. */
class NotificationTest : AppTest() {

    private fun NotificationActivity.rows() = findViewById<RecyclerView>(R.id.rvNotifications)

    private fun openNotifications(): NotificationActivity {
        val dashboard = startApp()
        // The bell is the action view of the notification item in the dashboard's menu.
        val bell = dashboard.mMenu!!.findItem(R.id.notification).actionView!!
        // The unread count reads on its badge and has room for "9+".
        val badge = bell.findViewById<TextView>(R.id.cart_badge)
        // The text colour must differ from the badge's fill colour, so the count stays readable.
        assertNotEquals((badge.background as ColorDrawable).color, badge.currentTextColor)
        // The minimum width must hold the measured width of "9+", the widest label the badge is
        // checked for.
        assertTrue(badge.minWidth >= badge.paint.measureText("9+"))
        tap(bell)
        val screen: NotificationActivity = follow(dashboard)
        // The helper waits for at least one row, so each caller must start with an account that
        // already has notifications.
        waitFor { screen.rows().adapter!!.itemCount > 0 }
        return screen
    }

    @Test
    fun listShowsTheUnreadCountRefreshesOpensOneAndClearsAll() {
        val user = newUser("9300000001", "joy@example.com")
        signIn("joy@example.com", "secret12")
        // The two enrolments produce the two unread notifications the title counts.
        server.enrol(user, "batch", "101")
        server.enrol(user, "mcq", "301")
        val screen = openNotifications()
        assertEquals("Notifications( 2 )", screen.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(2, screen.rows().adapter!!.itemCount)
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reflection reads
        // it so a refresh can run without a swipe gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(screen.findViewById(R.id.swipeToRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After a refresh the title drops to 0 while rows remain, so the title counts unread
        // notifications, not rows.
        waitFor { screen.findViewById<TextView>(R.id.tvTitle).text == "Notifications( 0 )" }

        server.enrol(user, "ebook", "201")
        (pull.get(screen.findViewById(R.id.swipeToRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { screen.rows().adapter!!.itemCount == 3 }
        // Three rows and one unread show that the refresh marks earlier notifications as read but
        // still lists them.
        assertEquals("Notifications( 1 )", screen.findViewById<TextView>(R.id.tvTitle).text)

        // The first row starts no screen, while the second opens My Test Series.
        tapRow(screen.rows(), 0)
        assertNull(shadowOf(screen).nextStartedActivity)
        tapRow(screen.rows(), 1)
        assertEquals(MyTestSeries::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        tap(screen.findViewById<View>(R.id.tvClearAll))
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        // Clearing must empty the adapter, show the empty message, hide the Clear All control and
        // reset the title.
        waitFor { screen.findViewById<View>(R.id.tvNoNotification).visibility == View.VISIBLE && screen.rows().adapter!!.itemCount == 0 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvClearAll).visibility)
        assertEquals("Notifications( 0 )", screen.findViewById<TextView>(R.id.tvTitle).text)
    }

    @Test
    fun openingOneWhoseContentIsGoneShowsTheToastOnly() {
        signIn("ravi@example.com", "ravi1234")
        val screen = openNotifications()
        tapRow(screen.rows(), 0)
        assertEquals("Content is not available anymore !!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
