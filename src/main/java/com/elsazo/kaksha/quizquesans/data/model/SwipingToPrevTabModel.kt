/*
 * Holds three mutable tab-navigation flags, defaulting to false, true and true.
 */
package com.elsazo.kaksha.quizquesans.data.model

data class SwipingToPrevTabModel(
    var isSwipingToPrevTab : Boolean = false,
    var clickedOnTab : Boolean = true,
    var isMovingForward : Boolean = true
)
