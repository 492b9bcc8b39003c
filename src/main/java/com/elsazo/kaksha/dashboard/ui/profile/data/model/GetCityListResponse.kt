/*
 * Wraps the city list inside a nested Data object, beside a numeric response code and message.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class GetCityListResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
){
    data class Data(
        val city_list: List<City>
    )
}
