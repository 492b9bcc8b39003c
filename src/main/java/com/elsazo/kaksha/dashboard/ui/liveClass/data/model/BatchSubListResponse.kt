/*
 * One entry in the batch list, a plain class whose fields, isPurchased included, are all Strings.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass.data.model

class BatchSubListResponse(
    val id: String,
    val batchName: String,
    val imageUrl: String,
    val instructorName: String,
    val statusIcon: String,
    val isPurchased: String
)
