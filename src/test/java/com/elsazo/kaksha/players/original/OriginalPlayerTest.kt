package com.elsazo.kaksha.players.original

import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertTrue
import org.junit.Test

class OriginalPlayerTest : AppTest() {

    @Test
    fun aYoutubeLectureShowsItsCommentsAndTakesANewOne() {
        signIn("asha@example.com", "asha1234")
        val player: OriginalPlayer = openLecture("101", "Physics Foundation", 0)
        val list = player.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvComments)
        waitFor { rows(list).flatten().contains("Great lecture!") }
        player.findViewById<android.widget.EditText>(R.id.etComments).setText("Clear explanation")
        player.findViewById<android.view.View>(R.id.ivShare).performClick()
        waitFor { rows(list).flatten().contains("Clear explanation") }
        assertTrue(texts(player.window.decorView).contains("Newton's laws"))
    }
}
