/*
 * Declares the Retrofit suspending GET on my-order, returning the raw HTTP response.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.data.remote

import com.elsazo.kaksha.dashboard.ui.myorder.data.model.MyOrderResponse
import retrofit2.Response
import retrofit2.http.GET

interface OrderApiService {
   @GET("my-order")
   suspend fun myOrderApi():Response<MyOrderResponse>
}
