/*
 * Immutable data classes model a home comment with its poster details, its text and its nested
 * replies; repliesCount is stored as its own field, apart from the replies list.
 */
package com.elsazo.kaksha.commentSection.data.model.homeComment

data class CommentsDetailsParser(
    val created_at: String,
    val first_name: String,
    val is_admin: String,
    val posterCommentId: String,
    val posterCommentText: String,
    val replies: List<Reply>,
    val repliesCount: Int
){
    data class Reply(
        val created_at: String,
        val replyFirst_name: String,
        val replyText: String
    )
}
