/*
 * One notes document within a topic; its paid and purchased flags are strings, not booleans.
 */
package com.elsazo.kaksha.database.model

data class NotesDetailDataModel(
    val id: String,
    val topicId: String,
    val docTitle: String,
    val docUrl: String,
    val isPaid: String,
    val publishedAt: Long,
    val notesno: Int,
    val isPurchased: String
)
