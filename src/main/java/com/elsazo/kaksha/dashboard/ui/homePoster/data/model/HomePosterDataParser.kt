/*
 * Nested data classes hold the home screen poster data: a list of poster entries and a list of
 * one-time popups. Each poster carries its own media items and a poll, and most flags are kept as
 * strings.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.model

data class HomePosterDataParser(
    val homePosterDetails: List<HomePostersDetailParser>,
    val onetimepopup : List<OneTimePopUp>
) {

    /**
     * close_option is a String, not a Boolean, so callers compare its text.
     */
    data class OneTimePopUp(
        val id : String,
        val title : String,
        val message : String,
        val poster : String,
        val media_link : String,
        val close_option :String
    )

    /**
     * poll and isSharable are var, so they can change after construction; isSharable is false
     * unless supplied.
     */
    data class HomePostersDetailParser(
        val id: String,
        val posterType: String,
        val posterText: String,
        val posterDescription: String,
        val isPosterVisible: String,
        val commentEnableStatus: String,
        val commentType : String,
        val views : String,
        val share_deeplink : String,
        val posterCode : String,
        val commentCount: String,
        val commentInactiveMsg: String,
        var poll: PollUpdatedModel.Data,
        val posters: List<PosterDataParser>,
        var isSharable: Boolean = false
    ){
        /**
         * One media item of a poster: its document type, thumbnail, URL and linked batch.
         */
        data class PosterDataParser(
            val docType: String,
            val docThumb: String,
            val docUrl: String,
            val batch_id: String,
            val batchName: String,
            val batchExplore: String,
        )
    }
}
