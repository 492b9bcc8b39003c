package com.elsazo.kaksha.paymentgateways

import java.security.MessageDigest

/** The PayU CheckoutPro hash: SHA-512 of the hash string the SDK supplies followed by the merchant salt, in lower-case hex. */
object HashGenerationUtils {
    fun generateHashFromSDK(hashData: String, salt: String): String? =
        MessageDigest.getInstance("SHA-512").digest((hashData + salt).toByteArray())
            .joinToString("") { "%02x".format(it) }
}
