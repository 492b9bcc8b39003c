/*
 * Declares the Retrofit endpoints the profile screen uses: reading the profile, loading the
 * country, state, city and course lists, updating the profile as a form-encoded PUT, and posting
 * email and OTP verification as map bodies. Each method is a suspend call that returns Retrofit's
 * Response, so the caller inspects the HTTP status and body.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.remote

import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetCityListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetCountryListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetCourseListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetStateListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.UpdateProfileResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.UserProfileDetailResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.VerifiedEmailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileApiService {

    @GET("profile")
    suspend fun getProfileDetail(
    ): Response<UserProfileDetailResponse>

    @GET("city-list")
    suspend fun getCityList(
        @Query("stateId") stateId: String?
    ): Response<GetCityListResponse>

    @GET("state-list")
    suspend fun getStateList(
        @Query("countryId") countryId: String?
    ): Response<GetStateListResponse>

    @GET("country-list")
    suspend fun getCountryList(
    ): Response<GetCountryListResponse>

    @GET("course-list")
    suspend fun getCourseList(
    ): Response<GetCourseListResponse>


    @FormUrlEncoded
    @PUT("profile/update")
    suspend fun updateProfile(
        @Field("firstName") firstName: String?,
        @Field("email") email: String?,
        @Field("dob") dob: String?,
        @Field("country") country: String?,
        @Field("state") state: String?,
        @Field("city") city: String?,
        @Field("pincode") pincode: String?,
        @Field("gender") gender: String?,
        @Field("courseIds") courseIds: String?,
        @Field("manualCourse") manualCourse: String?,
    ): Response<UpdateProfileResponse>

    /**
     * Both verification calls return VerifiedEmailResponse, and the map's entries become the
     * request body as the configured converter writes them.
     */
    @POST("verify-email")
    suspend fun verifyEmailAdd(
        @Body body: Map<String, String>?
    ): Response<VerifiedEmailResponse>

    @POST("verify-emailotp")
    suspend fun verifyEmailOTP(
        @Body body: Map<String, String>?
    ): Response<VerifiedEmailResponse>
}
