/*
 * Suspending Retrofit GET to faq that returns the raw Response, so callers get both the HTTP
 * status and the parsed body.
 */
package com.elsazo.kaksha.dashboard.ui.faq.data.remote

import com.elsazo.kaksha.dashboard.ui.faq.data.model.FAQListResponse
import retrofit2.Response
import retrofit2.http.GET

interface FAQApiService {
    @GET("faq")
    suspend fun getFaqList(
    ): Response<FAQListResponse>


}
