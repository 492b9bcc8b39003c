/*
 * Immutable data classes model a response about one batch: the outer type carries a response code
 * and message around Data, which holds one ClassDetail and a count. ClassDetail carries batch
 * fields and the list of ClassData entries.
 */
package com.elsazo.kaksha.evBookDetail.data.model

data class EvBookClassModel(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val class_list: ClassDetail,
        val filteredClassCount: Int
    ) {
        data class ClassDetail(
            val batch_desc: String,
            val batch_poster: String,
            val share_deeplink: String,
            val batch_title: String,
            val btnBuyNowText: String,
            val classes: List<ClassData>,
            val id: String,
            val isPurchased: String
        ) {
            data class ClassData(
                val class_id: String,
                val clsStatus: String,
                val cls_plyr: String,
                val cls_title: String,
                val clsno: Int,
                val cmtenable_status: String,
                val dwnld_status: String,
                val id: String,
                val paid_status: String,
                val playing_url: String,
                val stream_type: String,
                val vdo_duration: String,
                val vdo_poster: String
            )
        }
    }
}
