/*
 * Declares the Retrofit endpoints for fetching and posting comments: one pair under batch-comment
 * keyed by lesson, and one under ebook-clscmt keyed by class. Each call suspends and returns the
 * raw Response, so callers can check the status before reading the body.
 */
package com.elsazo.kaksha.players.webPlayer.data.remote

import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebPlayerApiService {

    @GET("batch-comment/{lessonId}")
    suspend fun requestBatchCommentData(@Path("lessonId") lessonId: String, @Query("getType") getType: String): Response<FileCommentModel>

    @POST("batch-comment/add/{lessonId}")
    suspend fun requestBatchCommentSubmit(@Path("lessonId") lessonId: String, @Body params: Map<String?, String?>?): Response<AddCommentModel>

    /**
     * The Kotlin parameter is named lessonId, but it fills the {classId} path segment.
     */
    @GET("ebook-clscmt/{classId}")
    suspend fun requestEvBookCommentData(@Path("classId") lessonId: String): Response<FileCommentModel>

    @POST("ebook-clscmt/add/{classId}")
    suspend fun requestEvBookCommentSubmit(@Path("classId") lessonId: String, @Body params: Map<String?, String?>?): Response<AddCommentModel>
}
