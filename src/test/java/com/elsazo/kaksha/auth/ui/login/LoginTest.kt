/*
 * Drives the login form as a user does. loginScreen waits until the splash has routed to the login
 * destination and the form is laid out, and logIn fills both fields and taps submit. The tests
 * check a successful login, rejected input, the password eye and the helpline's call permission.
 */
package com.elsazo.kaksha.auth.ui.login

import android.Manifest
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in (phone or e-mail and password), show or hide the password, call the helpline. */
class LoginTest : AppTest() {

    private fun loginScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        // The fields exist only once the login fragment's view is created, after navigation
        // settles.
        waitFor { host.navController.currentDestination?.id == R.id.loginFragment && activity.findViewById<View>(R.id.etEmail) != null }
        return activity
    }

    private fun MainActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        tap(findViewById<View>(R.id.tvLoginSubmit))
    }

    @Test
    fun logInWithPhoneAndPasswordOpensTheDashboard() {
        val login = loginScreen()
        login.logIn("9000000001", "asha1234")
        // Login goes over the network, so the test waits for the form to close before reading the
        // started screen.
        waitFor { login.isFinishing }
        assertEquals(DashboardActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(MyApp.sharedPref.token!!.isNotEmpty())
        assertEquals("Welcome, Asha", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPasswordIsRefusedAndAnEmptyFieldIsCaughtBeforeAnyCall() {
        val login = loginScreen()
        login.logIn("asha@example.com", "")
        // Checked at once without waiting, because the empty password is caught by validation on
        // the tap, before any request.
        assertEquals("Please enter password.", login.findViewById<EditText>(R.id.etPassword).error)
        login.logIn("asha@example.com", "wrong-one")
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid login details." }
        assertFalse(login.isFinishing)
        // Null and empty both mean no session was stored.
        assertEquals("", MyApp.sharedPref.token ?: "")
    }

    @Test
    fun eyeShowsAndHidesThePasswordAndTheHelplineAsksToCallFirst() {
        val login = loginScreen()
        val password = login.findViewById<EditText>(R.id.etPassword)
        tap(login.findViewById<View>(R.id.ivEye))
        // A null transformation method shows the password as plain text.
        assertNull(password.transformationMethod)
        tap(login.findViewById<View>(R.id.ivEye))
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        tap(login.findViewById<View>(R.id.tvHelpline))
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(login).lastRequestedPermission.requestedPermissions[0])
        // Without the permission the screen asks for it instead of calling; under Robolectric the
        // request shows as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(login).nextStartedActivity.action)
        // After the grant, the same tap places the call directly.
        shadowOf(login.application).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(login.findViewById<View>(R.id.tvHelpline))
        val call = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel: 5550100123", call.dataString)
    }
}
