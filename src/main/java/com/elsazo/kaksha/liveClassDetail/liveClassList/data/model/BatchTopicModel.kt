/*
 * Wraps the batch-topic reply, whose payload carries the batch's topics as a list.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.model

data class BatchTopicModel(
    val data: BatchCatModel,
    val responseCode: Int,
    val responseMessage: String
) {
    data class BatchCatModel(
        val batch_topic: List<BatchTopicSubModel>
    )
}
