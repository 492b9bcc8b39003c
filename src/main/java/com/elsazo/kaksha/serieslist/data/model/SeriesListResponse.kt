/*
 * Parsed series-list response: a status code and message wrapping the series list, series detail
 * and filtered test count.
 */
package com.elsazo.kaksha.serieslist.data.model

data class SeriesListResponse(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val seriesList: List<Series>,
        val seriesDetail: SeriesDetail,
        val filteredSerTestCount: String,
    )
}
