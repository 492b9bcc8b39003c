/*
 * Holds the referral reply: a status code, a message and the nested referral details.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.model

data class ReferralResponse(val data:Data,val responseCode:Int,val responseMessage: String) {
    data class Data(val referralCode:String, val referredCount:String, val rne:String)
}
