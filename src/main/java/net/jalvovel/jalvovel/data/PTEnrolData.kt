/*
 * Groups a numeric training id with a date and a type, both held as strings.
 */
package net.jalvovel.jalvovel.data

data class PTEnrolData (
    val trainingId: Long,
    val date: String,
    val type: String
)
