package com.elsazo.kaksha.network.di

object Constants {
    /**
     * Plain var, not const: shared mutable state that resets when the process restarts.
     */
    var IS_DASHBOARD_SCREEN_VISIBLE: Boolean = false
    const val BASE_URL = "https://backend.eduportal.example/api/v1/"
    const val BASE_URL_VIDEO_CMT = "https://backend.eduportal.example/api/v1/"

    const val CURRENT_PLAYER_POSITION = "current_player_position"
    const val VIDEO_CAT_ID = "video_id"
    const val PAYMENT_ENVIRONMENT = "live"
}
