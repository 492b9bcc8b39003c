package com.elsazo.kaksha.auth

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.backend.BackendServer
import com.elsazo.kaksha.dashboard.DashboardActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher opens the splash, which routes by the stored session token. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = BackendServer.start(0)
            System.setProperty("kaksha.api.base", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun withoutTokenTheLoginScreenShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        waitFor { host.navController.currentDestination?.id == R.id.loginFragment }
        assertTrue(activity.findViewById<android.view.View>(R.id.tvLoginSubmit).isShown)
    }

    @Test
    fun withTokenTheDashboardShows() {
        MyApp.sharedPref.token = "token-asha"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        assertTrue(dashboard.findViewById<android.view.View>(R.id.drawerLayout).isShown)
    }
}
