/*
 * Immutable holder pairing a numeric response code with its message.
 */
package com.elsazo.kaksha.network.networkinterceptor.errorModel

data class CommonErrorModel(
    val responseCode: Int, val responseMessage: String
)
