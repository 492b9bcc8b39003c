/*
 * Sends comment fetches and posts to either the e-book or the batch endpoints, chosen by the
 * fromAct label. Each call is wrapped in getResult, so callers get a Resource rather than a raw
 * Response.
 */
package com.elsazo.kaksha.players.webPlayer.data.remote

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebPlayerRepo
@Inject
constructor(
    private var webPlayerApiService: WebPlayerApiService
) : ResponseHelper() {

    suspend fun getBatchCommentDetail(lessonId: String?, fromAct: String): Resource<FileCommentModel> {
        return getResult {
            // Only the exact string "E-Book" selects the e-book endpoint, and any other label,
            // including an empty one, goes to the batch endpoint. A null lessonId throws at the !!
            // inside the getResult block.
            if (fromAct.isNotEmpty() && fromAct == "E-Book")
                webPlayerApiService.requestEvBookCommentData(lessonId!!)
            else
                webPlayerApiService.requestBatchCommentData(lessonId!!, "1")
        }
    }

    suspend fun getBatchCommentSubmit(lessonId: String?, fromAct: String, params: Map<String?, String?>?): Resource<AddCommentModel> {
        return getResult {
            if (fromAct.isNotEmpty() && fromAct == "E-Book")
                webPlayerApiService.requestEvBookCommentSubmit(lessonId!!, params)
            else
                webPlayerApiService.requestBatchCommentSubmit(lessonId!!, params)
        }
    }
}
