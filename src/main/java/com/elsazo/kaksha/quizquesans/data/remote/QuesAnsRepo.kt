/*
 * Singleton repository that forwards each quiz call to QuesAnsApiService and turns the Response
 * into a Resource through the inherited getResult. Each method hands getResult a lambda, so the
 * network call runs only when getResult invokes it.
 */
package com.elsazo.kaksha.quizquesans.data.remote

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.quizquesans.data.model.GetQuesAnsResponse
import com.elsazo.kaksha.quizquesans.data.model.reportmodel.GetPostedReportResponse
import com.elsazo.kaksha.quizquesans.data.model.submittest.SubmitTestResponse
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the injector supplies one shared instance bound to one API service.
 */
@Singleton
class QuesAnsRepo @Inject constructor(private var quesAnsApiService: QuesAnsApiService) :
        ResponseHelper() {

    /**
     * The seriesId argument goes into the URL path, and type goes into the query string.
     */
    suspend fun getQuestionList(seriesId: String, type: String): Resource<GetQuesAnsResponse> {
        return getResult { quesAnsApiService.getQuestionList(seriesId, type) }
    }

    /**
     * Returns the same response model as getQuestionList, but it reads the series' result view.
     */
    suspend fun getMCQAns(seriesId: String): Resource<GetQuesAnsResponse>{
        return getResult { quesAnsApiService.getMCQAns(seriesId) }
    }

    suspend fun postReport(jsonObject: JsonObject): Resource<GetPostedReportResponse>{
        return getResult { quesAnsApiService.postReport(jsonObject) }
    }

    /**
     * The answers JsonObject passes through unchanged to the submit endpoint.
     */
    suspend fun submitTest(seriesId: String, jsonObject: JsonObject): Resource<SubmitTestResponse>{
        return getResult { quesAnsApiService.submitTest(seriesId,jsonObject) }
    }

}
