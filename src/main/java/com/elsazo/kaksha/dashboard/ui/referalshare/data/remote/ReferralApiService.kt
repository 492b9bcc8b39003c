/*
 * Declares one Retrofit GET call to the relative path refer-n-earn; the raw HTTP Response is
 * returned so the caller can inspect its status.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.remote

import com.elsazo.kaksha.dashboard.ui.referalshare.data.model.ReferralResponse
import retrofit2.Response
import retrofit2.http.GET

interface ReferralApiService {

    @GET("refer-n-earn")
    suspend fun getReferralCode():Response<ReferralResponse>
}
