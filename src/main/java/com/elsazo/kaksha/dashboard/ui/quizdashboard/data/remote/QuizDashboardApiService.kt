/*
 * Declares the Retrofit endpoints for the quiz dashboard: a category list fetch, a paged subject
 * fetch filtered by category, and a coupon check that posts a JSON body. Each is a suspend
 * function returning a raw Response, so non-2xx codes come back as a Response rather than as a
 * thrown exception.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote

import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.QuizCategoryListResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.QuizSubjectListResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.ValidCouponResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuizDashboardApiService {
    @GET("mcq-cat")
    suspend fun getQuizCategoryList(): Response<QuizCategoryListResponse>

    /**
     * All four arguments become URL query parameters; limit is sent as text while offset is an
     * integer.
     */
    @GET("mcq-series")
    suspend fun getQuizSubject(@Query("limit") limit: String,
                                    @Query("offset") offset: Int,
                                    @Query("interfaceId") interfaceId: String,
                                    @Query("catId") catId: String): Response<QuizSubjectListResponse>
    @POST("verify-coupon")
    suspend fun validateCouponCode(@Body jsonObject: JsonObject) : Response<ValidCouponResponse>
}
