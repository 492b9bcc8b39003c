/*
 * Immutable pair of id and name strings, compared and hashed by both fields.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.data.model

data class HomePosterCatParser(
    val id: String,
    val name: String
)
