/*
 * Wraps the Retrofit service so the result call returns a Resource rather than a raw Response,
 * which the view model then publishes.
 */
package com.elsazo.kaksha.viewquizresult.data.remote

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.viewquizresult.data.model.GetMCQResultResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance per injection component, so every injected caller shares the same service.
 */
@Singleton
class ViewQuizResultRepo @Inject constructor(
    private val viewQuizResultApiService: ViewQuizResultApiService
): ResponseHelper() {

    /**
     * The raw Response passes through ResponseHelper.getResult, so callers get a Resource.
     */
    suspend fun getMCQOneTimeAns(
        seriesId: String
    ):Resource<GetMCQResultResponse> = getResult { viewQuizResultApiService.getMCQOneTimeAns(seriesId) }


}
