/*
 * Repository, scoped @Singleton, that passes the privacy-policy endpoint call as a lambda to
 * getResult, inherited from ResponseHelper, which yields the Resource the view model consumes.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote

import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.model.GetPrivacyPolicyResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrivacyPolicyRepo @Inject constructor(private var privacyPolicyApiService: PrivacyPolicyApiService):ResponseHelper() {


    suspend fun getPrivacyPolicy(): Resource<GetPrivacyPolicyResponse> {
        return getResult { privacyPolicyApiService.getPrivacyPolicy() }
    }

}
