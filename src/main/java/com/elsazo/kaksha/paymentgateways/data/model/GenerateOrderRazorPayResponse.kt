/*
 * Order response; RazorPayActivity reads only data.orderId to open checkout.
 */
package com.elsazo.kaksha.paymentgateways.data.model

data class GenerateOrderRazorPayResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val orderId: String
    )
}
