/*
 * Immutable home screen response: payload, status, per-platform version info, referral batch
 * number and unread count.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.model

data class HomePosterResponseParser(
    val data: HomePosterDataParser,
    val responseCode: Int,
    val responseMessage: String,
    val androidVersion: VersionData,
    val iosVersion: VersionData,
    val refbatch: Int,
    val unreadNotiCount: String
) {
    /**
     * Used for both platforms; forceUpdate stays text.
     */
    data class VersionData(
        val version: String,
        val message: String,
        val forceUpdate: String
    )
}
