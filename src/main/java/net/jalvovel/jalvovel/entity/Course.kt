/*
 * Value record with start and end date strings, name, optional description, optional time list and
 * optional CoursePT.
 */
package net.jalvovel.jalvovel.entity

data class Course(
        val id: Long,
        val startDate: String,
        val endDate: String,
        val name: String,
        val descr: String?,
        val times: List<CourseTime>?,
        val pt: CoursePT?
)
