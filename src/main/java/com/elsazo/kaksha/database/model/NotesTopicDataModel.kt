/*
 * Ties a topic's id and name to a batch id; all three are non-null strings.
 */
package com.elsazo.kaksha.database.model

data class NotesTopicDataModel(
    val batchId: String,
    val topicId: String,
    val topicName: String
)
