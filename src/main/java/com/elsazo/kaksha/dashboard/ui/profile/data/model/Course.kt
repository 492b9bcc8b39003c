/*
 * Holds a course's value and name as mutable properties, with no added behaviour.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class Course(
    var value: String,
    var name: String
){

}
