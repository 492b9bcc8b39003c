/*
 * Models the order-list response: a code, a message and the wrapped list of OrderDetail rows.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.data.model

data class MyOrderResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val orderDetail: List<OrderDetail>
    )
}
