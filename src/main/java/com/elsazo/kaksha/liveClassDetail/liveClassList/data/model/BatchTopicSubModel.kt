/*
 * Holds one batch topic as a string id and a topic name.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.model

data class BatchTopicSubModel(
    val id: String,
    val topicName: String
)
