/*
 * Models a doubts list response: data holds the doubts, a filtered count and an access object, and
 * each doubt carries attachments, counts, creator, text and a share deeplink.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.data.model

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.IsAccessParser

data class DoubtsListParser(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Attachment(
        val doc_url: String
    )

    data class Data(
        val doubts: List<Doubt>,
        val filteredDoubtCount: String,
        val isAccess: IsAccessParser
    ) {
        data class Doubt(
            val attachment: List<Attachment>,
            val categoryName: String,
            val commentCount: String,
            val created_at: String,
            val created_by: String,
            val doubtCode: String,
            val doubtText: String,
            val share_deeplink : String,
            val expertReplied: String,
            val id: String
        )
    }


}
