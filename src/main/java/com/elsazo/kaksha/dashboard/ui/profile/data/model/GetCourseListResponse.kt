/*
 * Wraps the course list inside a nested Data object, beside a numeric response code and message.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class GetCourseListResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
){
    data class Data(
        val course_list: List<Course>
    )
}
