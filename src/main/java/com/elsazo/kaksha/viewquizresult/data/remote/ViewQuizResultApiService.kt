/*
 * Declares a Retrofit GET endpoint that returns the MCQ result of one test series.
 */
package com.elsazo.kaksha.viewquizresult.data.remote

import com.elsazo.kaksha.viewquizresult.data.model.GetMCQResultResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ViewQuizResultApiService{

    /**
     * seriesId fills the {series_id} path segment, so "42" requests mcqtest-result/42.
     */
    @GET("mcqtest-result/{series_id}")
    suspend fun getMCQOneTimeAns(
        @Path("series_id") seriesId: String
    ): Response<GetMCQResultResponse>

}
