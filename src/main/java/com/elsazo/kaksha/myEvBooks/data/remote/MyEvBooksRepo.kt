/*
 * Singleton repository that wraps the e-book list request and hands callers a Resource built by
 * the getResult helper it inherits.
 */
package com.elsazo.kaksha.myEvBooks.data.remote

import com.elsazo.kaksha.myBatch.data.model.MyEvBookListModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyEvBooksRepo @Inject constructor(
    private var myEvBooksApiService: MyEvBooksApiService
) : ResponseHelper(){

    /**
     * Suspends while the request runs, so it must be called from a coroutine.
     */
    suspend fun getMyEvBooksDetailData(): Resource<MyEvBookListModel> {
        return getResult { myEvBooksApiService.requestEvBooksListData() }
    }

}
