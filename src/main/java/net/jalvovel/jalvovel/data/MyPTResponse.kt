/*
 * Holds an id, name, nullable pic and a schedule list that can be reassigned after construction.
 */
package net.jalvovel.jalvovel.data

import net.jalvovel.jalvovel.entity.MyPTSchedule

data class MyPTResponse(
        val id: String,
        val name: String,
        val pic: String?,
        var schedule: List<MyPTSchedule>
)
