/*
 * One purchased order: payType "mcq" marks a test series, availability decides whether tapping
 * opens it, and status sets the row color.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.data.model

data class OrderDetail(
    val availability: Boolean,
    val courseId: String,
    val courseInstructor: String,
    val courseName: String,
    val coursePoster: String,
    val emiPayStatus: String,
    val paidAmount: String,
    val payType: String,
    val paymentDate: String,
    val status: String,
    val validityStatus: String
)
