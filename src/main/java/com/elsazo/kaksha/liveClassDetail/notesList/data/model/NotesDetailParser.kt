/*
 * Holds one note's fields, all as strings, including its document URL and paid flag.
 */
package com.elsazo.kaksha.liveClassDetail.notesList.data.model

data class NotesDetailParser(
    val id: String,

    val docTitle: String,

    val docUrl: String,

    val isPaid: String,

    val publishedAt: String,

    val notesno: String,
)
