/*
 * Mirrors the batch-list response: a code and a message, plus a data wrapper that holds the list
 * of batches.
 */
package com.elsazo.kaksha.myBatch.data.model

data class MyBatchResponseModel(
    val `data`: MyBatchDataModel,
    val responseCode: Int,
    val responseMessage: String
) {
    data class MyBatchDataModel(
        val batchData: List<MyBatchDataParser>
    )
}
