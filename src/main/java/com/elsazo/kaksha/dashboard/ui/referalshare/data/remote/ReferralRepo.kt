/*
 * A singleton repository that wraps the referral API call in the inherited getResult helper, which
 * turns the HTTP response into a Resource.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.remote

import com.elsazo.kaksha.dashboard.ui.referalshare.data.model.ReferralResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralRepo @Inject constructor(private val referralApiService: ReferralApiService): ResponseHelper(){

    /**
     * Suspends until the request completes, so it must be called from a coroutine, as
     * ReferralViewModel does.
     */
    suspend fun getReferralCode(): Resource<ReferralResponse> {
        return getResult {
            referralApiService.getReferralCode()
        }
    }
}
