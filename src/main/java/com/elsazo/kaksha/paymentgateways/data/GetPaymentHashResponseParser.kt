/*
 * Holds a response code, message and a single hash string nested under data.
 */
package com.elsazo.kaksha.paymentgateways.data

data class GetPaymentHashResponseParser(
    var responseCode: String,
    var responseMessage: String,
    var data: HashDataParser
) {
    data class HashDataParser(
        var hash: String
    )
}
