/*
 * Declares a Retrofit endpoint that posts a string map as the forgot-password request body.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword.data.remote

import com.elsazo.kaksha.auth.ui.forgotPassword.data.model.ForgetPasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

public interface ForgotPasswordApiService {

    /**
     * Suspends until the call ends, and the Response wrapper keeps the HTTP status.
     */
    @POST("forgot-password")
    suspend fun getForgotPasswordData(@Body map: Map<String, String>): Response<ForgetPasswordResponse>

}
