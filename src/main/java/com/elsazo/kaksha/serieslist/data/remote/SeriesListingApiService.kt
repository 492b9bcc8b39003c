/*
 * Retrofit definition of the GET call that returns one page of a subject's series list as a raw
 * Response.
 */
package com.elsazo.kaksha.serieslist.data.remote

import com.elsazo.kaksha.serieslist.data.model.SeriesListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SeriesListingApiService {

    /**
     * subject_id fills the {seriesId} path segment, while limit and offset become query
     * parameters.
     */
    @GET("mcq-test/{seriesId}")
    suspend fun getSeriesList(
        @Path("seriesId") subject_id: String,
        @Query("limit") limit: String,
        @Query("offset") offset: Int
    ): Response<SeriesListResponse>

}
