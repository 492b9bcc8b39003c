/*
 * Pairs a city name with its id; toString returns only the name.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class City(
    val cityName: String,
    val id: String
){
    override fun toString(): String {
        return cityName
    }
}
