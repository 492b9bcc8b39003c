/*
 * Wraps a profile-update reply: a code, a message and the resulting profile.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class UpdateProfileResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val profile_detail: ProfileDetail
    )
}
