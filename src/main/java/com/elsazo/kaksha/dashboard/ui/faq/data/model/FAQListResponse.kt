/*
 * Top-level reply to the faq request: the payload, a response code and a message.
 */
package com.elsazo.kaksha.dashboard.ui.faq.data.model

data class FAQListResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
)
