package com.elsazo.kaksha.network.di

object Constants {
    /**
     * Plain var, not const: shared mutable state that resets when the process restarts.
     */
    var IS_DASHBOARD_SCREEN_VISIBLE: Boolean = false
    val BASE_URL get() = baseUrl("https://backend.eduportal.example/api/v1/")
    val BASE_URL_VIDEO_CMT get() = baseUrl("https://backend.eduportal.example/api/v1/")

    /**
     * The JVM system property kaksha.api.base, when set, points every base URL of the app at one
     * server (the backend stand-in); otherwise the given URL is used.
     */
    @JvmStatic
    fun baseUrl(url: String): String = System.getProperty("kaksha.api.base") ?: url

    const val CURRENT_PLAYER_POSITION = "current_player_position"
    const val VIDEO_CAT_ID = "video_id"
    const val PAYMENT_ENVIRONMENT = "live"
}
