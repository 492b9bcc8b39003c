/*
 * Wraps the API call in ResponseHelper.getResult so callers receive a Resource, either Success or
 * Error, instead of a raw Retrofit response or a thrown exception.
 */
package com.elsazo.kaksha.mytestseries.data.remote

import com.elsazo.kaksha.mytestseries.data.model.GetMyTestSeriesResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyTestSeriesRepo @Inject constructor(private val myTestSeriesApiService: MyTestSeriesApiService) :
 ResponseHelper() {

 suspend fun getMyTestSeries(): Resource<GetMyTestSeriesResponse> {
  return getResult { myTestSeriesApiService.getMyTestSeries() }
 }
}
