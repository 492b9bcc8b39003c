/*
 * Opens e-book 201 from a shared link for an owner and for a new user without it. The owner sees
 * the activation text and header, shares a link built from the server's base URL, opens a topic's
 * lectures and plays one, then switches to notes and their search. The new user gets a dialog
 * instead of the first lecture, plays the second, reaches EvBookPurchase from Buy Now, and gets
 * the video search.
 */
package com.elsazo.kaksha.evBookDetail

import android.content.Intent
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
import org.robolectric.shadows.ShadowDialog

/** The e-book screen: topics, then a topic's lectures or notes. */
class EvBookTest : AppTest() {

    @Test
    fun ownerOpensTopicsLecturesAndNotes() {
        signIn("asha@example.com", "asha1234")
        val book = openLink("ebook", "201") as EvBookDetail
        waitFor { rowTexts(book, R.id.rvEvBookTopics, R.id.tvTitle) == listOf("Kinematics") }
        assertEquals("Your E-Book is activated", book.findViewById<TextView>(R.id.tvContent).text)
        assertEquals("NCERT Physics Companion", book.binding.tvHeader.text.toString())
        tap(book.binding.shareEvBook)
        // The shared text must end with the header, a newline, and the server's base URL cut
        // before "/api" followed by the open path for key 201.
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("NCERT Physics Companion\n" + server.baseUrl().substringBefore("/api") + "/open?type=ebook&key=201"))

        tap(row(book.findViewById(R.id.rvEvBookTopics), 0))
        waitFor { rowTexts(book, R.id.rvEvBookLectures, R.id.tvTitle) == listOf("Kinematics explained", "Graphs of motion") }
        tap(row(book.findViewById(R.id.rvEvBookLectures), 0))
        assertEquals(OriginalPlayer::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)

        // Back followed by a looper idle runs the dispatcher's callback before the notes tab is
        // tapped; a topic is then tapped again to list its notes.
        book.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        tap(book.findViewById<TextView>(R.id.myNotes))
        settle()
        tap(row(book.findViewById(R.id.rvEvBookTopics), 0))
        waitFor { rowTexts(book, R.id.rvEvBookNotes, R.id.tvTitle) == listOf("Kinematics summary") }
        tap(book.binding.searchNotes)
        assertTrue(book.findViewById<View>(R.id.notes_search).isShown)
    }

    @Test
    fun aStudentWithoutTheBookPlaysOnlyFreeLecturesAndIsOfferedTheBook() {
        signInAsNewUser()
        val book = openLink("ebook", "201") as EvBookDetail
        waitFor { rowTexts(book, R.id.rvEvBookTopics, R.id.tvTitle) == listOf("Kinematics") }
        tap(row(book.findViewById(R.id.rvEvBookTopics), 0))
        waitFor { rowTexts(book, R.id.rvEvBookLectures, R.id.tvTitle).size == 2 }
        tap(row(book.findViewById(R.id.rvEvBookLectures), 0))
        // A locked lecture starts no player; the dialog opened in its place must be showing.
        assertEquals(null, shadowOf(book).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tap(row(book.findViewById(R.id.rvEvBookLectures), 1))
        // The second lecture plays, so it is the one open to a user without the book.
        assertEquals(OriginalPlayer::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)

        tap(book.findViewById<TextView>(R.id.tvBuyNow))
        assertEquals(EvBookPurchase::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
        // Without the book the search button shows the video search, whereas the owner on the
        // notes tab gets the notes search.
        tap(book.binding.searchNotes)
        assertTrue(book.findViewById<View>(R.id.video_search).isShown)
    }
}
