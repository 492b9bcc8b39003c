/*
 * Holds the login payload: session token, user id, profile detail and upc_percentage.
 */
package com.elsazo.kaksha.auth.ui.login.data.model

import com.elsazo.kaksha.auth.ui.otpVerification.data.model.UserProfileDetail

data class LoginDataParser(
    val token: String,
    val user_id: String,
    val profile_detail: UserProfileDetail,
    val upc_percentage: Int
)
