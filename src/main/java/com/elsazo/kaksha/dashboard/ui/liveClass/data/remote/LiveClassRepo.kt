/*
 * Fetches live-class batch categories and batch lists through LiveClassApiService. Each call reads
 * the interface id from the app's shared preferences and passes the Response to the inherited
 * getResult, which turns it into a Resource.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass.data.remote

import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.ui.liveClass.data.model.BatchCatResponseModel
import com.elsazo.kaksha.dashboard.ui.liveClass.data.model.BatchListResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveClassRepo @Inject constructor(private val liveClassApiService: LiveClassApiService) :
    ResponseHelper() {
    suspend fun getBatchCatDataDetail(): Resource<BatchCatResponseModel> = getResult {
            liveClassApiService.requestBatchCatData(MyApp.sharedPref.getInterfaceId().toString())
        }

    /**
     * catPosition is a category id held as a string. For example, "2000" or "-1" calls batch/,
     * while "7" calls batch/7.
     */
    suspend fun getBatchDataDetail(catPosition: String): Resource<BatchListResponse> = getResult {
            // These category ids load the batch list without a category filter
            if (catPosition=="2000" || catPosition=="-1") {
                liveClassApiService.requestBatchListData(MyApp.sharedPref.getInterfaceId().toString())
            } else {
                liveClassApiService.requestBatchListData(catPosition,MyApp.sharedPref.getInterfaceId().toString())
            }

    }
}
