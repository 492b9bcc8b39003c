/*
 * Single injected source for the FAQ list. getFaqList suspends on the API call and passes it to
 * the inherited getResult, which turns the Retrofit Response into a Resource for callers.
 */
package com.elsazo.kaksha.dashboard.ui.faq.data.remote

import com.elsazo.kaksha.dashboard.ui.faq.data.model.FAQListResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FAQRepo @Inject constructor(private var faqApiService: FAQApiService) : ResponseHelper() {

    suspend fun getFaqList(
    ): Resource<FAQListResponse> {
        return getResult {
            faqApiService.getFaqList()
        }
    }
}
