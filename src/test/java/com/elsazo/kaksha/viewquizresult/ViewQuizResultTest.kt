/*
 * Posts a full submission of test 401 straight to the test server, then opens its result from the
 * series row. It checks the score, counts, rank, chart bars and top ranker, then opens the
 * solutions view. In solutions, right options are coloured green and a wrong choice red, and the
 * save button is hidden.
 */
package com.elsazo.kaksha.viewquizresult

import android.view.View
import android.widget.TextView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.quizquesans.QuesAnsActivity
import com.elsazo.kaksha.serieslist.SeriesAppTest
import com.github.mikephil.charting.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The result of a submitted test with its chart and rankers, and its solutions coloured against the right answers. */
class ViewQuizResultTest : SeriesAppTest() {

    /** A full submit of test 401 kept by the stand-in, as an earlier session of the user left it. */
    private fun submitted(answers: String) {
        signIn("asha@example.com", "asha1234")
        val connection = URL(server.baseUrl() + "mcqtest-sbmt/401").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The request goes as the signed-in user, with the token saved by sign-in as its header.
        connection.setRequestProperty("token", MyApp.sharedPref.token)
        connection.outputStream.use {
            // The body holds the answers, no marked questions, the time taken and a submitType of
            // full.
            it.write("""{"mcqSbmt":$answers,"markedSbmt":[],"timeTaken":"300","submitType":"full","resumeSec":"0,2"}""".toByteArray())
        }
        // A 200 here means the server has kept the submission before the app opens it.
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun resultChartRankersAndSolutions() {
        // Answers B, then B and A, then 9.80 for the three questions; "b,a," is sent with its
        // trailing comma as given.
        submitted("""[{"quesId":"4011","validOpt":"b"},{"quesId":"4012","validOpt":"b,a,"},{"quesId":"4013","validOpt":"9.80"}]""")
        val series = openMySeries()
        val link = row(series.findViewById(R.id.quizRecyclerView), 0).findViewById<View>(R.id.textSubInfoLayout)
        assertTrue(link.isShown)
        tap(link)
        val result: ViewQuizResult = follow(series)
        waitFor { result.findViewById<View>(R.id.parent).isShown }
        val own = { id: Int -> result.findViewById<TextView>(id) }
        assertEquals("Mechanics mock 1 Stats", own(R.id.tvQuizTitle).text)
        assertEquals("7/12Marks", own(R.id.tvScore).text)
        // Two correct, one wrong, none unanswered, and rank 1.
        assertEquals(listOf("2", "1", "0", "1"), listOf(R.id.tvCorrect, R.id.tvWrong, R.id.tvUnandswered, R.id.tvRank).map { own(it).text })
        val bars = result.findViewById<BarChart>(R.id.answersChart).data.dataSet.entries
        // The bars hold the correct, wrong and unanswered counts in that order.
        assertEquals(listOf(2f, 1f, 0f), bars.map { it.y })
        val ranker = row(result.findViewById(R.id.topRankersRecyclerView), 0)
        assertEquals("Asha" to "7 / 12 Marks", ranker.findViewById<TextView>(R.id.tvName).text to ranker.findViewById<TextView>(R.id.tvRank).text)

        tap(result.findViewById<View>(R.id.textSolutions))
        val solutions = shown(follow<QuesAnsActivity>(result))
        assertEquals("Mechanics mock 1 (Answers)", solutions.binding.textHeader.text)
        assertFalse(solutions.binding.tvSave.isShown)
        val first = question(solutions, 0)
        // Question 0's right answer B is green, and the unchosen A stays white.
        assertEquals(R.drawable.green_btn_bg, background(first.findViewById(R.id.llRootB)))
        assertEquals(R.drawable.white_bg, background(first.findViewById(R.id.llRootA)))
        assertEquals("At the highest point the velocity is zero.", first.findViewById<TextView>(R.id.tvAnswer).text.toString().trim())
        (solutions.supportFragmentManager.findFragmentByTag("f0") as com.elsazo.kaksha.quizquesans.QuesAnsPerSectionFragment).scrollToPosition(1)
        // Question 1 is scrolled into view first; its A and C are coloured right, and the chosen B
        // wrong.
        val second = question(solutions, 1)
        assertEquals(listOf(R.drawable.green_btn_bg, R.drawable.red_btn_bg, R.drawable.green_btn_bg),
            listOf(R.id.llRootA, R.id.llRootB, R.id.llRootC).map { background(second.findViewById(it)) })
        // The drawer's correct count matches the two correct answers.
        assertEquals("Correct (2)", solutions.binding.navigationLayout.correctTv.text)
    }
}
