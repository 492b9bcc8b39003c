/*
 * Drives the notification screen, built directly by `notifications()`, against server states the
 * test sets. A forced release must start ForceUpdateActivity, and a server outage must show a 503
 * dialog. Without a network, the banner must show and a new screen must send no call. Back online,
 * the banner reads "Connected!" and a fresh screen fetches the notification the offline one
 * missed.
 */
package com.elsazo.kaksha.network

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.ForceUpdateActivity
import com.elsazo.kaksha.notification.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What every screen does with the stand-in's 405 and 5xx answers, and without a network (its 401: DashboardTest). */
class ErrorHandlingTest : AppTest() {

    private fun notifications() = Robolectric.buildActivity(NotificationActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), NotificationActivity::class.java)).setup().get()

    @Test
    fun aForcedReleaseOpensForceUpdateAndAServerErrorShowsItsDialog() {
        signIn("neha@example.com", "neha1234")
        // The finally block clears the release and the outage even when an assertion fails, so
        // later tests see a normal server.
        try {
            server.release("9999", true)
            val screen = notifications()
            waitFor { shadowOf(screen).peekNextStartedActivity() != null }
            assertEquals(ForceUpdateActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            // The release is cleared before the outage, so the second screen reaches the 503
            // branch rather than the update screen.
            server.release("", false)
            server.down(true)
            notifications()
            // The dialog's message may not exist yet, so the null-safe chain keeps the wait false
            // until it does.
            waitFor { ShadowDialog.getLatestDialog()?.message()?.contains("Server Error - 503") == true }
        } finally {
            server.release("", false)
            server.down(false)
        }
    }

    @Test
    fun withoutANetworkTheBannerShowsAndNoCallIsSent() {
        val user = newUser("9400000001", "lata@example.com")
        signIn("lata@example.com", "secret12")
        val first = notifications()
        waitFor { first.findViewById<View>(R.id.tvNoNotification).visibility == View.VISIBLE }
        // The enrolment adds a notification after the first screen has loaded, so only a screen
        // that fetches again can show it.
        server.enrol(user, "batch", "101")
        network(first, false)
        val banner = first.findViewById<TextView>(R.id.textNoInternet)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(first.getString(R.string.could_not_connect_to_internet), banner.text)

        val offline = notifications()
        // Nothing signals that no call was sent, so the test sleeps briefly and drains the main
        // looper before checking that the list stayed empty.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, offline.findViewById<RecyclerView>(R.id.rvNotifications).adapter!!.itemCount)
        network(offline, true)
        assertEquals("Connected!", offline.findViewById<TextView>(R.id.textNoInternet).text)
        val online = notifications()
        // The title count of 1 shows that the online screen fetched the notification added by the
        // enrolment.
        waitFor { online.findViewById<TextView>(R.id.tvTitle).text == "Notifications( 1 )" }
    }
}
