/*
 * Holds one user's profile. Both the profile-detail and update-profile responses nest it, and
 * every field, including the date, ids and update flags, stays an unparsed String.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class ProfileDetail(
    val avatar: String,
    val role_displayName: String,
    val userType: String,
    val city: String,
    val country: String,
    val courseIds: String,
    val dob: String,
    val email: String,
    val emailUpdated: String,
    val firstName: String,
    val gender: String,
    val `interface`: String,
    val manualCourse: String,
    val phone: String,
    val phoneUpdated: String,
    val pincode: String,
    val state: String,
    val userId: String
)
