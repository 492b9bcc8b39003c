/*
 * Exposes the two dynamic-link lookups as suspend calls that hand each Retrofit request to the
 * inherited getResult, which yields a Resource; one injected API service backs a single shared
 * repo instance.
 */
package com.elsazo.kaksha.dynamicLink.data.remote

import com.elsazo.kaksha.dynamicLink.data.model.DynamicDoubtDetailModel
import com.elsazo.kaksha.dynamicLink.data.model.DynamicHomePosterModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DynamicLinkRepo @Inject constructor(
    private var dynamicLinkApiService: DynamicLinkApiService
) : ResponseHelper() {
    suspend fun getHomePosterDetail(posterId: String): Resource<DynamicHomePosterModel> {
        // The request is passed as a lambda, so it runs only when getResult invokes it.
        return getResult {
            dynamicLinkApiService.getHomePosterDetailData(posterId)
        }
    }

    suspend fun getDoubtPostDetail(doubtId: String): Resource<DynamicDoubtDetailModel> {
        return getResult {
            dynamicLinkApiService.getDoubtPostDetailData(doubtId)
        }
    }
}
