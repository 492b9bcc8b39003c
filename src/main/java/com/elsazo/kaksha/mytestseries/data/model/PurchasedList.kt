/*
 * Holds one purchased test record in which every value, including costs, counts, marks, dates and
 * statuses, is a mutable String.
 */
package com.elsazo.kaksha.mytestseries.data.model

/**
 * As a data class, equality and hashCode cover all 22 fields, so changing one while the object is
 * a hash key breaks lookups.
 */
data class PurchasedList(
    var totalTest: String,
    var id: String,
    var name: String,
    var heading: String,
    var poster: String,
    var startDateTime: String,
    var endDateTime: String,
    var level: String,
    var mrpCost: String,
    var cost: String,
    var subject: String,
    var durationMins: String,
    var totalQues: String,
    var pqpMark: String,
    var pqnMark: String,
    var paidStatus: String,
    var couponStatus: String,
    var typeStatus: String,
    var resultShow: String,
    var serTaken: String,
    var taxAmount: String,
    var statusIcon: String

)
