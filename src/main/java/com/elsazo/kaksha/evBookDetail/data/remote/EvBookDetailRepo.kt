/*
 * Exposes the three API calls as suspend functions on an injected singleton, passing each request
 * lambda to the inherited getResult so callers receive a Resource instead of a Retrofit Response.
 * Arguments are forwarded unchanged, and no state is kept between calls.
 */
package com.elsazo.kaksha.evBookDetail.data.remote

import com.elsazo.kaksha.evBookDetail.data.model.EvBookClassModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookNotesModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookTopicsModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EvBookDetailRepo @Inject constructor(private val evBookDetailApiService: EvBookDetailApiService) :
    ResponseHelper() {

    suspend fun requestEvBookClassTopicData(batchId: String, type: String) : Resource<EvBookTopicsModel> {
        // The request is passed as a lambda rather than invoked here, so it runs inside getResult.
        return getResult { evBookDetailApiService.requestEvBookClassTopicData(batchId, type)}
    }

    suspend fun requestEvBooksClassListData(batchId: String, topicId: String) : Resource<EvBookClassModel> {
        return getResult { evBookDetailApiService.requestEvBooksClassListData(batchId, topicId)}
    }

    suspend fun requestEvBooksNotesTopicsData(batchId: String, topicId: String) : Resource<EvBookNotesModel> {
        return getResult { evBookDetailApiService.requestEvBooksNotesTopicsData(batchId, topicId)}
    }

}
