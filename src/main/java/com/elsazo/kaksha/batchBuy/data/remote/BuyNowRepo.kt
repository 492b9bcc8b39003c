/*
 * Wraps each buy-now API call in a Resource for callers. Every method passes its service call as a
 * lambda to the inherited getResult, so the request runs inside getResult and ResponseHelper owns
 * the Response-to-Resource conversion. A single injected instance is shared, and it holds only the
 * service.
 */
package com.elsazo.kaksha.batchBuy.data.remote

import com.elsazo.kaksha.batchBuy.data.model.BuyCoarseDetailResponse
import com.elsazo.kaksha.batchBuy.data.model.EvBookBuyModel
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.ValidCouponResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BuyNowRepo @Inject constructor(
    private var buyNowApiService: BuyNowApiService,
) : ResponseHelper() {

    suspend fun getCourseDataDetail(batchId: String): Resource<BuyCoarseDetailResponse> = getResult {

        buyNowApiService.requestCourseData(batchId)
    }


    /**
     * The params map is passed unchanged as the body of the coupon request.
     */
    suspend fun getCouponValidate(params: Map<String, String>): Resource<ValidCouponResponse> {

        return getResult { buyNowApiService.requestCouponValidate(params) }
    }


    suspend fun getEvBookDataDetail(batchId: String): Resource<EvBookBuyModel> = getResult {
        buyNowApiService.requestEvBookData(batchId)
    }

    /**
     * The batch id and coupon code are forwarded as the path and query values of the e-book enroll
     * call.
     */
    suspend fun getCouponValidateForEvBook(
        batchId: String,
        couponCode: String,
    ): Resource<AddCommentModel> {

        return getResult { buyNowApiService.requestCouponValidateForEvBook(batchId, couponCode) }
    }
}
