/*
 * Pairs a country name with its id; toString returns only the name.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class Country(
    val countryName: String,
    val id: String

){
    override fun toString(): String {
        return countryName
    }
}
