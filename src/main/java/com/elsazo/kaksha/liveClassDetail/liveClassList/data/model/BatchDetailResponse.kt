/*
 * Wraps the batch-detail reply: a payload plus a numeric code and message from the server.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.model

data class BatchDetailResponse(
    val data: BatchDetailModel,
    val responseCode: Int,
    val responseMessage: String
) {
    data class BatchDetailModel(
        val class_list: BatchDetailSubModel,
        val isAccess: IsAccessParser
    )
}
