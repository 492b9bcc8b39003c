/*
 * Drives the dashboard's live-class listing as a signed-in user: the batch list, its category
 * chips, filtering by one chip and opening a batch. Each read of rows happens only after waitFor
 * has seen the count the next step needs.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LiveClassTest : AppTest() {

    @Test
    fun batchesShowByCategoryAndOneOpens() {
        signIn("asha@example.com", "asha1234")
        val dashboard = startApp()
        tap(dashboard.findViewById<View>(R.id.llLiveClasses))
        // The unfiltered list has three batches; the purchased icon is checked on the first two of
        // them.
        waitFor { dashboard.findViewById<RecyclerView>(R.id.rvCourseListing)?.adapter?.itemCount == 3 }
        val list = dashboard.findViewById<RecyclerView>(R.id.rvCourseListing)
        val purchased = { i: Int -> row(list, i).findViewById<View>(R.id.purchased_ic).visibility }
        assertEquals(View.VISIBLE to View.GONE, purchased(0) to purchased(1))
        val chips = dashboard.findViewById<RecyclerView>(R.id.rvTitles)
        waitFor { rows(chips).size == 3 }
        assertEquals(listOf("All", "Science", "Mathematics"), rows(chips).map { it[0] })
        // Position 2 is Mathematics in the chip order asserted above, so after the tap the list
        // should shrink to one batch.
        tap(chips.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { list.adapter?.itemCount == 1 }
        // The filter keeps only exact matches, so this passes only if the single row's texts
        // contain the title exactly once.
        assertEquals(listOf("Maths Crash Course"), rows(list).single().filter { it == "Maths Crash Course" })
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(LiveClassDetail.BatchParam("102", "Maths Crash Course", "", "0"), opened.getParcelableExtra<LiveClassDetail.BatchParam>("param"))
    }
}
