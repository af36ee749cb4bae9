/*
 * Holds date and time strings, an integer duration and an optional exercise, name and comment.
 */
package net.jalvovel.jalvovel.data

data class EditWorkoutData(
    val date: String,
    val time: String,
    val duration: Int,
    val exercise: String?,
    val name: String?,
    val comment: String?
)
