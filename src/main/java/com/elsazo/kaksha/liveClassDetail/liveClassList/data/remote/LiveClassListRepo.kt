/*
 * Singleton repository that passes batch and live-class requests to LiveClassListApiService and
 * runs each call inside the inherited getResult, so the caller gets a nullable Resource. Callers
 * pick a method by action: listing topics, listing batches, enrolling in a free batch or sending a
 * query. Its only field is the injected service, so the methods may be called in any order.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchDetailResponse
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveClassListRepo @Inject constructor(internal val liveClassListApiService: LiveClassListApiService) :
    ResponseHelper() {
    // Get the Batch Topic Data for Live Classes
    suspend fun getBatchTopicDataDetail(batchId: String): Resource<BatchTopicModel>? {
        // The second argument is always the fixed text "class", so this only asks for class
        // topics.
        return getResult {
            liveClassListApiService.requestBatchTopicData(batchId.toString(), "class")
        }
    }

    // Get the Batch List Data, from "my batches" or the general batch list;
    // a category of "2000" or "-1" means no category filter
    suspend fun getBatchListDataDetail(
        batchId: String,
        catId: String,
        comingFrom: String
    ):
            Resource<BatchDetailResponse>? {
        return getResult {
            // Only an exact match with "myBatches" takes this branch. Any other value, such as
            // "MyBatches", falls to the general batch list.
            if (comingFrom == "myBatches") {
                if (catId == "2000" || catId == "-1") {
                    // With no category filter, the request carries only the id and the "mybatch"
                    // type. Otherwise catId is added as a third argument, so catId "15" gives
                    // requestMyBatchListData(id, "mybatch", "15").
                    liveClassListApiService.requestMyBatchListData(batchId.toString(), "mybatch")
                } else {
                    liveClassListApiService.requestMyBatchListData(
                        batchId.toString(),
                        "mybatch",
                        catId.toString()
                    )
                }
            } else {
                if (catId == "2000" || catId == "-1") {
                    liveClassListApiService.requestBatchListData(
                        batchId.toString()
                    )
                } else {
                    liveClassListApiService.requestBatchListData(
                        batchId.toString(),
                        catId.toString()
                    )
                }
            }
        }
    }

    // Enroll In Free Batch
    suspend fun getEnrollInFreeBatch(batchId: String): Resource<AddCommentModel>? {
        return getResult {
            liveClassListApiService.requestFreeBatchEnroll(batchId.toString())
        }
    }

    // Send a query about the batch
    suspend fun getBatchQueryDetail(
        batchId: String, map: Map<String, String>
    ): Resource<AddCommentModel>? {
        return getResult {
            liveClassListApiService.requestBatchQueryData(batchId.toString(), map)
        }
    }
}
