package com.elsazo.kaksha.quizquesans.data.model

/**
 * A report reason: name is shown, value is sent back as catId.
 */
data class MdrCategory(var name: String, var value: String)
