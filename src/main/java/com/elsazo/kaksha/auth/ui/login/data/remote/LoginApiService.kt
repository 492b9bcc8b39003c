/*
 * Declares the Retrofit call that posts a string map as the request body to "login-other" and
 * returns the raw Response carrying a LoginResponseModel.
 */
package com.elsazo.kaksha.auth.ui.login.data.remote

import com.elsazo.kaksha.auth.ui.login.data.model.LoginResponseModel

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApiService {
    @POST("login-other")
    suspend fun getLoginData(
        @Body params: HashMap<String, String>
    ): Response<LoginResponseModel>
}
