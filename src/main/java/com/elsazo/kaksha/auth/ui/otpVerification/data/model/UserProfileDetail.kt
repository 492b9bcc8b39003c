/*
 * Holds a user's profile as eighteen non-null String fields, with equality, copy and toString
 * generated by the data class.
 */
package com.elsazo.kaksha.auth.ui.otpVerification.data.model

/**
 * The `interface` property needs backticks because interface is a Kotlin keyword.
 */
data class UserProfileDetail(
    val userType: String,
    val `interface`: String,
    val phoneUpdated: String,
    val emailUpdated: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatar: String,
    val phone: String,
    val gender: String,
    val dob: String,
    val country: String,
    val state: String,
    val city: String,
    val pincode: String,
    val courseIds: String,
    val manualCourse: String,
    val doubt_expert: String
)
