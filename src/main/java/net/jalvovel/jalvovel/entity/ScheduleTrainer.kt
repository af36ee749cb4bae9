/*
 * Pairs a string id with a name; data class equality compares both.
 */
package net.jalvovel.jalvovel.entity

data class ScheduleTrainer(val id: String, val name: String)
