/*
 * Pairs a state's id with its display name.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class State(
    val id: String,
    val stateName: String
){
    /**
     * String conversion yields only the name, not the id.
     */
    override fun toString(): String {
        return stateName
    }
}
