/*
 * Holds the category response: a code and message plus a list of categories, each with an id and
 * title.
 */
package com.elsazo.kaksha.dashboard.ui.evBook.data.model

data class EvBookCatParser(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val `cat_list`: List<CatResponse>
    ) {
        data class CatResponse(
            val `id`: String,
            val `cat_title`: String
        )
    }
}
