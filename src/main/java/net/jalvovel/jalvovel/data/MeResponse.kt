/*
 * Immutable record grouping an id, a name, optional email and phone, and a hasPassword flag with
 * nullable lists and stats.
 */
package net.jalvovel.jalvovel.data

import net.jalvovel.jalvovel.entity.UnreadMessage
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol
import net.jalvovel.jalvovel.entity.UpcomingWorkout

/**
 * Each list and stats may be null as well as empty, so readers must handle both cases.
 */
data class MeResponse(
        val id: String,
        val name: String,
        val email: String?,
        val phone: String?,
        val hasPassword: Boolean,
        val ptEnrols: List<UpcomingPTEnrol>?,
        val myPts: List<MyPTResponse>?,
        val unreadMessages: List<UnreadMessage>?,
        val workouts: List<UpcomingWorkout>?,
        val stats: CalendarStats?
)
