/*
 * Declares the Retrofit endpoints for e-book categories and e-book batches. Each is a suspend call
 * that sends interfaceId as a query parameter and returns the raw Response.
 */
package com.elsazo.kaksha.dashboard.ui.evBook.data.remote

import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookCatParser
import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EvBookApiService {

    @GET("ebook-cat")
    suspend fun requestEvBookCatData(@Query("interfaceId") interfaceId:String): Response<EvBookCatParser>

    @GET("ebook-batch/{cat_id}")
    suspend fun requestEvBookListData( @Path("cat_id") catPosition:String,@Query("interfaceId") interfaceId:String): Response<EvBookListModel>

    /**
     * Same batch path, but with no category segment; the repository uses it when no specific
     * category is wanted.
     */
    @GET("ebook-batch/")
    suspend fun requestEvBookListData( @Query("interfaceId") interfaceId:String): Response<EvBookListModel>
}
