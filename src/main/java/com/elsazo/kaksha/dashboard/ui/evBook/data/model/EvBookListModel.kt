/*
 * Holds the listing response: a code and message, a count, and batches with poster, title, id and
 * isPurchased, which is a String.
 */
package com.elsazo.kaksha.dashboard.ui.evBook.data.model

data class EvBookListModel(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val `batch_list`: List<EvBatch>,
        val filteredBatchCount: Int
    ) {
        data class EvBatch(
            val `batch_poster`: String,
            val `batch_title`: String,
            val `id`: String,
            val `isPurchased`: String
        )
    }
}
