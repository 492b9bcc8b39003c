/*
 * Checks where the launcher leads: without a stored token to the login form, with one to the
 * dashboard, and with a view link to the screen its type names. signIn stores the session in the
 * preferences before the launcher starts, so the splash sees it.
 */
package com.elsazo.kaksha.auth

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elsazo.kaksha.dynamicLink.DoubtDetail
import com.elsazo.kaksha.dynamicLink.HomePosterDetail
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The launcher opens the splash, which routes by the stored session token. */
class StartTest : AppTest() {

    @Test
    fun withoutTokenTheLoginScreenShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        // The destination changes before the fragment's view exists, so the wait also needs the
        // submit button to be found.
        waitFor { host.navController.currentDestination?.id == R.id.loginFragment && activity.findViewById<View>(R.id.tvLoginSubmit) != null }
        assertTrue(activity.findViewById<View>(R.id.tvLoginSubmit).isShown)
    }

    @Test
    fun withTokenTheDashboardShows() {
        // Logging in at the backend and storing its token is what makes the splash route to the
        // dashboard.
        signIn("asha@example.com", "asha1234")
        val dashboard: DashboardActivity = startApp()
        assertTrue(dashboard.findViewById<View>(R.id.drawerLayout).isShown)
    }

    @Test
    fun withTokenEachDeepLinkTypeOpensItsScreen() {
        signIn("asha@example.com", "asha1234")
        val screens = mapOf("batch" to LiveClassDetail::class.java, "ebook" to EvBookDetail::class.java,
            "mcq_series" to SeriesListingActivity::class.java, "homeposter" to HomePosterDetail::class.java,
            "doubt" to DoubtDetail::class.java)
        // Each type gets its own launcher instance with the same key. The launcher finishes after
        // routing, and the screen it started is compared by class name.
        for ((type, screen) in screens) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://kaksha.example/open?type=$type&key=101"))
                .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
            waitFor { main.isFinishing }
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
