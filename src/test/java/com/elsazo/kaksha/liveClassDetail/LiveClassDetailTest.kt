/*
 * Opens batches through openBatch and checks the batch screen for three users: the owner of batch
 * 0, a new user who does not own it, and a new user enrolling in free batch 1. The owner sees a
 * Today Class tab ahead of the topic tabs, filters classes by topic and by search that ignores
 * case, opens the description dialog, shares and plays. The non-owner sees no Today Class tab,
 * plays only the first class and is sent to BuyNow. After enrolling, Today Class appears when the
 * batch is reopened.
 */
package com.elsazo.kaksha.liveClassDetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.BuyNow
import com.elsazo.kaksha.players.original.OriginalPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The batch screen: topics and their classes, search, the description dialog, play and the buy / enrol bar. */
class LiveClassDetailTest : AppTest() {

    @Test
    fun ownerBrowsesSearchesAndPlaysHerBatch() {
        signIn("asha@example.com", "asha1234")
        val detail = openBatch(0)
        // Today Class comes first and is selected, so the three titles below are every class in
        // the batch.
        waitFor { rowTexts(detail, R.id.rvTitles, R.id.tvTitle) == listOf("Today Class", "Mechanics", "Optics") }
        assertEquals("Physics Foundation", detail.binding.tvHeader.text)
        waitFor { rowTexts(detail, R.id.rvLectureList, R.id.tvTitle) == listOf("Newton's laws", "Work and energy", "Reflection") }
        assertEquals("Your course is activated", detail.findViewById<TextView>(R.id.tvContent).text)

        // Tab 2 is Optics, which holds only Reflection.
        tap(row(detail.findViewById(R.id.rvTitles), 2))
        waitFor { rowTexts(detail, R.id.rvLectureList, R.id.tvTitle) == listOf("Reflection") }

        tap(row(detail.findViewById(R.id.rvTitles), 0))
        waitFor { rowTexts(detail, R.id.rvLectureList, R.id.tvTitle).size == 3 }
        tap(detail.binding.searchNotes)
        assertTrue(detail.findViewById<View>(R.id.video_search).isShown)
        // Upper-case ENERGY still finds "Work and energy", so the search ignores case.
        detail.findViewById<SearchView>(R.id.video_search).setQuery("ENERGY", false)
        waitFor { rowTexts(detail, R.id.rvLectureList, R.id.tvTitle) == listOf("Work and energy") }
        detail.findViewById<SearchView>(R.id.video_search).setQuery("chemistry", false)
        // A query matching nothing shows the message view instead of rows.
        waitFor { detail.findViewById<View>(R.id.erClassMsg).isShown }
        assertEquals("No Record Found.", detail.findViewById<TextView>(R.id.erClassMsg).text)
        // Clearing the query brings all three classes back.
        detail.findViewById<SearchView>(R.id.video_search).setQuery("", false)
        waitFor { rowTexts(detail, R.id.rvLectureList, R.id.tvTitle).size == 3 }

        // The refresh icon opens the description dialog, not a reload.
        tap(detail.binding.refreshIv)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Mechanics and optics from the basics.", dialog.findViewById<TextView>(R.id.tvBatchDetails).text)
        tap(dialog.findViewById<View>(R.id.ivCancel))
        assertTrue(!dialog.isShowing)
        tap(detail.binding.shareBatch)
        // The shared text ends with the batch title, a newline and the server's base URL cut
        // before "/api" followed by the open path for batch 101.
        assertTrue(shadowOf(detail).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Physics Foundation\n" + server.baseUrl().substringBefore("/api") + "/open?type=batch&key=101"))

        // Row 2 is Reflection, which the owner can play.
        tap(row(detail.findViewById(R.id.rvLectureList), 2))
        assertEquals(OriginalPlayer::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun aStudentWithoutTheBatchPlaysOnlyFreeLecturesAndIsOfferedTheBatch() {
        signInAsNewUser()
        val detail = openBatch(0)
        // A non-owner sees only two classes and no Today Class tab.
        waitFor { rowTexts(detail, R.id.rvLectureList, R.id.tvTitle) == listOf("Newton's laws", "Work and energy") }
        waitFor { rowTexts(detail, R.id.rvTitles, R.id.tvTitle) == listOf("Mechanics", "Optics") }
        assertTrue(detail.findViewById<View>(R.id.tvBuyNow).isShown)

        tap(row(detail.findViewById(R.id.rvLectureList), 0))
        assertEquals(OriginalPlayer::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The second class is locked: no player starts, and accepting the dialog starts BuyNow
        // with batch 101, "0" and FULL_PAYMENT.
        tap(row(detail.findViewById(R.id.rvLectureList), 1))
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        val buy = shadowOf(detail).nextStartedActivity
        assertEquals(BuyNow.BuyParam("101", "0", "FULL_PAYMENT"), buy.getParcelableExtra<BuyNow.BuyParam>("param"))

        tap(detail.findViewById<View>(R.id.tvBuyNow))
        assertEquals(BuyNow::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The deprecated call is used directly, and back must finish the screen.
        @Suppress("DEPRECATION") detail.onBackPressed()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aStudentEnrolsInAFreeBatch() {
        signInAsNewUser()
        val detail = openBatch(1)
        val content = detail.findViewById<TextView>(R.id.tvContent)
        // A free batch shows Enroll Now and hides Buy Now; tapping the bottom bar enrols.
        waitFor { content.text == "Enroll Now" }
        assertTrue(!detail.findViewById<View>(R.id.tvBuyNow).isShown)
        tap(detail.findViewById<View>(R.id.rlBottom))
        waitFor { content.text == "Your course is activated" }

        // Reopening confirms the enrolment was stored: Today Class now comes before Algebra.
        val again = openBatch(1)
        waitFor { again.findViewById<TextView>(R.id.tvContent).text == "Your course is activated" }
        waitFor { rowTexts(again, R.id.rvTitles, R.id.tvTitle) == listOf("Today Class", "Algebra") }
    }
}
