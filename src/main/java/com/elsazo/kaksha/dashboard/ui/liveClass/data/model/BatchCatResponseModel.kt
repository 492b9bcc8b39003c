/*
 * Models the category response: a code, a message, and the category list nested under data.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass.data.model

data class BatchCatResponseModel(
    val `data`: BatchCatDataModel,
    val responseCode: Int,
    val responseMessage: String
) {
    data class BatchCatDataModel(
        val batch_cat: List<BatchCatDataParser>
    )
}
