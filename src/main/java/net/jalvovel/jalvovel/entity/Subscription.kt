/*
 * Holds one subscription; its club is a plain string and its dates are unparsed strings.
 */
package net.jalvovel.jalvovel.entity

data class Subscription(val id: Int, val capacity: Int, val club: String, val level: Level, val startDate: String,
                        val endDate: String, val usesCnt: Int)
