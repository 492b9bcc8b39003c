/*
 * Declares the suspend Retrofit endpoints for buying a batch or an e-book. The detail lookups put
 * the batch id in the URL path. Each call returns the raw Response, so handling the status and
 * body falls to the caller.
 */
package com.elsazo.kaksha.batchBuy.data.remote

import com.elsazo.kaksha.batchBuy.data.model.BuyCoarseDetailResponse
import com.elsazo.kaksha.batchBuy.data.model.EvBookBuyModel
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.ValidCouponResponse
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BuyNowApiService {
    @GET("batch-buy/detail/{batch_id}")
    suspend fun requestCourseData(
        @Path("batch_id") batchId: String
    ): Response<BuyCoarseDetailResponse>

    /**
     * The map is sent whole as the request body, and no keys are fixed here.
     */
    @POST("verify-coupon")
    suspend fun requestCouponValidate(
        @Body map: Map<String, String>
    ): Response<ValidCouponResponse>


    @GET("ebook-buy/{batch_id}")
    suspend fun requestEvBookData(
        @Path("batch_id") batchId: String
    ): Response<EvBookBuyModel>

    /**
     * The e-book coupon goes in the coupon_code query string on the enroll path, and the reply is
     * read as AddCommentModel.
     */
    @GET("ebook-enroll/{batch_id}")
    suspend fun requestCouponValidateForEvBook(
        @Path("batch_id") batchId: String,
    @Query("coupon_code")   coupon_code: String
    ): Response<AddCommentModel>
}
