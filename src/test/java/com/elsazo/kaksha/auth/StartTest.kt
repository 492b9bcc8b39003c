package com.elsazo.kaksha.auth

import android.view.View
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
        waitFor { host.navController.currentDestination?.id == R.id.loginFragment }
        assertTrue(activity.findViewById<View>(R.id.tvLoginSubmit).isShown)
    }

    @Test
    fun withTokenTheDashboardShows() {
        signIn("asha@example.com", "asha1234")
        val dashboard: DashboardActivity = startApp()
        assertTrue(dashboard.findViewById<View>(R.id.drawerLayout).isShown)
    }
}
