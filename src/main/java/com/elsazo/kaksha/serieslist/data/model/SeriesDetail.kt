/*
 * Holds the series name and its share deeplink; an empty deeplink hides the share button.
 */
package com.elsazo.kaksha.serieslist.data.model

data class SeriesDetail(
    val name: String,
    val share_deeplink: String
)
