/*
 * Holds one lecture entry of a live class batch, with its media links, schedule times and status
 * flags all kept as unparsed strings.
 */
package com.elsazo.kaksha.database.model

/**
 * All eighteen fields are non-null Strings, and as a data class its equals, hashCode and copy work
 * on every field by value.
 */
data class LiveClassBatchLectures(
    val id: String,
    val uniqueId: String,
    val lessonName: String,
    val lessonExt: String,
    val posterUrl: String,
    val lessonUrl: String,
    val downloadStatus: String,
    val timeDuration: String,
    val startDateTime:String,
    val endDateTime:String,
    val batchEndDate:String,
    val player: String,
    val commentEnableStatus: String,
    val commentType: String,
    val commentOn: String,
    val isPaid: String,
    val clsno: String,
    val isLive: String,
)
