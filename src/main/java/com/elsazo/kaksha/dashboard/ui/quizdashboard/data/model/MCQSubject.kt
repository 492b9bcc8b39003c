/*
 * Holds one subject entry for the quiz dashboard list, with every field, including flags and
 * counts, kept as a String.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model

data class MCQSubject(
 var id: String,
 var name: String,
 var poster: String,
 var startDateTime: String,
 var endDateTime: String,
 var mrpCost: String,
 var cost: String,
 var paidStatus: String,
 var couponStatus: String,
 var typeStatus: String,
 var subject: String,
 var totalTest: String,
 var taxAmount: String,
 var code: String,
 var statusIcon: String,
 var isPurchased: String
)
