/*
 * Declares a single suspending Retrofit GET to "my-ebook" that returns the raw HTTP response.
 */
package com.elsazo.kaksha.myEvBooks.data.remote

import com.elsazo.kaksha.myBatch.data.model.MyEvBookListModel
import retrofit2.Response
import retrofit2.http.GET

interface MyEvBooksApiService {
    @GET("my-ebook")
    suspend fun requestEvBooksListData(
    ): Response<MyEvBookListModel>
}
