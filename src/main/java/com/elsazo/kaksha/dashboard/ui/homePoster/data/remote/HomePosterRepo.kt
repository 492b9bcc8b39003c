/*
 * Exposes the home poster endpoints to callers as suspend functions that return Resource values.
 * Each method passes its Retrofit call as a lambda to getResult, which it inherits from
 * ResponseHelper, so every call gets the same response handling. The category, feed and
 * feed-by-category calls read interfaceId from MyApp.sharedPref each time they run, so a changed
 * value takes effect on the next request. Hilt supplies the API service, and @Singleton keeps one
 * instance for the scope the Hilt component defines.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.remote

import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomeCatModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterResponseParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.ReferralBatchModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomePosterRepo @Inject constructor(
    private val homePosterApiService: HomePosterApiService
) : ResponseHelper() {
    suspend fun getBatchCatDataDetail(): Resource<HomeCatModel> {
        return getResult { homePosterApiService.requestBatchCatData(MyApp.sharedPref.interfaceId.toString()) }
    }

    suspend fun getHomePosterDataDetail(catPosition: String): Resource<HomePosterResponseParser> {
        return getResult {
            // For example, catPosition "5" goes to the else branch and sends catId=5. Only the
            // exact strings "-1" and "2000" skip the filter.
            when (catPosition) {
                // "-1" and "2000" request the feed without a category filter
                "-1", "2000" -> {
                    homePosterApiService.requestHomePosterData(MyApp.sharedPref.interfaceId.toString())
                }

                else -> {
                    homePosterApiService.requestHomePosterDataCatWise(
                        MyApp.sharedPref.interfaceId.toString(),
                        catPosition
                    )
                }
            }
        }
    }

    suspend fun getHomePosterPopupReadDetail(idPopUp: String): Resource<AddCommentModel> {
        return getResult { homePosterApiService.requestHomePosterPopupData(idPopUp) }
    }

    suspend fun getPollSectionDataDetail(
        postId: String,
        map: Map<String, String>
    ): Resource<PollUpdatedModel> {
        // Forwards postId and map unchanged to the POST hp-userpoll endpoint.
        return getResult { homePosterApiService.getPollSectionDataDetail(postId, map) }
    }

    suspend fun makeReferralPopUpRequest(): Resource<ReferralBatchModel> {
        return getResult { homePosterApiService.makeReferralPopUpRequest() }
    }

    suspend fun makeRequestForReferralEnroll(
        refId: String,
        refBatchId: Int
    ): Resource<AddCommentModel> {
        // The repo takes refId first, but the service expects batchId first. The positional
        // arguments here are reordered to match the service.
        return getResult { homePosterApiService.makeRequestForReferralEnroll(refBatchId, refId) }
    }
}
