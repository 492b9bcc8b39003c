/*
 * Immutable referral response holding a status, a referral id and batch summaries.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.model

data class ReferralBatchModel(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val batchData: List<BatchData>,
        val refId: String
    ) {
        /**
         * id is numeric here, unlike the string ids in the poll model.
         */
        data class BatchData(
            val batchName: String,
            val id: Int,
            val imageUrl: String,
            val instructorName: String
        )
    }
}
