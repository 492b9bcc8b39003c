/*
 * Opens the privacy policy from the drawer; the waitFor on the expected phrase is the test's only
 * check, with no separate assertion.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy

import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Test

class PrivacyPolicyTest : AppTest() {

    @Test
    fun thePolicyTextShows() {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_privacy_policy)
        val text = dashboard.findViewById<TextView>(R.id.tvPrivacyPolicy)
        waitFor { text.text.toString().contains("never sell them") }
    }
}
