/*
 * Models a response whose code and message wrap coupon cost and couponId, both held as strings.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model

data class ValidCouponResponse(
    var responseCode: String,
    var responseMessage: String,
    var data: ValidCoupon){


    data class ValidCoupon(
        var couponCost: String,
        var couponId: String
    )

}
