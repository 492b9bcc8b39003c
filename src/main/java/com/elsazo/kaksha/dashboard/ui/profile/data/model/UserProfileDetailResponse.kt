/*
 * Wraps a profile-fetch reply, which has the same shape as the update reply.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class UserProfileDetailResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val profile_detail: ProfileDetail
    )
}
