/*
 * Holds a parsed comment-list response: a response code and message, count, limit and offset kept
 * as strings, and each comment's text, author, flags and attachment file names.
 */
package com.elsazo.kaksha.commentSection.data.model.communityComment

data class CommunityCommentModel(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val filteredCount: String,
        val limit: String,
        val offset: String,
        val cmt_list: List<CommunityCommentDetails>
    ) {
        data class CommunityCommentDetails(
            val _id: String,
            val addedAt: String,
            val attachment: List<Attachment>,
            val isExpert: String,
            val cmtText: String,
            val deletable: Int,
            val userName: String
        ) {
            data class Attachment(
                val file_name: String
            )
        }
    }
}
