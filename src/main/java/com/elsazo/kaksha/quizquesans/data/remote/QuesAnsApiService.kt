/*
 * Declares the Retrofit endpoints for the quiz feature: loading a series' questions, loading its
 * result view, posting a report and submitting a test. Each call is a suspend function that
 * returns the raw Response, so callers must check the status and body themselves.
 */
package com.elsazo.kaksha.quizquesans.data.remote

import com.elsazo.kaksha.quizquesans.data.model.GetQuesAnsResponse
import com.elsazo.kaksha.quizquesans.data.model.reportmodel.GetPostedReportResponse
import com.elsazo.kaksha.quizquesans.data.model.submittest.SubmitTestResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuesAnsApiService {
    /**
     * The series_id value fills the {series_id} path segment, and type is appended as a query
     * parameter.
     */
    @GET("mcqtest-ques/{series_id}")
    suspend fun getQuestionList (
            @Path("series_id") series_id: String,
            @Query("type") type: String): Response<GetQuesAnsResponse>

    @GET("mcqtest-resultview/{series_id}")
    suspend fun getMCQAns (
            @Path("series_id") series_id: String): Response<GetQuesAnsResponse>

    /**
     * The JsonObject is sent as the request body exactly as the caller built it.
     */
    @POST("mcqtest-markreport")
    suspend fun postReport(@Body jsonObject: JsonObject):Response<GetPostedReportResponse>

    @POST("mcqtest-sbmt/{series_id}")
    suspend fun submitTest(@Path("series_id") series_id: String,@Body jsonObject: JsonObject):
            Response<SubmitTestResponse>

}
