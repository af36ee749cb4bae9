/*
 * Value record of a type, a reassignable period, a count and a duration.
 */
package net.jalvovel.jalvovel.entity

data class ExerciseStats(
		val type: String,
		var period: String,
		val cnt: Int,
		val duration: Int
)
