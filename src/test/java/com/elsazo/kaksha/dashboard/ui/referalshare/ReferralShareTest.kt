/*
 * Signs in a new user, then registers a second user with referralCode KAK plus that id; the phone
 * is 7 followed by the id left-padded with zeros to nine digits. The referral screen must show the
 * code and a total of one, and sharing starts a chooser whose wrapped intent's text ends with the
 * code.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ReferralShareTest : AppTest() {

    @Test
    fun theCodeAndReferralsShowAndTheCodeIsShared() {
        val id = signInAsNewUser()
        newUser("7" + id.padStart(9, '0'), "friend$id@example.com", referralCode = "KAK$id")
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_referral)
        waitFor { dashboard.findViewById<View>(R.id.cvRoot)?.isShown == true }
        assertEquals("My Code : KAK$id  |  COPY", dashboard.findViewById<TextView>(R.id.copyTv).text.toString())
        assertEquals("Your Total Referral till now : 1", dashboard.findViewById<TextView>(R.id.tvTotalreferral).text.toString())
        tap(dashboard.findViewById<View>(R.id.rlShare))
        val chooser = shadowOf(dashboard).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("KAK$id"))
    }
}
