/*
 * Wraps comment records in a response envelope: the outer class holds the code and message, and
 * the nested Data holds the comment list and a total count.
 */
package com.elsazo.kaksha.players.webPlayer.data.model

data class FileCommentModel(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val commentDetails: List<CommentDetail>,
        val totalComment: Int
    ) {
        data class CommentDetail(
            val avoid: Int,
            val commentText: String,
            val created_at: String,
            val first_name: String,
            val time: Int,
            val isPin: Int,
            val user_id: String
        )
    }
}
