/*
 * Models the batch list response: a code, a message, an unread count typed as a String, and the
 * batches nested under data.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass.data.model

data class BatchListResponse(
    val `data`: BatchDataModel,
    val responseCode: Int,
    val responseMessage: String,
    val unreadNotiCount: String
) {
    data class BatchDataModel(
        val batchData: List<BatchSubListResponse>
    )
}
