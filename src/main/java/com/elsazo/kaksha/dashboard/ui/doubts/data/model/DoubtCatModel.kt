/*
 * Models a response whose data wraps a list of doubt categories, with code, message and unread
 * count.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.data.model

data class DoubtCatModel(
    val data: DoubtCatDataModel,
    val responseCode: Int,
    val unreadNotiCount: String,
    val responseMessage: String
)
{
    data class DoubtCatDataModel(
        val doubt_cat: List<DoubtSubjectParser>
    )

}
