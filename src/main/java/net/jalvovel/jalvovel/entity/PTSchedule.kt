/*
 * Holds one schedule entry with string date and time, spot and waitlist counts, and a nullable
 * myEnrol; only ptId can be reassigned.
 */
package net.jalvovel.jalvovel.entity

data class PTSchedule(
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
    var ptId: String,
    val cancelBefore: Int?,
    val myEnrol: ScheduleEnrol?
)
