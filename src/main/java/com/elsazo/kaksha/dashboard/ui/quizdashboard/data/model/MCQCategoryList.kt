package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model

/**
 * Mutable id and name pair. Equality and hash follow the current values of both fields.
 */
data class MCQCategoryList(
    var id: String,
    var name: String
)
