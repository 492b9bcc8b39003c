/*
 * Carries a topics response: a code and message wrapping batch details, a purchase flag and a
 * topic list as nested data classes.
 */
package com.elsazo.kaksha.evBookDetail.data.model

data class EvBookTopicsModel(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val batchDetail: EvBatchDetail,
        val topic_list: List<EvBookTopic>,
        val isPurchased: String
    ) {
        /**
         * Each topic's class count is a String, so counting with it needs a parse first.
         */
        data class EvBookTopic(
            val clsCount: String,
            val id: String,
            val tpc_title: String
        )
        data class EvBatchDetail(
            val batch_title: String,
            val batch_desc: String,
            val batch_poster: String,
            val share_deeplink: String
        )
    }
}
