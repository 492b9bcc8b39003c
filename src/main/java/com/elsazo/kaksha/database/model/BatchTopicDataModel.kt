/*
 * Holds a topic's id and name together with its batch id.
 */
package com.elsazo.kaksha.database.model

data class BatchTopicDataModel(
    val topicId: String,
    val batchId: String,
    val topicName: String
)
