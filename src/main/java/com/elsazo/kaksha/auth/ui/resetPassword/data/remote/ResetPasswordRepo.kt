/*
 * Wraps the reset-password service calls in ResponseHelper's getResult, which turns each raw
 * Retrofit response into a Resource; one injected instance is shared.
 */
package com.elsazo.kaksha.auth.ui.resetPassword.data.remote

import com.elsazo.kaksha.auth.ui.resetPassword.data.model.ResetPasswordResponse
import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetPasswordRepo @Inject constructor(private val resetApiService: ResetPasswordApiService) :
    ResponseHelper() {

    /**
     * The params map goes through unchanged as the POST body.
     */
    suspend fun getResetPassDetail(params: Map<String, String>): Resource<ResetPasswordResponse> =
        getResult {
            resetApiService.getResetPassData(params)
        }

    /**
     * Has the same shape as the call above, but for the resend-otp endpoint.
     */
    suspend fun getResendOtpDetail(params: Map<String, String>): Resource<SignUpResponseParser> =
        getResult {
            resetApiService.getResendOtpData(params)
        }


}
