/*
 * Wraps the State list inside a nested Data object, beside a numeric response code and message.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class GetStateListResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
){
    data class Data(
        val state_list: List<State>
    )
}
