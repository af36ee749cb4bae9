/*
 * Pairs a club id, name and optional phone with a schedule that can be reassigned after
 * construction.
 */
package net.jalvovel.jalvovel.data

import net.jalvovel.jalvovel.entity.MyClubSchedule

data class MyClubResponse(
        val id: String,
        val name: String,
        val phone: String?,
        var schedule: List<MyClubSchedule>
)
