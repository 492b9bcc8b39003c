/*
 * Models the parsed home-poster comment listing: a response code and message wrapping regular and
 * pinned comment lists, comment settings, access info, a total count and paging values.
 */
package com.elsazo.kaksha.commentSection.data.model.homeComment

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.IsAccessParser

data class CommentsListingResponseParser(
    val data: CommentDataParser,
    val responseCode: Int,
    val responseMessage: String
) {
    /**
     * The offset and limit values come back as strings, while requestCommentListData sends offset
     * as an Int.
     */
    data class CommentDataParser(
        val homePosterCommentDetails: List<CommentsDetailsParser>,
        val hpPinCommentDetails: List<CommentsDetailsParser>,
        val homePosterDetails: HomePosterDetails,
        val isAccess: IsAccessParser,
        val totalComments: Int,
        val offset: String,
        val limit: String
    ) {
        data class HomePosterDetails(
            val commentEnableStatus: String,
            val commentInactiveMsg: String
        )
    }
}
