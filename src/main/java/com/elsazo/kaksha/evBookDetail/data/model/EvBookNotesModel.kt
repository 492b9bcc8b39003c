/*
 * Carries a notes response: a code and message wrapping a purchase flag and a list of notes, each
 * holding a document URL, title, number and status strings.
 */
package com.elsazo.kaksha.evBookDetail.data.model

data class EvBookNotesModel(
    val data: NotesData,
    val responseCode: Int,
    val responseMessage: String
) {
    data class NotesData(
        val isPurchased: String,
        val notes_list: List<NotesList>
    ) {
        data class NotesList(
            val doc_url: String,
            val dwnld_status: String,
            val id: String,
            val notes_title: String,
            val paid_status: String,
            val notesno: String
        )
    }
}
