/*
 * Wraps a response code, a message and a nested Data result; every score, count and time comes as
 * a String, so arithmetic needs parsing first.
 */
package com.elsazo.kaksha.quizquesans.data.model.submittest

data class SubmitTestResponse(
    var responseCode: String,
    var responseMessage: String,
    var data: Data
) {
    /**
     * total_rank holds a list of TotalRank name and marks pairs.
     */
    data class Data(
        var given_marks: String,
        var total_marks: String,
        var total_count: String,
        var correct_count: String,
        var incorrect_count: String,
        var unattempt_count: String,
        var time_consumed: String,
        var given_rank: String,
        var resultShow: String,
        var resultOut: String,
        var total_rank: List<TotalRank>
    )
}
