/*
 * Retrofit interface whose suspend logoutUser sends a POST with no body to the logout path.
 */
package com.elsazo.kaksha.dashboard.data.remote

import com.elsazo.kaksha.dashboard.data.model.LogoutResponse
import retrofit2.Response
import retrofit2.http.POST

interface DashboardApiService {

    @POST("logout")
    suspend fun logoutUser(): Response<LogoutResponse>
}
