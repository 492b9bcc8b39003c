/*
 * Declares Retrofit suspend endpoints for one batch, each returning the raw Response: one fetches
 * the batch's topics filtered by a type query, and two overloads of requestNotesListData fetch its
 * notes from the same path.
 */
package com.elsazo.kaksha.liveClassDetail.notesList.data.remote

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicModel
import com.elsazo.kaksha.liveClassDetail.notesList.data.model.NotesListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotesListApiService {
    @GET("batch-topic/{batch_id}")
    suspend fun requestBatchTopicData(
        @Path("batch_id") batchId: String, @Query("type") type: String
    ): Response<BatchTopicModel>

    @GET("batch-notes/{batch_id}")
    suspend fun requestNotesListData(
        @Path("batch_id") batchId: String, @Query("topicId") catId: String
    ): Response<NotesListModel>

    /**
     * Same path as the overload above, but it sends no topicId query parameter.
     */
    @GET("batch-notes/{batch_id}")
    suspend fun requestNotesListData(
        @Path("batch_id") batchId: String
    ): Response<NotesListModel>
}
