/*
 * Checks My Test Series for an account that bought a series and for one that bought none. The
 * first test uses `openMySeries` from `SeriesAppTest` and reads the header and the first quiz
 * title. The second opens the drawer's quiz item, taps the My Quiz entry and expects the empty
 * text.
 */
package com.elsazo.kaksha.mytestseries

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.serieslist.SeriesAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** My Test Series lists the series the stand-in says the user bought. */
class MyTestSeriesTest : SeriesAppTest() {

    @Test
    fun boughtSeriesOpensItsTests() {
        val series = openMySeries()
        // The header is filled asynchronously, so its text is awaited before it is compared.
        waitFor { series.findViewById<TextView>(R.id.tvHeader).text.isNotEmpty() }
        assertEquals("Physics Mock Tests", series.findViewById<TextView>(R.id.tvHeader).text.toString())
        assertEquals("Mechanics mock 1", row(series.findViewById(R.id.quizRecyclerView), 0).findViewById<TextView>(R.id.textQuizTitle).text)
    }

    @Test
    fun nothingBoughtShowsTheEmptyText() {
        signIn("ravi@example.com", "ravi1234")
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_quiz)
        waitFor { dashboard.findViewById<View>(R.id.rlMyQuiz) != null }
        tap(dashboard.findViewById<View>(R.id.rlMyQuiz))
        val mine: MyTestSeries = follow(dashboard)
        waitFor { mine.findViewById<View>(R.id.tvNoQuiz).isShown }
        // With nothing bought, no adapter is attached, so the check is for null rather than a zero
        // item count.
        assertTrue(mine.findViewById<RecyclerView>(R.id.myquizRecyclerView).adapter == null)
    }
}
