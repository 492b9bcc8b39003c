/*
 * Retrofit interface declaring one suspending POST to the signup path, which sends a string map as
 * the request body and returns the raw Response.
 */
package com.elsazo.kaksha.auth.ui.signup.data.remote

import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpApiService {

    @POST("signup")
    suspend fun getSignUpData(
            @Body body: Map<String, String>,
    ): Response<SignUpResponseParser>
}
