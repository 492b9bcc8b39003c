/*
 * Declares a Retrofit interface for three GET endpoints that each take a batch id in the URL path
 * plus one query parameter. Each returns the raw Retrofit Response, so callers can inspect both
 * the status and the body.
 */
package com.elsazo.kaksha.evBookDetail.data.remote

import com.elsazo.kaksha.evBookDetail.data.model.EvBookClassModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookNotesModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookTopicsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EvBookDetailApiService {

    /**
     * For batchId "B1" and type "x", Retrofit requests ebook-topic/B1?type=x relative to the
     * configured base URL.
     */
    @GET("ebook-topic/{batch_id}")
    suspend fun requestEvBookClassTopicData(
        @Path("batch_id") batchId: String,
        @Query("type") type: String
    ) : Response<EvBookTopicsModel>

    @GET("ebook-class/{batch_id}")
    suspend fun requestEvBooksClassListData(
        @Path("batch_id") batchId: String,
        @Query("topicId") topicId: String
    ) : Response<EvBookClassModel>

    @GET("ebook-notes/{batch_id}")
    suspend fun requestEvBooksNotesTopicsData(
        @Path("batch_id") batchId: String,
        @Query("topicId") topicId: String
    ) : Response<EvBookNotesModel>

}
