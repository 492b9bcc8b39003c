/*
 * Holds one live-class batch. Every field except id is nullable, and each secondary constructor
 * fills the primary one with fixed defaults for the fields it omits.
 */
package com.elsazo.kaksha.database.model

data class LiveClassBatches(
    val id: String,
    val catId: String?,
    val batchName: String?,
    val imageUrl: String?,
    val instructorName: String?,
    val statusIcon: String?,
    val isPurchased: Int?,
    val isAccess: Int?,
    val accessMsg: String?,
    val batchDescription: String?,
    val emergencyDescription: String?,
    val paymentDescription: String?,
    val paymentLinkStatus: String?,
    val extendedStatus: String?,
    val isFree: String?,
    val btnBuyNowText: String?,
) {
    /**
     * With no arguments, id becomes the text "null" rather than a null reference, and both integer
     * flags start at 0.
     */
    constructor() : this("null", null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, null)
    /**
     * With six arguments, catId stays null, isAccess is 0 and every description field is null.
     */
    constructor(id: String, batchName: String, imageUrl: String, instructorName: String, statusIcon: String,isPurchased: Int) : this(id, null, batchName, imageUrl, instructorName, statusIcon, isPurchased, 0, null, null, null, null, null, null, null, null)
    /**
     * Same as the six-argument form plus catId; the two are told apart by argument count.
     */
    constructor(id: String, catId: String, batchName: String, imageUrl: String, instructorName: String, statusIcon: String,isPurchased: Int) : this(id, catId, batchName, imageUrl, instructorName, statusIcon, isPurchased, 0, null, null, null, null, null, null, null, null)
    /**
     * This form leaves catId, imageUrl, instructorName and statusIcon null.
     */
    constructor(id: String, batchName: String, isPurchased: Int, isAccess: Int, accessMsg: String, batchDescription: String, emergencyDescription: String, paymentDescription: String, paymentLinkStatus: String, extendedStatus: String, isFree: String, btnBuyNowText: String) : this(id, null, batchName, null, null, null, isPurchased, isAccess, accessMsg, batchDescription, emergencyDescription, paymentDescription, paymentLinkStatus, extendedStatus, isFree, btnBuyNowText)
}
