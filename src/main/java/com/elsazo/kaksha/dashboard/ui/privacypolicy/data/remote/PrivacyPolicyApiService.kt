/*
 * Retrofit endpoint for the privacy policy: a suspending GET whose raw Response keeps the HTTP
 * status.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote

import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.model.GetPrivacyPolicyResponse
import retrofit2.Response
import retrofit2.http.GET

interface PrivacyPolicyApiService {


    @GET("privacy-policy")
    suspend fun getPrivacyPolicy() : Response<GetPrivacyPolicyResponse>
}
