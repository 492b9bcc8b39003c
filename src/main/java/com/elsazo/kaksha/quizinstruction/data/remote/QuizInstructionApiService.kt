/*
 * Declares the Retrofit GET endpoint that fetches MCQ test instructions for one series, returning
 * the raw HTTP response.
 */
package com.elsazo.kaksha.quizinstruction.data.remote

import com.elsazo.kaksha.quizinstruction.data.model.GetMCQInstructionResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface QuizInstructionApiService {

    /**
     * The series id fills the path placeholder.
     */
    @GET("mcqtest-instruction/{series_id}")
    suspend fun getMCQInstruction(@Path("series_id") seriesId: String):Response<GetMCQInstructionResponse>

}
