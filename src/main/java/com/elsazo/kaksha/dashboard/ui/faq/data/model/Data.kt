/*
 * Response payload holding the FAQ entries and an untyped category list.
 */
package com.elsazo.kaksha.dashboard.ui.faq.data.model

data class Data(
    val faq: List<Faq>,
    val faqCategory: List<Any>
)
