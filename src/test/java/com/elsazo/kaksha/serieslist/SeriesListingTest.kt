/*
 * Checks how the series screen draws each test by its state. A fresh test shows Attempt and its
 * counts, a live test its remaining time, and an expired test its result link. The share button
 * must send the series link. A second test checks that a live test ending sooner than its duration
 * could run is refused with a toast.
 */
package com.elsazo.kaksha.serieslist

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A series' tests, each drawn by its state, and the series shared. */
class SeriesListingTest : SeriesAppTest() {

    @Test
    fun testsShowTheirStatesAndTheSeriesIsShared() {
        // Enrols the user in series 301 on the test server before opening, so it is the first of
        // the user's series.
        server.enrol("3", "mcq", "301")
        val series = openMySeries("neha@example.com", "neha1234")
        val list = series.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.quizRecyclerView)
        val fresh = row(list, 0)
        assertEquals("Attempt", fresh.findViewById<TextView>(R.id.textGetQuiz).text)
        assertEquals("3 Questions   12 Marks   30 min", fresh.findViewById<TextView>(R.id.textQuizDescription).text)
        assertFalse(fresh.findViewById<View>(R.id.resumeLayout).isShown)
        val live = row(list, 1)
        assertEquals("Live Test", live.findViewById<TextView>(R.id.tvStatus).text)
        assertEquals("Ends in : 1 hr 30 min", live.findViewById<TextView>(R.id.tvTimeRemaining).text)
        val expired = row(list, 2)
        assertEquals("Expired", expired.findViewById<TextView>(R.id.tvStatusExpired).text)
        assertTrue(expired.findViewById<View>(R.id.textSubInfoLayout).isShown)

        tap(series.findViewById<View>(R.id.shareTest))
        val share = shadowOf(series).nextStartedActivity
        // The share intent is a plain send aimed at WhatsApp, and its text ends with the series'
        // deep link.
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", share.action to share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/open?type=mcq_series&key=301"))
    }

    @Test
    fun aLiveTestWithLessTimeLeftThanItsDurationCannotBeStarted() {
        val series = openMathsSeries()
        val live = row(series.findViewById(R.id.quizRecyclerView), 3)
        assertEquals("Ends in : 20 min", live.findViewById<TextView>(R.id.tvTimeRemaining).text)
        tap(live.findViewById<View>(R.id.textGetQuiz))
        assertEquals("Test Attempt Duration Expired, You Can’t Attempt Now", ShadowToast.getTextOfLatestToast())
        // The refusal starts no activity.
        assertNull(shadowOf(series).nextStartedActivity)
    }
}
