/*
 * Exercises sign-up in MainActivity. signUpScreen() waits for the login destination, taps the
 * sign-up tab and waits for the form. signUp() fills every field, picks the e-mail domain by
 * spinner position and submits. enterOtp() fills the four OTP boxes and taps verify. The tests
 * check the OTP screen's text, the address the code went to, refusal of a wrong code, the resend
 * countdown, e-mail validation, the password toggle and the privacy-policy link.
 */
package com.elsazo.kaksha.auth.ui.signup

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Sign up from the login screen's tab, then verify (and resend) the OTP the stand-in sent. */
class SignUpTest : AppTest() {

    private lateinit var nav: NavController

    private fun signUpScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.fragments.first() as NavHostFragment).navController
        waitFor { nav.currentDestination?.id == R.id.loginFragment && activity.findViewById<View>(R.id.tvSignUp) != null }
        tap(activity.findViewById<View>(R.id.tvSignUp))
        // Navigation is checked right after the tap, while the form's views still have to be
        // waited for.
        assertEquals(R.id.signUpFragment, nav.currentDestination?.id)
        waitFor { activity.findViewById<View>(R.id.etName) != null }
        return activity
    }

    private fun MainActivity.fill(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * domain is a spinner position, not text. The same password goes in twice, so the two fields
     * always match.
     */
    private fun MainActivity.signUp(mobile: String, email: String, domain: Int) {
        fill(R.id.etName, "Kiran Rao")
        fill(R.id.etMobileNumber, mobile)
        fill(R.id.etEmail, email)
        findViewById<Spinner>(R.id.spDomain).setSelection(domain)
        fill(R.id.etPassword, "kiran123")
        fill(R.id.etPasswordRepeat, "kiran123")
        tap(findViewById<View>(R.id.tvSignUpSubmit))
    }

    private fun MainActivity.enterOtp(otp: String) {
        // Puts one character of otp in each box, in order. Fewer than four characters makes
        // substring throw.
        listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4).forEachIndexed { i, id -> fill(id, otp.substring(i, i + 1)) }
        tap(findViewById<View>(R.id.tvVerify))
    }

    @Test
    fun signUpWithThePickedDomainThenVerifyTheOtpOpensTheDashboard() {
        val activity = signUpScreen()
        activity.signUp("9100000001", "kiran", 0)
        waitFor { activity.findViewById<View>(R.id.tvVerify) != null }
        // The OTP screen shows the phone number with +91- in front, even though the code was read
        // from the e-mail address.
        assertEquals("Enter the OTP sent to Your Phone +91-9100000001", activity.findViewById<TextView>(R.id.tvNumber).text)
        activity.enterOtp(server.otpSentTo("kiran@gmail.com"))
        waitFor { activity.isFinishing }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Verification leaves a non-empty token in MyApp.sharedPref, together with the dashboard
        // start.
        assertTrue(MyApp.sharedPref.token!!.isNotEmpty())
    }

    @Test
    fun aWrongOtpIsRefusedAndResendStartsTheCountdown() {
        val activity = signUpScreen()
        activity.signUp("9100000002", "meera@example.org", 7)
        waitFor { activity.findViewById<View>(R.id.tvVerify) != null }
        val first = server.otpSentTo("meera@example.org")
        // Picks a code that can't equal the real one.
        activity.enterOtp(if (first == "0000") "1111" else "0000")
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid OTP." }
        // After a refusal the first box is cleared.
        assertEquals("", activity.findViewById<EditText>(R.id.otp1).text.toString())

        val resend = activity.findViewById<TextView>(R.id.tvReSend)
        tap(resend)
        waitFor { ShadowToast.getTextOfLatestToast() == "OTP Sent Successfully on Your Mobile." }
        // The resend link is unclickable while the countdown runs. textOtpDesc shows "Time
        // remaining: " during that time.
        assertFalse(resend.isClickable)
        waitFor { activity.findViewById<TextView>(R.id.textOtpDesc).text.startsWith("Time remaining: ") }
        // Advances the main looper by 31 seconds of virtual time. The test expects the countdown
        // to have ended by then and the link to be clickable again.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(resend.isClickable)
        activity.enterOtp(server.otpSentTo("meera@example.org"))
        waitFor { activity.isFinishing }
        settle()
        // Drains every recorded start until nextStartedActivity returns null, so the count covers
        // all starts and not just the first.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(1, started.count { it == DashboardActivity::class.java.name })
    }

    @Test
    fun anyOtherDomainNeedsAWholeEmailAndThePrivacyPolicyOpens() {
        val activity = signUpScreen()
        val password = activity.findViewById<EditText>(R.id.etPassword)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // The eye icon removes the mask, so transformationMethod becomes null.
        tap(activity.findViewById<View>(R.id.ivEyePass))
        assertEquals(null, password.transformationMethod)
        // Position 7 takes the field as a whole address, so "sameer" fails validation. The form
        // sets an error and does not navigate.
        activity.signUp("9100000003", "sameer", 7)
        assertEquals("Please enter valid email.", activity.findViewById<EditText>(R.id.etEmail).error)
        assertEquals(R.id.signUpFragment, nav.currentDestination?.id)
        tap(activity.findViewById<View>(R.id.termAndCond))
        assertEquals(R.id.privacyPolicyFragment, nav.currentDestination?.id)
        // The policy text loads after navigation, so this polls for a phrase from it.
        waitFor { activity.findViewById<TextView>(R.id.tvPrivacyPolicy)?.text?.contains("never sell them") == true }
    }
}
