/*
 * Declares the home poster HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation at runtime. Every method is a suspend call that returns the raw Response, so the
 * caller has to check the status and body. HomePosterRepo is the caller shown here, and it wraps
 * each call.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.remote

import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomeCatModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterResponseParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.ReferralBatchModel
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomePosterApiService {
    @GET("hp-category")
    suspend fun requestBatchCatData(@Query("interfaceId") interfaceId: String): Response<HomeCatModel>

    @GET("hp")
    suspend fun requestHomePosterData(@Query("interfaceId") interfaceId: String): Response<HomePosterResponseParser>

    /**
     * Uses the same "hp" path as requestHomePosterData and adds a catId query, so both calls reach
     * one endpoint. An example request is hp?interfaceId=X&catId=5.
     */
    @GET("hp")
    suspend fun requestHomePosterDataCatWise(@Query("interfaceId") interfaceId: String, @Query("catId") catId: String): Response<HomePosterResponseParser>


    /**
     * The path placeholder is named cat_id, but it is filled from popUpId.
     */
    @GET("lm-readusr/{cat_id}")
    suspend fun requestHomePosterPopupData(@Path("cat_id") popUpId: String): Response<AddCommentModel>

    /**
     * This is a POST to hp-userpoll/{postId}. The map is sent as the request body, not as query
     * parameters.
     */
    @POST("hp-userpoll/{postId}")
    suspend fun getPollSectionDataDetail(
        @Path("postId") postId: String,
        @Body map: Map<String, String>
    ): Response<PollUpdatedModel>

    @GET("refbatch")
    suspend fun makeReferralPopUpRequest(): Response<ReferralBatchModel>

    /**
     * The parameter order is batchId then refId, which is the reverse of the repo method that
     * calls it.
     */
    @GET("refenroll")
    suspend fun makeRequestForReferralEnroll(
        @Query("batchId") batchId: Int,
        @Query("refId") refId: String
    ): Response<AddCommentModel>
}
