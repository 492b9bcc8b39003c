package com.elsazo.kaksha.evBookDetail

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.evBookBuy.EvBookPurchase
import com.elsazo.kaksha.liveClassDetail.openLink
import com.elsazo.kaksha.liveClassDetail.rowTexts
import com.elsazo.kaksha.players.original.OriginalPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The e-book screen: topics, then a topic's lectures or notes. */
@Config(qualifiers = "h2000dp")
class EvBookTest : AppTest() {

    @Test
    fun ownerOpensTopicsLecturesAndNotes() {
        signIn("asha@example.com", "asha1234")
        val book = openLink("ebook", "201") as EvBookDetail
        waitFor { rowTexts(book, R.id.rvEvBookTopics, R.id.tvTitle) == listOf("Kinematics") }
        assertEquals("Your E-Book is activated", book.findViewById<TextView>(R.id.tvContent).text)

        row(book.findViewById(R.id.rvEvBookTopics), 0).performClick()
        waitFor { rowTexts(book, R.id.rvEvBookLectures, R.id.tvTitle) == listOf("Kinematics explained", "Graphs of motion") }
        row(book.findViewById(R.id.rvEvBookLectures), 0).performClick()
        assertEquals(OriginalPlayer::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)

        book.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        book.findViewById<TextView>(R.id.myNotes).performClick()
        settle()
        row(book.findViewById(R.id.rvEvBookTopics), 0).performClick()
        waitFor { rowTexts(book, R.id.rvEvBookNotes, R.id.tvTitle) == listOf("Kinematics summary") }
        book.binding.searchNotes.performClick()
        assertTrue(book.findViewById<View>(R.id.notes_search).isShown)
    }

    @Test
    fun aStudentWithoutTheBookPlaysOnlyFreeLecturesAndIsOfferedTheBook() {
        signInAsNewUser()
        val book = openLink("ebook", "201") as EvBookDetail
        waitFor { rowTexts(book, R.id.rvEvBookTopics, R.id.tvTitle) == listOf("Kinematics") }
        row(book.findViewById(R.id.rvEvBookTopics), 0).performClick()
        waitFor { rowTexts(book, R.id.rvEvBookLectures, R.id.tvTitle).size == 2 }
        row(book.findViewById(R.id.rvEvBookLectures), 0).performClick()
        assertEquals(null, shadowOf(book).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        row(book.findViewById(R.id.rvEvBookLectures), 1).performClick()
        assertEquals(OriginalPlayer::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)

        book.findViewById<TextView>(R.id.tvBuyNow).performClick()
        assertEquals(EvBookPurchase::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
        book.binding.searchNotes.performClick()
        assertTrue(book.findViewById<View>(R.id.video_search).isShown)
    }
}
