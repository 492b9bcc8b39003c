/*
 * Holds one test entry of a series listing, mostly as strings. The activity reads id, heading,
 * durationMins, marks, typeStatus, tConsumed and lastAttempt from it to build launch parameters.
 */
package com.elsazo.kaksha.serieslist.data.model

data class Series(
    val code: String,
    val datetime: String,
    val durationMins: String,
    val heading: String,
    val id: String,
    val lastAttempt: String,
    val leftTime: String,
    val level: String,
    val poster: String,
    val pqnMark: String,
    val pqpMark: String,
    val resultOut: String,
    val resultShow: String,
    val serResume: String,
    val serTaken: Int,
    val tAttempted: String,
    val tConsumed: String,
    val tMarks: Int,
    val testExpire: String,
    val testStart: String,
    val testStartIn: String,
    val totalQues: String,
    val typeStatus: String,
    val leftTimeMins: String
)
