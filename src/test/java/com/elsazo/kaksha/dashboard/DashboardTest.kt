/*
 * Exercises the dashboard activity after sign-in: the drawer header and destinations, the call
 * action, the back-press exit prompt, the bottom home tabs, and two log-out paths. The log-out
 * tests check both the local token and the server's answer. Each test signs in, starts the app and
 * then waits on UI state with waitFor, because loading and navigation finish asynchronously. The
 * tab helper reports which fragment the home fragment currently hosts in its frame container.
 */
package com.elsazo.kaksha.dashboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtsFragment
import com.elsazo.kaksha.dashboard.ui.home.HomeFragment
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterFragment
import com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassFrag
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The dashboard shell: drawer, call us, exit prompt, home tabs; and log out. */
class DashboardTest : AppTest() {

    /**
     * homeFragment is asserted non-null, so calling this before the home fragment exists throws.
     * Null is returned only when the container holds no fragment.
     */
    private fun DashboardActivity.tab(): Fragment? =
        homeFragment!!.childFragmentManager.findFragmentById(R.id.frame_container)

    @Test
    fun drawerHeaderDestinationsCallUsAndExitPrompt() {
        signIn("asha@example.com", "asha1234")
        val dashboard = startApp()
        val header = dashboard.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Welcome, Asha", header.findViewById<TextView>(R.id.studentName).text)
        assertEquals("Version: 2.0.12", dashboard.findViewById<TextView>(R.id.tvAppVersion).text)

        val nav = dashboard.findNavController(R.id.nav_host_fragment_content_dashboard)
        // Each destination is opened from the drawer, and the loop waits until the nav controller
        // reports it as current. nav_home comes last, so the home screen is current again for the
        // steps below.
        for (id in listOf(R.id.nav_profile, R.id.nav_quiz, R.id.nav_ev_book, R.id.nav_Orders, R.id.nav_faq, R.id.nav_privacy_policy, R.id.nav_referral, R.id.nav_home)) {
            drawer(dashboard, id)
            waitFor { nav.currentDestination?.id == id }
        }
        // The call item starts a dial intent rather than a navigation destination, so it is
        // checked among the started activities instead of on the nav controller.
        drawer(dashboard, R.id.nav_callus_button)
        val dial = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+910000000000", dial.dataString)

        // The back press is made only once the poster tab is shown, so the exit prompt is tested
        // from the home tab.
        waitFor { dashboard.tab() is HomePosterFragment }
        @Suppress("DEPRECATION") dashboard.onBackPressed()
        val exit = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure, you want to exit?", exit.message())
        tap(exit.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        waitFor { dashboard.isFinishing }
    }

    @Test
    fun homeTabsSwitchBetweenPostersLiveClassesAndDoubts() {
        signIn("asha@example.com", "asha1234")
        val dashboard = startApp()
        waitFor { dashboard.tab() is HomePosterFragment }
        assertEquals(listOf("Home", "Live Classes", "Doubts"), texts(dashboard.findViewById(R.id.bottomMenu)))
        tap(dashboard.findViewById<View>(R.id.llLiveClasses))
        waitFor { dashboard.tab() is LiveClassFrag }
        tap(dashboard.findViewById<View>(R.id.llDoubts))
        waitFor { dashboard.tab() is DoubtsFragment }
        tap(dashboard.findViewById<View>(R.id.llHome))
        waitFor { dashboard.tab() is HomePosterFragment }
    }

    @Test
    fun logOutEndsTheSessionAtTheStandInAndShowsTheLoginScreen() {
        signIn("ravi@example.com", "ravi1234")
        val token = MyApp.sharedPref.token
        val dashboard = startApp()
        // This account's home opens two dialogs, which are closed before the drawer is used.
        closeHomeDialogs(2)
        drawer(dashboard, R.id.nav_logout)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        waitFor { dashboard.isFinishing }
        // A null token counts as empty, so the assertion passes whether log-out removed the token
        // or blanked it.
        assertEquals("", MyApp.sharedPref.token ?: "")
        // Sends the old token straight to the server's noti endpoint; a 401 shows the session
        // ended on the server as well as on the device.
        assertEquals(401, (URL(server.baseUrl() + "noti").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("token", token) }.responseCode)
        // follow yields the activity the dashboard started as it finished; its from value must be
        // "logout" on this path.
        val login: MainActivity = follow(dashboard)
        assertEquals("logout", login.from)
        waitFor { login.findViewById<View>(R.id.tvLoginSubmit)?.isShown == true }
    }

    @Test
    fun logOutOfASessionTheStandInAlreadyEndedShowsSessionExpired() {
        signIn("neha@example.com", "neha1234")
        val dashboard = startApp()
        closeHomeDialogs(1)
        (URL(server.baseUrl() + "logout").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST"; setRequestProperty("token", MyApp.sharedPref.token) }.responseCode
        // The server session was already ended by the direct POST to logout above, so this log-out
        // meets an expired token and the app answers with the session-expired dialog.
        drawer(dashboard, R.id.nav_logout)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        waitFor { ShadowDialog.getLatestDialog().message() == "Session expired!!!" }
        // Confirming the session-expired dialog clears the token and still leads to the login
        // screen marked as reached by log-out.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        waitFor { MyApp.sharedPref.token.isNullOrEmpty() }
        assertEquals("logout", follow<MainActivity>(dashboard).from)
    }
}
