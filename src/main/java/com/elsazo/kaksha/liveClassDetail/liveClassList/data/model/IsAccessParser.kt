/*
 * Holds the access result sent with batch detail: an integer value plus a message.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.model

data class IsAccessParser(
    val access: Int,
    val msg: String
)
