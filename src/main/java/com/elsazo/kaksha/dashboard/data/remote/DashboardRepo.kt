/*
 * Singleton that sends the logout POST and passes the Retrofit response to ResponseHelper's
 * getResult, which turns it into the Resource returned to the caller.
 */
package com.elsazo.kaksha.dashboard.data.remote

import com.elsazo.kaksha.dashboard.data.model.LogoutResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DashboardRepo @Inject constructor(private val dashboardApiService: DashboardApiService) : ResponseHelper() {

    suspend fun logoutUser(): Resource<LogoutResponse> = getResult {
        dashboardApiService.logoutUser()
    }
}
