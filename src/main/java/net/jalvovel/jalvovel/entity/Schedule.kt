/*
 * Holds one schedule entry as a value; only clubId can be reassigned after construction, while
 * trainer and myEnrol may be null.
 */
package net.jalvovel.jalvovel.entity

data class Schedule(val id: Long, val name: String, val date: String, val time: String, val duration: Int,
                    val trainer: ScheduleTrainer?, val spots: Int, val isUnlimited: Boolean, val levelId: Int,
                    var clubId: String, val myEnrol: ScheduleEnrol?)
