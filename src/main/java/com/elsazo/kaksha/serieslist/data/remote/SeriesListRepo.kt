/*
 * Fetches one page of a subject's series list through the injected API service, passing the
 * Retrofit call to the inherited getResult to get back a Resource.
 */
package com.elsazo.kaksha.serieslist.data.remote

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.serieslist.data.model.SeriesListResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeriesListRepo @Inject constructor(private var seriesListingApiService: SeriesListingApiService) : ResponseHelper() {

     suspend fun getSeriesList(subject_id: String, offset: Int): Resource<SeriesListResponse> {
        // The page size is always "1000", so callers choose only the offset.
        return getResult { seriesListingApiService.getSeriesList(subject_id = subject_id, limit = "1000", offset = offset) }
    }

}
