/*
 * Retrofit endpoint: a suspending GET to my-batch that returns the full HTTP Response around the
 * parsed body.
 */
package com.elsazo.kaksha.myBatch.data.remote

import com.elsazo.kaksha.myBatch.data.model.MyBatchResponseModel
import retrofit2.Response
import retrofit2.http.GET

interface MyBatchApiService {

    @GET("my-batch")
    suspend fun requestBatchListData(): Response<MyBatchResponseModel>
}
