/*
 * Wraps OtpVerifyApiService calls for the view models: each method hands its Retrofit call as a
 * lambda to the inherited getResult, which turns the Response into a Resource. One shared instance
 * is injected, since the class is a Singleton.
 */
package com.elsazo.kaksha.auth.ui.otpVerification.data.remote

import com.elsazo.kaksha.auth.ui.otpVerification.data.model.VerifyOtpResponse
import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OtpVerifyRepo @Inject constructor(
    private var otpVerifyApiService: OtpVerifyApiService
) : ResponseHelper() {

    suspend fun getOtpVerifyDetail(params: Map<String, String>): Resource<VerifyOtpResponse> {
        return getResult {
            otpVerifyApiService.getOtpVerifyData(params)
        }
    }

    suspend fun getResendOtpDetail(params: Map<String, String>): Resource<SignUpResponseParser> {
        return getResult {
            otpVerifyApiService.getResendOtpData(params)
        }
    }
}
