/*
 * Holds one history entry, nesting its club as a SubscriptionClub rather than a plain string.
 */
package net.jalvovel.jalvovel.entity

data class SubscriptionHistory(val id: Long, val startDate: String, val endDate: String, val capacity: Int,
                               val usesCnt: Int, val level: Level, val club: SubscriptionClub)
