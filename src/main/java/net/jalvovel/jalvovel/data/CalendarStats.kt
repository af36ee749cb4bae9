/*
 * Holds three nullable lists of exercise stats, labelled week, month and all.
 */
package net.jalvovel.jalvovel.data

import net.jalvovel.jalvovel.entity.ExerciseStats

data class CalendarStats(
    val week: List<ExerciseStats>?,
    val month: List<ExerciseStats>?,
    val all: List<ExerciseStats>?
)
