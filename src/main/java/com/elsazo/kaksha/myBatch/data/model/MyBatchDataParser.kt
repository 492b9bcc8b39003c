/*
 * Holds one batch entry of the list; every field, including isPurchased, is a String.
 */
package com.elsazo.kaksha.myBatch.data.model

data class MyBatchDataParser(
    val id: String,
    val batchName: String,
    val imageUrl: String,
    val instructorName: String,
    val statusIcon: String,
    val isPurchased: String
)
