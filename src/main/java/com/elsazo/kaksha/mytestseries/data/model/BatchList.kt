/*
 * Models one test-series batch as a flat record of text fields, with no conversion or validation
 * here.
 */
package com.elsazo.kaksha.mytestseries.data.model

/**
 * Costs, counts, marks and times stay Strings; callers parse them before any arithmetic or
 * comparison.
 */
data class BatchList(
    var totalTest: String,
    var name: String,
    var id: String,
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
    var liveSerTaken: String,
    var taxAmount: String,
    var statusIcon: String,
)
