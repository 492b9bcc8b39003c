/*
 * Config response whose data.payConfig supplies the Razorpay key plus the email and phone that
 * prefill and lock checkout fields; paySalt is not read by RazorPayActivity.
 */
package com.elsazo.kaksha.paymentgateways.data.model

class RazorPayConfigResponse(
        val data: Data,
        val responseCode: Int,
        val responseMessage: String
) {
    data class Data(
            val payConfig: PayConfig
    ) {
        data class PayConfig(
                val payKey: String,
                val paySalt: String,
                val email: String,
                val phone: String
        )
    }
}
