package net.jalvovel.jalvovel.entity

/**
 * The trainer of a found training; the coordinates are null when the trainer has no address.
 */
data class TrainingPT(
    val id: String,
    val name: String,
    val timezone: String?,
    val lat: Double?,
    val lon: Double?
)
