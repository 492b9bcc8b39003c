/*
 * Models the MCQ result response: a code and a message wrapping Data. Data holds the user's marks,
 * answer counts, time taken, rank, result flags, test name and the top-rankers list, all as
 * strings.
 */
package com.elsazo.kaksha.viewquizresult.data.model

data class GetMCQResultResponse(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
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
        var testName: String,
        var total_rank: List<TopRanker>
    )
}
