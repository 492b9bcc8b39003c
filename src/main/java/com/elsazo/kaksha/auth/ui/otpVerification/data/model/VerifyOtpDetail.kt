/*
 * Pairs a user id and token with that user's UserProfileDetail as one immutable value.
 */
package com.elsazo.kaksha.auth.ui.otpVerification.data.model

data class  VerifyOtpDetail (
    val user_id: String,
    val token: String,
    val profile_detail: UserProfileDetail
)
