/*
 * Session record with an optional trainer and enrolment; only clubId is a var, so it can be
 * reassigned after construction.
 */
package net.jalvovel.jalvovel.entity

data class MyClubSchedule(
    val id : Long,
    val name : String,
    val date : String,
    val time : String,
    val duration : Int,
    val trainer : ScheduleTrainer?,
    val spots : Int,
    val isUnlimited : Boolean,
    val levelId : Int,
    var clubId : String,
    val myEnrol : ScheduleEnrol?
)
