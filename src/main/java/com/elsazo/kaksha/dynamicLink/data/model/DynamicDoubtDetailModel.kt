/*
 * Immutable data classes nest a response's status code and message around one doubt's details and
 * an access result, so callers read values through paths such as data.doubtDetail.attachment.
 */
package com.elsazo.kaksha.dynamicLink.data.model

data class DynamicDoubtDetailModel(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val doubtDetail: DoubtDetail,
        val isAccess: IsAccess
    ) {
        /**
         * commentCount is held as a String, not a number, so any arithmetic on it needs a
         * conversion first.
         */
        data class DoubtDetail(
            val attachment: List<Attachment>,
            val categoryName: String,
            val commentCount: String,
            val created_at: String,
            val created_by: String,
            val doubtCode: String,
            val doubtText: String,
            val expertReplied: String,
            val id: String
        ) {
            data class Attachment(
                val doc_url: String
            )
        }

        /**
         * access is also a String rather than a Boolean.
         */
        data class IsAccess(
            val access: String,
            val msg: String
        )
    }
}
