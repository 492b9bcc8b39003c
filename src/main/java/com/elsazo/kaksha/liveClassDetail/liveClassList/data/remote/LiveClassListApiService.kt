/*
 * Declares the Retrofit endpoints for batch detail, batch topics, posting a batch query and free
 * enrollment. Each is a suspend call that returns a Response wrapper, so callers check the HTTP
 * status on the result instead of catching HTTP errors.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchDetailResponse
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicModel
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveClassListApiService {

  /**
   * Four overloads call the same batch-detail path and differ only in which of the redirectBy and
   * topicId queries they append.
   */
  @GET("batch-detail/{batch_id}")
  suspend fun requestMyBatchListData(
    @Path("batch_id") batchId: String,
    @Query("redirectBy") comingFrom: String
  ): Response<BatchDetailResponse>

  @GET("batch-detail/{batch_id}")
  suspend fun requestBatchListData(
    @Path("batch_id") batchId: String
  ): Response<BatchDetailResponse>

  @GET("batch-detail/{batch_id}")
  suspend fun requestMyBatchListData(
    @Path("batch_id") batchId: String,
    @Query("redirectBy") comingFrom: String,
    @Query("topicId") catId: String
  ): Response<BatchDetailResponse>

  @GET("batch-detail/{batch_id}")
  suspend fun requestBatchListData(
    @Path("batch_id") batchId: String,
    @Query("topicId") catId: String
  ): Response<BatchDetailResponse>

  /**
   * The converter serializes the string map as the request body, and the reply reuses the comment
   * model.
   */
  @POST("batch-query/{batchId}/")
  suspend fun requestBatchQueryData(
    @Path("batchId") batchId: String,
    @Body map: Map<String, String>
  ): Response<AddCommentModel>

  /**
   * Takes the same batch id path segment as batch-detail but returns BatchTopicModel.
   */
  @GET("batch-topic/{batch_id}")
  suspend fun requestBatchTopicData(
    @Path("batch_id") batchId: String,
    @Query("type") type: String
  ): Response<BatchTopicModel>

  @GET("batch-enroll/{batchId}")
  suspend fun requestFreeBatchEnroll(@Path("batchId") batchId:String):Response<AddCommentModel>
}
