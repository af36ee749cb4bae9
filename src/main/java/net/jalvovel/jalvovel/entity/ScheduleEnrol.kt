/*
 * Pairs an id with a type string; equality compares both fields.
 */
package net.jalvovel.jalvovel.entity

data class ScheduleEnrol(val id: Long, val type: String)
