/*
 * Value record of an integer position, date and time strings, and an integer duration.
 */
package net.jalvovel.jalvovel.entity

data class CourseTime(
		val pos: Int,
		val date: String,
		val time: String,
		val duration: Int
)
