/*
 * Nested data classes mirroring a response with a code, a message and a data object that lists
 * batches.
 */
package com.elsazo.kaksha.myBatch.data.model

data class MyEvBookListModel(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val batch_list: List<EvBatch>
    ) {
        data class EvBatch(
            val batch_poster: String,
            val batch_title: String,
            val id: String,
            val isPurchased: String
        )
    }
}
