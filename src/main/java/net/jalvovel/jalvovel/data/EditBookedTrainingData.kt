/*
 * Holds an enrol id with a type string and an optional exercise and comment.
 */
package net.jalvovel.jalvovel.data

data class EditBookedTrainingData(
    val type: String,
    val enrolId: Long,
    val exercise: String?,
    val comment: String?
)
