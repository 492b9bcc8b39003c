/*
 * Models a response whose code and message wrap a nested list of MCQCategoryList entries.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model

data class QuizCategoryListResponse(
    var responseCode: String,
    var responseMessage: String,
    var data: Data){

    data class Data(
        var catList: List<MCQCategoryList>
    )


}
