package com.elsazo.kaksha.players.webPlayer

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Lecture 5004 of neha's free batch 102 plays in the web player. */
class WebPlayerTest : AppTest() {

    @Test
    fun aWebPlayerLectureTakesCommentsAndKeepsItsVideoOnScreen() {
        signIn("neha@example.com", "neha1234")
        val player: WebPlayer = openLecture("102", "Maths Crash Course", 0)
        assertEquals(listOf("Quadratic equations"), texts(player.findViewById(R.id.classTitle)))
        val list = player.findViewById<RecyclerView>(R.id.rvComments)
        repeat(5) { n ->
            player.findViewById<EditText>(R.id.etComments).setText("Is the discriminant on test $n?")
            tap(player.findViewById<View>(R.id.ivShare))
            waitFor { list.adapter?.itemCount == n + 1 }
        }
        waitFor { texts(list).contains("Is the discriminant on test 4?") }
        // Robolectric's WebView takes no frame when laid out, so the video's place is its measured height and the
        // divider laid out right under it, on the screen.
        val video = player.findViewById<View>(R.id.youtube_player_fragment)
        assertTrue(video.isShown && video.measuredHeight > 0)
        shown(player.findViewById(R.id.viewTitle))
    }
}
