/*
 * Session record keyed by ptId, its only var; name, cancelBefore and myEnrol may be null, and
 * changing ptId changes equality and hashCode.
 */
package net.jalvovel.jalvovel.entity

data class MyPTSchedule(
    val id : Long,
    val name: String?,
    val type: String,
    val date: String,
    val time: String,
    val duration: Int,
    val spots : Int,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val waitlist: Int,
    val isUnlimited: Boolean,
    var ptId : String,
    val cancelBefore : Int?,
    val myEnrol: ScheduleEnrol?,
)
