/*
 * Opens the e-book list from the drawer and checks the purchased marker on the first book. It then
 * filters by the Chemistry chip and checks the parcel handed to the detail screen when the one
 * remaining book is tapped.
 */
package com.elsazo.kaksha.dashboard.ui.evBook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EvBookTest : AppTest() {

    /** The e-book screen opens from the drawer's E-Books item. */
    @Test
    fun eBooksShowByCategoryAndOneOpens() {
        signIn("asha@example.com", "asha1234")
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_ev_book)
        assertEquals("E-Books", dashboard.supportActionBar!!.title)
        waitFor { dashboard.findViewById<RecyclerView>(R.id.rvCourseListing)?.adapter?.itemCount == 2 }
        val list = dashboard.findViewById<RecyclerView>(R.id.rvCourseListing)
        // The first listed book is one the user owns, so its purchased icon is visible.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.purchased_ic).visibility)
        val chips = dashboard.findViewById<RecyclerView>(R.id.rvTitles)
        waitFor { rows(chips).size == 3 }
        assertEquals(listOf("All", "Physics", "Chemistry"), rows(chips).map { it[0] })
        // Chip 2 is Chemistry, after All and Physics, and it narrows the two books to one.
        tap(chips.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { list.adapter?.itemCount == 1 && "Organic Chemistry Handbook" in rows(list).single() }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = shadowOf(dashboard).nextStartedActivity
        // The parcel is compared whole, so every field must match: id 202, the title, an empty
        // third field and "0".
        assertEquals(EvBookDetail.EvBookParam("202", "Organic Chemistry Handbook", "", "0"), opened.getParcelableExtra<EvBookDetail.EvBookParam>("param"))
    }
}
