/*
 * One batch category entry from the category response, holding an id and a name.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass.data.model

data class BatchCatDataParser(
    val id: String,
    val batchCat_name: String
)
