/*
 * Singleton repository that fetches the batch list through the injected MyBatchApiService and
 * returns it as a Resource.
 */
package com.elsazo.kaksha.myBatch.data.remote

import com.elsazo.kaksha.myBatch.data.model.MyBatchResponseModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyBatchRepo@Inject constructor(
    private var myBatchApiService: MyBatchApiService
) : ResponseHelper() {

    suspend fun getMyBatchDetailData(): Resource<MyBatchResponseModel> {
        // The request runs inside the lambda passed to the inherited getResult, which builds the
        // returned Resource.
        return getResult { myBatchApiService.requestBatchListData() }
    }
}
