/*
 * Checks the My Batches screen reached from the dashboard's live-classes entry. `openMyBatches`
 * taps through to the screen and asserts the entry's text along the way. With the owner's account,
 * the single batch is listed online and again after going offline and refreshing. Tapping the
 * batch must start the detail screen with the expected parameter. A new account sees the
 * not-purchased message.
 */
package com.elsazo.kaksha.myBatch

import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.offline
import com.elsazo.kaksha.liveClassDetail.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My batches: the stand-in's list online, the cached list offline. */
class MyBatchTest : AppTest() {

    private fun openMyBatches(): MyBatch {
        val dashboard = startApp()
        tap(dashboard.findViewById<View>(R.id.llLiveClasses))
        waitFor { dashboard.findViewById<View>(R.id.rlMyBatches) != null }
        // The My Batches entry must carry exactly the one text "My Courses".
        assertEquals(listOf("My Courses"), texts(dashboard.findViewById(R.id.rlMyBatches)))
        tap(dashboard.findViewById<View>(R.id.rlMyBatches))
        return follow(dashboard)
    }

    @Test
    fun myBatchesOnlineAndFromTheCacheOffline() {
        signIn("asha@example.com", "asha1234")
        val myBatch = openMyBatches()
        waitFor { rowTexts(myBatch, R.id.rvMyCourseListing, R.id.tvTitle) == listOf("Physics Foundation") }

        offline(myBatch)
        // Refresh is tapped after going offline so the list is loaded again without the network.
        tap(myBatch.findViewById<View>(R.id.refresh))
        // The cache answers on another thread and its list replaces the shown one; the user taps the row once it is there.
        settle()
        waitFor { rowTexts(myBatch, R.id.rvMyCourseListing, R.id.tvTitle) == listOf("Physics Foundation") }
        tap(row(myBatch.findViewById(R.id.rvMyCourseListing), 0))
        val started = shadowOf(myBatch).nextStartedActivity
        // The started intent carries the batch as a BatchParam under the "param" key, equal to one
        // built from these four values.
        assertEquals(LiveClassDetail.BatchParam("101", "Physics Foundation", "myBatches", "1"),
            started.getParcelableExtra<LiveClassDetail.BatchParam>("param"))
    }

    @Test
    fun aStudentWithNoBatchesIsToldSo() {
        signInAsNewUser()
        val myBatch = openMyBatches()
        val message = myBatch.findViewById<TextView>(R.id.errorMsg)
        // The wait needs both visibility and non-empty text before the text is compared with the
        // string resource.
        waitFor { message.isShown && message.text.isNotEmpty() }
        assertEquals(myBatch.getString(R.string.you_have_not_purchased_any_course_yet), message.text)
    }
}
