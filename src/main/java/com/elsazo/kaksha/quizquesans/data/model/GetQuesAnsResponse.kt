package com.elsazo.kaksha.quizquesans.data.model

/**
 * mcqtest-ques fills quesSeries, mdrCategory and resumeSec; mcqtest-resultview fills result.
 */
data class GetQuesAnsResponse(
    var data: Data,
    var responseCode: Int,
    var responseMessage: String
) {
    data class Data(
        var quesSeries: List<QuestSeries>,
        var result: List<QuestSeries>,
        var mdrCategory: List<MdrCategory>,
        var resumeSec: String
    )
}
