/*
 * Immutable value classes for a doubts-list response: a code and message wrap Data, which holds
 * the doubts and a filtered count stored as a string.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.data.model

data class MyDoubtsListParser(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val doubts: List<Doubt>,
        val filteredDoubtCount: String
    ) {
        data class Doubt(
            val attachment: List<Attachment>,
            val categoryName: String,
            val commentCount: String,
            val created_at: String,
            val created_by: String,
            val doubtCode: String,
            val doubtText: String,
            val share_deeplink: String,
            val id: String,
            val status: String
        )

    }
    /**
     * Attachment is nested in the outer class, so Doubt refers to it by simple name.
     */
    data class Attachment(
        val doc_url: String
    )
}
