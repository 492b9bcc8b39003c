/*
 * Wraps each ProfileApiService endpoint in a suspend function that passes the call as a lambda to
 * getResult, which it inherits from ResponseHelper. Every result therefore comes back in the form
 * that helper produces. It is an injected singleton that holds only the one service.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.remote

import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRepo @Inject constructor(
    private val apiService: ProfileApiService
): ResponseHelper() {

    suspend fun getProfileDetail() = getResult { apiService.getProfileDetail() }

    suspend fun getCity(stateId: String?) = getResult { apiService.getCityList(stateId) }
    suspend fun getState(countryId: String?) = getResult { apiService.getStateList(countryId) }
    suspend fun getCountry() = getResult { apiService.getCountryList() }

    suspend fun getCourseList() = getResult { apiService.getCourseList() }

    suspend fun updateProfile(
        firstName: String?,
        email: String?,
        dob: String?,
        country: String?,
        state: String?,
        city: String?,
        pincode: String?,
        gender: String?,
        courseIds: String?,
        manualCourse: String?
    ) = getResult {
        // Arguments follow the service's @Field order. All of them are Strings, so swapping two
        // here would still compile but would send values under the wrong form keys.
        apiService.updateProfile(
            firstName, email, dob, country,
            state, city, pincode, gender, courseIds, manualCourse
        )
    }

    suspend fun verifyEmailAdd(map: Map<String, String>?) =
        getResult { apiService.verifyEmailAdd(map) }

    suspend fun verifyEmailOTP(map: Map<String, String>?) =
        getResult { apiService.verifyEmailOTP(map) }
}
