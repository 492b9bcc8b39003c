/*
 * Nested data classes model a response that holds a code, a message and the details of one home
 * poster, including its attached posters and poll data.
 */
package com.elsazo.kaksha.dynamicLink.data.model

import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel

data class DynamicHomePosterModel(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val homePosterDetail: HomePosterDetail
    ) {
        /**
         * Visibility flags and counts such as views and commentCount are held as Strings. poll and
         * isSharable are var, so they can change after construction, and isSharable is false
         * unless it is passed.
         */
        data class HomePosterDetail(
            val id: String,
            val posterType: String,
            val posterText: String,
            val posterDescription: String,
            val isPosterVisible: String,
            val commentEnableStatus: String,
            val commentType: String,
            val views: String,
            val posterCode: String,
            val commentCount: String,
            val commentInactiveMsg: String,
            val posters: List<Poster>,
            var poll: PollUpdatedModel.Data,
            var isSharable: Boolean=false,
        ) {
            /**
             * Each Poster pairs a document's type, thumbnail and URL with its batch fields.
             */
            data class Poster(
                val docType: String,
                val docThumb: String,
                val docUrl: String,
                val batch_id:String,
                val batchName: String,
                val batchExplore: String
            )
        }
    }

}
