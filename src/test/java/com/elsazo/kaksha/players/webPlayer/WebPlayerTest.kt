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
    fun aWebPlayerLectureTakesAComment() {
        signIn("neha@example.com", "neha1234")
        val player: WebPlayer = openLecture("102", "Maths Crash Course", 0)
        assertEquals(listOf("Quadratic equations"), texts(player.findViewById(R.id.classTitle)))
        player.findViewById<EditText>(R.id.etComments).setText("Is the discriminant on the test?")
        tap(player.findViewById<View>(R.id.ivShare))
        val list = player.findViewById<RecyclerView>(R.id.rvComments)
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).contains("Is the discriminant on the test?"))
    }
}
