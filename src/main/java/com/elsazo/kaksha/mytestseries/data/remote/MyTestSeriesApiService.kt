/*
 * Declares a Retrofit GET endpoint whose suspend call returns the raw HTTP response wrapping a
 * GetMyTestSeriesResponse body.
 */
package com.elsazo.kaksha.mytestseries.data.remote

import com.elsazo.kaksha.mytestseries.data.model.GetMyTestSeriesResponse
import retrofit2.Response
import retrofit2.http.GET

interface MyTestSeriesApiService {
 @GET("mcq-myseries")
 suspend fun getMyTestSeries(): Response<GetMyTestSeriesResponse>
}
