/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation. Each method
 * returns an unexecuted Call that the caller must execute or enqueue, and each relative path
 * resolves against the base URL of the Retrofit instance that creates it. Path arguments fill the
 * braces in the URL, and Retrofit throws on a null path value, so the nullable ids must still be
 * non-null at call time. Map bodies pass through the instance's converter as one JSON object: with
 * Gson, mapOf("comment" to "hi") becomes {"comment":"hi"}. The four doubt-list methods all hit
 * doubt and differ only in which query parameters they send.
 */
package com.elsazo.kaksha.network.networkManager

import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.players.brightcove.model.TokenResponseParser
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClient {

    /**
     * The body comes back as a String through the instance's converters; type = "pdf" requests
     * testQuery?type=pdf.
     */
    @GET("testQuery")
    fun getNoteToView(@Query("type") type: String): Call<String>

    // Batch Comments detail
    @GET("batch-comment/{classId}")
    fun requestBatchCommentData(
        @Path("classId") lessonId: String?
    ): Call<FileCommentModel>

    // Submitting batch comment
    @POST("batch-comment/add/{classId}")
    fun requestBatchCommentSubmit(
        @Path("classId") lessonId: String?,
        @Body objParameter: Map<String?, String?>?
    ): Call<FileCommentModel>

    // Ev Book comment detail
    @GET("ebook-clscmt/{classId}")
    fun requestEvBookCommentData(
        @Path("classId") classId: String?,
    ): Call<FileCommentModel>

    // Submitting Ev book comment
    @POST("ebook-clscmt/add/{classId}")
    fun requestEvBookCommentSubmit(
        @Path("classId") classId: String?,
        @Body objParameter: Map<String?, String?>?
    ): Call<FileCommentModel>

   // Submitting Home Poster poll
    @POST("hp-userpoll/{postId}")
    fun getPollSectionDataDetail(
        @Path ("postId") postId: String?,
        @Body obj: Map<String?, String?>?
    ): Call<PollUpdatedModel>

    // Submitting Home Poster poll
    @POST("pq-vote/{pollQuiz_id}")
    fun requestHomePollDetail(
        @Path ("pollQuiz_id") pollQuizId: String?,
        @Body obj: Map<String?, Int?>?
    ): Call<AddCommentModel>

    // Posting Doubts with attachment
    @Multipart
    @POST("doubt-comment/add/{poster_id}")
    fun postDoubtDataWithAttachment(
        @Path ("poster_id") posterId: String,
        @Part("commentText") commentText: RequestBody,
        @Part attachment1: MultipartBody.Part
        ): Call<AddCommentModel>

    // Posting community comment with attachment
    @Multipart
    @POST("cgroup-pst/cmt-add")
    fun postCommunityDataWithAttachment(
        @Part("postId") commentId: RequestBody,
        @Part("cmtText") replyText: RequestBody,
        @Part attachment: MultipartBody.Part
    ): Call<AddCommentModel>

    // Doubts list
    @GET("doubt")
    fun requestDoubtsListData(
        @Query("offset") offset: Int,
        @Query("limit") limit: String,
        @Query("interfaceId") interfaceId: String,
    ): Call<DoubtsListParser>

    // Doubts list
    @GET("doubt")
    fun requestDoubtsListData(
        @Query("offset") offset: Int,
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: String,
        @Query("interfaceId") interfaceId: String,
    ): Call<DoubtsListParser>

    // Doubts list
    @GET("doubt")
    fun requestDoubtsListDataFiltered(
        @Query("offset") offset: Int,
        @Query("limit") limit: String,
        @Query("fdate") fromDate: String,
        @Query("tdate") tillDate: String,
        @Query("interfaceId") interfaceId: String,
    ): Call<DoubtsListParser>

    // Doubts list
    @GET("doubt")
    fun requestDoubtsListDataFiltered(
        @Query("offset") offset: Int,
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: String,
        @Query("fdate") fromDate: String,
        @Query("tdate") tillDate: String,
        @Query("interfaceId") interfaceId: String,
    ): Call<DoubtsListParser>

    // Generate Updated Token for Brightcove
    @GET("livestreamToken")
    fun getUpdatedTokenBrightcove(
        @Query("type") type: String,
        @Query("vid") vid: String,
        @Query("module") module: String
    ): Call<TokenResponseParser>


}
