/*
 * Declares two suspending Retrofit POST calls, each sending a string map as the request body and
 * returning the raw HTTP response.
 */
package com.elsazo.kaksha.auth.ui.resetPassword.data.remote

import com.elsazo.kaksha.auth.ui.resetPassword.data.model.ResetPasswordResponse
import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordApiService {

    @POST("reset-password")
    suspend fun getResetPassData(@Body body: Map<String, String>): Response<ResetPasswordResponse>

    /**
     * The resend reply is parsed with the signup response model.
     */
    @POST("resend-otp")
    suspend fun getResendOtpData(@Body body: Map<String, String>): Response<SignUpResponseParser>

}
