/*
 * Pairs a numeric class id with a date that is given as a string.
 */
package net.jalvovel.jalvovel.data

data class EnrolData(
    val classId: Long,
    val date: String
)
