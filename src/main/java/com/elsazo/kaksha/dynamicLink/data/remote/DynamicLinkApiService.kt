/*
 * Retrofit endpoints fetching a home poster or a doubt post by id; each returns the raw HTTP
 * Response, leaving status checks to the caller.
 */
package com.elsazo.kaksha.dynamicLink.data.remote

import com.elsazo.kaksha.dynamicLink.data.model.DynamicDoubtDetailModel
import com.elsazo.kaksha.dynamicLink.data.model.DynamicHomePosterModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DynamicLinkApiService {

    /**
     * The id fills the path segment.
     */
    @GET("hp/{posterId}")
    suspend fun getHomePosterDetailData(@Path("posterId") posterId: String): Response<DynamicHomePosterModel>

    @GET("doubt/{doubtId}")
    suspend fun getDoubtPostDetailData(@Path("doubtId") doubtId: String): Response<DynamicDoubtDetailModel>
}
