/*
 * Immutable poll result with status code, message and per-option answer data.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.model

data class PollUpdatedModel(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val options: List<Option>,
        val uselected: String,
        val tselected: String
    ) {
        /**
         * Counts and flags are held as strings, so callers must parse ans_count themselves.
         */
        data class Option(
            val ans_count: String,
            val id: String,
            val poll_option: String,
            val poll_valid: String
        )
    }
}
