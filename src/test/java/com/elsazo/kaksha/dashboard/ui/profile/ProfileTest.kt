/*
 * Exercises the dashboard's profile screen with four tests: a new user filling and saving every
 * field, the save refusing missing fields one by one, an existing complete profile, and e-mail
 * verification by a one-time code. Helpers open the profile from the drawer and wait for its
 * completion percentage, select spinner entries and let their callbacks run, and tap Update while
 * draining the main looper. The Before and After pair sets a Robolectric system property for each
 * test and clears it afterwards.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The profile: view it, complete and save it, verify the e-mail with the stand-in's code, open change-password. */
class ProfileTest : AppTest() {

    /**
     * Set before each test body runs, so every spinner created during the test sees the property.
     */
    @Before
    fun spinnersSelectAsOnADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /**
     * Cleared after each test so the system property does not carry over into other tests run in
     * the same JVM.
     */
    @After
    fun restoreSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Opens the profile from the drawer; returns the dashboard once the profile (and its city list) has loaded. */
    private fun openProfile(): DashboardActivity {
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_profile)
        // A non-empty percentage is the readiness signal; callers read field values as soon as
        // this returns.
        waitFor { dashboard.findViewById<TextView>(R.id.tvPercentage)?.text?.isNotEmpty() == true }
        return dashboard
    }

    /** Picks [position] as a tap in the drop-down does; the spinner reports it on its next layout. */
    private fun Spinner.pick(position: Int) {
        setSelection(position)
        // Waiting for the pending layout and then idling the main looper lets the selection
        // callback run before the caller looks up a dependent spinner, e.g. country before state.
        waitFor { !isLayoutRequested }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the spinner only once its adapter holds exactly [count] entries, so a dependent list
     * such as the states of the chosen country has loaded before pick is called; any other count
     * keeps waitFor from being satisfied.
     */
    private fun DashboardActivity.spinner(id: Int, count: Int) = findViewById<Spinner>(id).also { s -> waitFor { s.adapter?.count == count } }

    private fun DashboardActivity.update() {
        tap(findViewById<View>(R.id.tvUpdate))
        // Idling runs the work the click posted, so the refusal or the success toast exists before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps Update once the last refusal's snackbar has left, as a user reading it would, and waits for [message]. */
    private fun DashboardActivity.refuses(message: String) {
        // Without this, texts() could still find the previous snackbar's message and pass before
        // the new tap has been handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        update()
        // Each poll advances the looper by 100 ms so the new snackbar's posted work runs while
        // waiting.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); texts(window.decorView).contains(message) }
    }

    @Test
    fun aNewUserCompletesTheProfileAndItIsSavedAtTheStandIn() {
        signInAsNewUser()
        val profile = openProfile()
        // A new user starts at 40 %; after date, gender, country, state, city, pin code and a
        // course the reopened profile reads 100 %.
        assertEquals("40 %", profile.findViewById<TextView>(R.id.tvPercentage).text.toString())
        tap(profile.findViewById<View>(R.id.etDOB))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 2 is March and the saved profile later shows
        // 07-03-2001.
        picker.updateDate(2001, 2, 7)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        // Position 2 is the one the reopened profile reads back as Female.
        profile.findViewById<Spinner>(R.id.spGender).pick(2)
        // Each dependent spinner is fetched only when its list has the expected size, which
        // follows the parent pick; the picks are read back after saving as India, Maharashtra and
        // Pune.
        profile.spinner(R.id.spCountry, 2).pick(1)
        profile.spinner(R.id.spState, 3).pick(2)
        profile.spinner(R.id.spCity, 3).pick(2)
        profile.findViewById<EditText>(R.id.etPinCode).setText("411001")
        tap(profile.findViewById<View>(R.id.multiSpinner))
        val courses = ShadowDialog.getLatestDialog() as AlertDialog
        // Checks the item at position 1 in the multi-choice course dialog; the reopened profile
        // lists NEET.
        courses.listView.performItemClick(courses.listView, 1, 1)
        tap(courses.getButton(DialogInterface.BUTTON_POSITIVE))
        profile.update()
        waitFor { ShadowToast.getTextOfLatestToast() == "Profile Updated Successfully!!" }
        // A successful save starts DashboardActivity again.
        assertEquals(DashboardActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)

        // Opening the profile anew reads what was stored, so the checks below test what was saved,
        // not the form's in-memory values.
        val saved = openProfile()
        // The city depends on state and country, so waiting for it comes before reading every
        // field.
        waitFor { saved.findViewById<Spinner>(R.id.spCity).selectedItem == "Pune" }
        assertEquals("100 %", saved.findViewById<TextView>(R.id.tvPercentage).text.toString())
        assertTrue(texts(saved.findViewById(R.id.parent)).containsAll(listOf("07-03-2001", "Female", "India", "Maharashtra", "Pune", "411001", "NEET")))
        // A complete profile hides Update and disables the country spinner.
        assertFalse(saved.findViewById<View>(R.id.tvUpdate).isShown)
        assertFalse(saved.findViewById<View>(R.id.spCountry).isEnabled)
    }

    @Test
    fun saveRefusesMissingFieldsInScreenOrder() {
        signInAsNewUser()
        val profile = openProfile()
        // Only waits for the country list; no country is chosen, so the third refusal can be about
        // country.
        profile.spinner(R.id.spCountry, 2)
        // With nothing filled in, the first refusal names the date of birth.
        profile.refuses("Please enter your DOB.")
        // Setting the text directly, without the picker, is enough for validation to move on to
        // gender.
        profile.findViewById<TextView>(R.id.etDOB).text = "07-03-2001"
        profile.refuses("Please select gender.")
        // Position 1 satisfies the gender check, leaving country as the next missing field.
        profile.findViewById<Spinner>(R.id.spGender).pick(1)
        profile.refuses("Please select country.")
    }

    @Test
    fun aCompleteProfileShowsTheUsersDataAndOpensChangePassword() {
        signIn("asha@example.com", "asha1234")
        val profile = openProfile()
        // Waiting for the stored city ensures the chained spinners have loaded the saved address
        // before the texts are read.
        waitFor { profile.findViewById<Spinner>(R.id.spCity).selectedItem == "New Delhi" }
        assertEquals("100 %", profile.findViewById<TextView>(R.id.tvPercentage).text.toString())
        assertTrue(texts(profile.findViewById(R.id.parent)).containsAll(
            listOf("Asha", "asha@example.com", "9000000001", "15-08-2001", "Female", "India", "Delhi", "New Delhi", "110001", "JEE")))
        assertTrue(profile.findViewById<View>(R.id.ivEmailVerified).isShown)
        assertFalse(profile.findViewById<View>(R.id.updateEmail).isShown)
        tap(profile.findViewById<View>(R.id.tvChangePassword))
        // Change Password finishes the profile's activity and opens MainActivity, whose
        // forgot-password label then reads Change Password.
        assertTrue(profile.isFinishing)
        val login: MainActivity = follow(profile)
        waitFor { login.findViewById<TextView>(R.id.tvForgetPassword)?.text == "Change Password" }
    }

    @Test
    fun theEmailIsVerifiedWithTheCodeTheStandInSends() {
        // The returned id makes the e-mail address distinct for each new user.
        val id = signInAsNewUser()
        val profile = openProfile()
        tap(profile.findViewById<View>(R.id.updateEmail))
        val dialog = ShadowDialog.getLatestDialog()
        val send = dialog.findViewById<TextView>(R.id.tvMobileNumberSubmit)
        val email = "verified$id@example.com"
        dialog.findViewById<EditText>(R.id.etEmailAdd).setText(email)
        val otp = dialog.findViewById<EditText>(R.id.etOTP)
        // The code field stays hidden until a code is sent; the send button then reads Submit.
        assertFalse(otp.isShown)
        tap(send)
        waitFor { send.text == "Submit" }
        assertTrue(otp.isShown)
        // Reads the code that the server recorded as sent to this address.
        val code = server.otpSentTo(email)
        // Enters a code that always differs from the real one: 1111 if the sent code is 0000,
        // otherwise 0000.
        otp.setText(if (code == "0000") "1111" else "0000")
        tap(send)
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid OTP." }
        // A wrong code keeps the dialog open for another try.
        assertTrue(dialog.isShowing)
        otp.setText(code)
        tap(send)
        waitFor { ShadowToast.getTextOfLatestToast() == "Your Email has been successfully verified." }
        assertFalse(dialog.isShowing)
        // The screen updates the field in place; reopening then confirms the address was stored
        // and marked verified.
        assertEquals(email, profile.findViewById<TextView>(R.id.etEmail).text.toString())

        val again = openProfile()
        assertEquals(email, again.findViewById<TextView>(R.id.etEmail).text.toString())
        assertTrue(again.findViewById<View>(R.id.ivEmailVerified).isShown)
    }
}
