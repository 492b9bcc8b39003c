/*
 * Retrofit endpoints for the OTP flow: each suspend call posts its string map as the request body
 * to a path relative to the base URL and returns the raw Response.
 */
package com.elsazo.kaksha.auth.ui.otpVerification.data.remote

import com.elsazo.kaksha.auth.ui.otpVerification.data.model.VerifyOtpResponse
import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OtpVerifyApiService {
    @POST("otp-verify")
    suspend fun getOtpVerifyData(@Body map: Map<String, String>): Response<VerifyOtpResponse>

    /**
     * Resend replies are parsed with the sign-up response type.
     */
    @POST("resend-otp")
    suspend fun getResendOtpData(@Body map: Map<String, String>): Response<SignUpResponseParser>

}
