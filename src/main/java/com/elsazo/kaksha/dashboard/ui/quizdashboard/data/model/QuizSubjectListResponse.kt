/*
 * Models a response whose code and message wrap a subject list plus a payMethod string.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model

data class QuizSubjectListResponse(
    var responseCode: String,
    var responseMessage: String,
    var data: Data
){

    data class Data(
        var subjectList: List<MCQSubject>,
        var payMethod: String
    )

}
