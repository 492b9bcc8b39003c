/*
 * Wraps a notes-list response, with a status code and message around a purchase flag and its
 * notes.
 */
package com.elsazo.kaksha.liveClassDetail.notesList.data.model

data class NotesListModel(
    val data: NotesDetailModel,

    val responseCode: Int,

    val responseMessage: String
) {
    data class NotesDetailModel(

        val isPurchased: String,

        val notesDetails: List<NotesDetailParser>
    )
}
