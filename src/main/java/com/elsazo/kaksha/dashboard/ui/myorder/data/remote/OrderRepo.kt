/*
 * Single-instance repository that turns the raw my-order HTTP response into a Resource through the
 * getResult helper inherited from ResponseHelper.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.data.remote

import com.elsazo.kaksha.dashboard.ui.myorder.data.model.MyOrderResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderRepo @Inject constructor(private val orderApiService: OrderApiService): ResponseHelper() {

 suspend fun getMyOrderResponse(): Resource<MyOrderResponse> {
  return getResult { orderApiService.myOrderApi() }
 }

}
