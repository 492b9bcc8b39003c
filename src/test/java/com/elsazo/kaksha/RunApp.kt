package com.elsazo.kaksha

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elsazo.kaksha.auth.MainActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Starts the program: `mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false` opens the launcher activity
 * under Robolectric, lets the splash route, and prints what the first screen shows.
 */
class RunApp : AppTest() {

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        waitFor { host.navController.currentDestination?.id != R.id.splashScreenFragment }
        println("Screen: " + host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName)
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            val id = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
            println("  " + view.javaClass.simpleName + " " + id + ": " + view.text.ifBlank { view.hint ?: "" })
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
