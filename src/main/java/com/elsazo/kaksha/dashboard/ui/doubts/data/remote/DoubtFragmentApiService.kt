/*
 * Declares the Retrofit endpoints for doubt categories and doubt lists, and for adding or deleting
 * doubts. Each is a suspend call returning the raw Response, so callers check the status and body
 * themselves. Paths are relative and resolve against the base URL of the Retrofit instance that
 * builds this service. List calls page with offset and limit and come in pairs: one sends
 * categoryId, the other omits that query entirely.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.data.remote

import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtCatModel
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.MyDoubtsListParser
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Keeps Map<String, String> free of Kotlin's wildcard in the JVM signature so Retrofit can pick a
 * converter for the body.
 */
@JvmSuppressWildcards
interface DoubtFragmentApiService {
    @GET("doubt-category")
    suspend fun requestDoubtCatData(@Query("interfaceId") interfaceId: String): Response<DoubtCatModel>

    /**
     * The overload with categoryId narrows results to one category, while the three-argument
     * overload below sends no categoryId at all.
     */
    @GET("my-doubt")
    suspend fun requestMyDoubtsListData(
        @Query("offset") offset: Int,
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: String,
        @Query("interfaceId") interfaceId: String
    ): Response<MyDoubtsListParser>

    @GET("my-doubt")
    suspend fun requestMyDoubtsListData(
        @Query("offset") offset: Int,
        @Query("limit") limit: String,
        @Query("interfaceId") interfaceId: String
    ): Response<MyDoubtsListParser>

    /**
     * The configured converter serialises the map as the request body, so its keys become the
     * field names the server reads.
     */
    @POST("doubt/add")
    suspend fun postDoubtData(@Body map: Map<String, String>): Response<AddCommentModel>

    @POST("doubt/delete")
    suspend fun requestMyDoubtsDataRemove(@Body map: Map<String, String>): Response<AddCommentModel>

    @Multipart
    @POST("doubt/add")
    suspend fun postDoubtDataWithAttachment(
        @Part("categoryId") categoryId: RequestBody,
        @Part("doubtText") doubtText: RequestBody,
        @Part attachment1: MultipartBody.Part
    ): Response<AddCommentModel>

    @Multipart
    @POST("doubt/add")
    suspend fun postDoubtDataWithAudioImgAttachment(
        @Part("categoryId") categoryId: RequestBody,
        @Part("doubtText") doubtText: RequestBody,
        @Part attachment1: MultipartBody.Part,
        @Part attachment2: MultipartBody.Part
    ): Response<AddCommentModel>

    @GET("doubt")
    suspend fun requestDoubtsListData(
        @Query("offset") offset: Int,
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: String,
        @Query("interfaceId") interfaceId: String
    ): Response<DoubtsListParser>

    @GET("doubt")
    suspend fun requestDoubtsListData(
        @Query("offset") offset: Int,
        @Query("limit") limit: String,
        @Query("interfaceId") interfaceId: String
    ): Response<DoubtsListParser>

    /**
     * fdate and tdate are sent exactly as passed, so callers must format the dates as the server
     * expects.
     */
    @GET("doubt")
    suspend fun requestDoubtsListDataFiltered(
        @Query("offset") offset: Int,
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: String,
        @Query("fdate") fromDate: String,
        @Query("tdate") tillDate: String,
        @Query("interfaceId") interfaceId: String
    ): Response<DoubtsListParser>

    @GET("doubt")
    suspend fun requestDoubtsListDataFiltered(
        @Query("offset") offset: Int,
        @Query("limit") limit: String,
        @Query("fdate") fromDate: String,
        @Query("tdate") tillDate: String,
        @Query("interfaceId") interfaceId: String
    ): Response<DoubtsListParser>

}
