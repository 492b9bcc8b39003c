/*
 * Opens My Orders from the drawer and waits for three orders. The first row must carry the course
 * title, price and fee label, and the test-series row's second text must be "Test Series " with
 * its trailing space.
 */
package com.elsazo.kaksha.dashboard.ui.myorder

import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MyOrderTest : AppTest() {

    @Test
    fun ordersListTheUsersPurchases() {
        signIn("asha@example.com", "asha1234")
        val dashboard = startApp()
        drawer(dashboard, R.id.nav_Orders)
        val list = dashboard.findViewById<RecyclerView>(R.id.rvMyOrders)
        waitFor { list.adapter?.itemCount == 3 }
        val rows = rows(list)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Physics Foundation", "₹ 499", "Course Fee")))
        assertEquals("Test Series ", rows.first { "Physics Mock Tests" in it }[1])
    }
}
