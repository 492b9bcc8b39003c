/*
 * Singleton repository for sign-up: it forwards a parameter map to SignUpApiService and runs that
 * call through the inherited getResult, returning the Resource it produces.
 */
package com.elsazo.kaksha.auth.ui.signup.data.remote

import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignupRepo @Inject constructor(private var signUpApiService: SignUpApiService) : ResponseHelper() {

    /**
     * The params map is passed unchanged as the POST body.
     */
    suspend fun getSignUpDetail(params: Map<String, String>): Resource<SignUpResponseParser> {
        return getResult {
            signUpApiService.getSignUpData(params)
        }
    }
}
