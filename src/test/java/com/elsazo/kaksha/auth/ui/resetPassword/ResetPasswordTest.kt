/*
 * Drives MainActivity under Robolectric through the forgot-password flow, by phone or by e-mail,
 * and through the change-password flow that the "call" extra opens. start() builds the activity
 * and stores its NavController in nav, so it must run before any wait that checks a destination.
 * Every step waits for both the destination and the target screen's views before it types or taps.
 * reset() fills the four OTP boxes and both password fields, with the code read from
 * server.otpSentTo for the same number or address the request used. The tests then check toasts,
 * the return to login, or the start of DashboardActivity.
 */
package com.elsazo.kaksha.auth.ui.resetPassword

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Forgot password by phone or e-mail, reset it with the OTP and log in with it; change it from the profile. */
class ResetPasswordTest : AppTest() {

    /**
     * Set anew by each start(). Because it is lateinit, reading it before start() throws.
     */
    private lateinit var nav: NavController

    /**
     * Passing a null intent gives the default launch. setup() runs the activity through create,
     * start and resume.
     */
    private fun start(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The first fragment in the support fragment manager is cast to NavHostFragment, so the
        // cast fails if the layout puts anything else first.
        nav = (activity.supportFragmentManager.fragments.first() as NavHostFragment).navController
        return activity
    }

    /**
     * The id is looked up on every call, so it finds views of whichever fragment is current. A
     * missing id makes setText throw.
     */
    private fun MainActivity.fill(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MainActivity.click(id: Int) = tap(findViewById<View>(id))

    private fun MainActivity.reset(otp: String, password: String) {
        // Puts one character in each box, in the order otp1 to otp4. For example, "4821" puts 4,
        // 8, 2 and 1. The otp string needs at least four characters or substring throws, and any
        // characters after the fourth are ignored.
        listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4).forEachIndexed { i, id -> fill(id, otp.substring(i, i + 1)) }
        // Both fields get the same text, so the new password and its confirmation always match.
        fill(R.id.etNewPassword, password)
        fill(R.id.etConfirmPassword, password)
        click(R.id.tvApplyChanges)
    }

    /** Waits for the reset screen's views: the destination changes at navigate(), its views with the transaction after it. */
    private fun resetScreen(activity: MainActivity) =
        waitFor { nav.currentDestination?.id == R.id.resetPasswordFragment && activity.findViewById<View>(R.id.otp1) != null }

    private fun forgotScreen(): MainActivity {
        val activity = start()
        // Waits for the forgot link as well as the destination, for the same reason given on
        // resetScreen.
        waitFor { nav.currentDestination?.id == R.id.loginFragment && activity.findViewById<View>(R.id.tvForgotPassword) != null }
        activity.click(R.id.tvForgotPassword)
        // tvSend belongs to the forgot screen, so this waits until that screen has been built.
        waitFor { activity.findViewById<View>(R.id.tvSend) != null }
        return activity
    }

    @Test
    fun forgotByPhoneThenResetWithTheOtpAndLogInWithTheNewPassword() {
        newUser("9200000001", "gita@example.com")
        val activity = forgotScreen()
        activity.fill(R.id.etMobileNumber, "9200000001")
        activity.click(R.id.tvSend)
        resetScreen(activity)
        // The code is read only after the reset screen is up, once the send request has already
        // moved the flow on.
        activity.reset(server.otpSentTo("9200000001"), "fresh123")
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        assertEquals("Password Changed Successfully.", ShadowToast.getTextOfLatestToast())
        waitFor { activity.findViewById<View>(R.id.etEmail) != null }

        // The mobile number goes into etEmail. The login succeeds with it and the new password,
        // which shows the reset took effect.
        activity.fill(R.id.etEmail, "9200000001")
        activity.fill(R.id.etPassword, "fresh123")
        activity.click(R.id.tvLoginSubmit)
        waitFor { activity.isFinishing }
        // nextStartedActivity removes and returns the intent recorded when login started the
        // dashboard.
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun forgotByEmailSendsTheOtpThereAndResendIssuesANewOne() {
        newUser("9200000002", "hari@example.com")
        val activity = forgotScreen()
        // lostPhone swaps the phone form for the e-mail form. The check below confirms that
        // etEmailAdd is shown and tvSend is hidden.
        activity.click(R.id.lostPhone)
        assertTrue(activity.findViewById<View>(R.id.etEmailAdd).isShown && !activity.findViewById<View>(R.id.tvSend).isShown)
        activity.fill(R.id.etEmailAdd, "hari@example.com")
        activity.click(R.id.tvSendEmail)
        resetScreen(activity)
        assertEquals(activity.getString(R.string.otp_sent_on_your_mail), activity.findViewById<TextView>(R.id.textOtpDesc).text)
        val password = activity.findViewById<EditText>(R.id.etNewPassword)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // The eye icon removes the password mask, so transformationMethod becomes null.
        activity.click(R.id.ivEyeNew)
        assertEquals(null, password.transformationMethod)
        activity.click(R.id.tvResendOtp)
        waitFor { ShadowToast.getTextOfLatestToast() == "OTP Sent Successfully on Your Email." }
        // The code is read after the resend toast, so the test expects the code issued by the
        // resend to be accepted.
        activity.reset(server.otpSentTo("hari@example.com"), "fresh123")
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun changePasswordFromTheProfileRefusesAWrongOtpThenReturnsToTheDashboardOnce() {
        newUser("9200000003", "isha@example.com")
        // Signing in first gives the change-password launch a user whose number it can prefill.
        signIn("isha@example.com", "secret12")
        // With "call" set to "change_password", the screen opens in change mode. Its header and
        // the prefilled number are checked below.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("call", "change_password")
        val activity = start(intent)
        waitFor { activity.findViewById<View>(R.id.tvSend) != null }
        assertEquals("Change Password", activity.findViewById<TextView>(R.id.tvForgetPassword).text)
        assertEquals("9200000003", activity.findViewById<EditText>(R.id.etMobileNumber).text.toString())
        activity.click(R.id.tvSend)
        resetScreen(activity)
        val otp = server.otpSentTo("9200000003")
        // Picks a code that can't equal the real one, so the attempt is always wrong.
        activity.reset(if (otp == "0000") "1111" else "0000", "fresh123")
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid OTP." }
        activity.reset(otp, "fresh123")
        waitFor { activity.isFinishing }
        settle()
        // After follow takes the dashboard, the null check asserts that no second start is queued.
        val dashboard: DashboardActivity = follow(activity)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // Polls until the dashboard list has items, which shows the dashboard loaded after the
        // password change.
        waitFor { (dashboard.findViewById<RecyclerView>(R.id.rvData)?.adapter?.itemCount ?: 0) > 0 }
    }
}
