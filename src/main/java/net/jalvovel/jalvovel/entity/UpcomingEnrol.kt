/*
 * Holds one upcoming class enrolment as immutable values, with equality and copying generated by
 * the data class.
 */
package net.jalvovel.jalvovel.entity

data class UpcomingEnrol(
        val id: Long,
        val classId: Long,
        val date: String,
        val type: String,
        val name: String,
        val time: String,
        val club: EnrolClub,
        val isAvailable: Boolean,
        val levelId: Int)
