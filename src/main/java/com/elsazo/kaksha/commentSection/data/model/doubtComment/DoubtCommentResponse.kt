/*
 * Immutable data classes model a doubt-comment response: a code and message wrap a data block
 * holding the comment list, a filtered count and access details, and each comment lists its
 * attachments.
 */
package com.elsazo.kaksha.commentSection.data.model.doubtComment

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.IsAccessParser

data class DoubtCommentResponse(
    val data: DoubtCommentDataParser,
    val responseCode: Int,
    val responseMessage: String
){
    data class DoubtCommentDataParser(
        val doubt_comment: List<DoubtCommentDetails>,
        val filteredDoubtCmtCount: Int,
        val isAccess: IsAccessParser
    ){
        data class DoubtCommentDetails(
            val id : String,
            val commentText: String,
            val created_at: String,
            val attachment: List<Attachment>,
            val isExpert: String,
            val isDel: String,
            val created_by: String
        )
    }
    /**
     * Declared on the outer class, yet DoubtCommentDetails still refers to it by its simple name.
     */
    data class Attachment(
        val doc_url: String
    )
}
