/*
 * Pairs a numeric topic id with an optional topic name.
 */
package com.elsazo.kaksha.database.model

data class LiveClassTopics(
    val topicId: Int,
    val topicName: String?
)
