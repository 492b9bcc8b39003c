/*
 * Holds a parsed response with a code, a message and a list of poster category entries.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.model

data class HomeCatModel(
    val data: HomeCatDataModel,
    val responseCode: Int,
    val responseMessage: String
) {
    data class HomeCatDataModel(
        val posterCatDetail: List<HomePosterCatParser>
    )
}
