/*
 * Models the privacy-policy reply: response code, message, and payload string pnp.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.data.model

data class GetPrivacyPolicyResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val pnp: String
    )
}
