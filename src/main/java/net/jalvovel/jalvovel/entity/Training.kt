package net.jalvovel.jalvovel.entity

/**
 * One training found by the trainings search, with its trainer and the user's own enrolment, if any.
 */
data class Training(
    val id: Long,
    val name: String?,
    val type: String,
    val date: String,
    val time: String,
    val duration: Int,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val spots: Int,
    val waitlist: Int,
    val isUnlimited: Boolean,
    val cancelBefore: Int?,
    val pt: TrainingPT,
    val myEnrol: ScheduleEnrol?
)
