/*
 * One question-and-answer pair; the adapter's diff uses id to match rows.
 */
package com.elsazo.kaksha.dashboard.ui.faq.data.model

data class Faq(
    val answer: String,
    val id: String,
    val question: String
)
