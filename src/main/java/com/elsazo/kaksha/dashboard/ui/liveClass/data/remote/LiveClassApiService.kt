/*
 * Declares the Retrofit suspend endpoints for live-class batch categories and batch lists. Every
 * call sends the interface id as a query parameter and returns the raw Response for the caller to
 * unwrap.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass.data.remote

import com.elsazo.kaksha.dashboard.ui.liveClass.data.model.BatchCatResponseModel
import com.elsazo.kaksha.dashboard.ui.liveClass.data.model.BatchListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveClassApiService {
    @GET("batch/")
    suspend fun requestBatchListData(@Query("interfaceId")interfaceId: String)  : Response<BatchListResponse>

    @GET("batch-category")
    suspend fun requestBatchCatData(@Query("interfaceId")interfaceId: String)  : Response<BatchCatResponseModel>

    /**
     * This overload of the batch list call puts catPosition into the path segment, so it fetches
     * one category's batches.
     */
    @GET("batch/{cat_id}")
    suspend fun requestBatchListData(@Path(value = "cat_id") catPosition: String,@Query("interfaceId")interfaceId: String)  : Response<BatchListResponse>
}
