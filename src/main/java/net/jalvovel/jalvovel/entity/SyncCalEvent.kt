/*
 * Links a string id to a Long calId; equality compares both fields.
 */
package net.jalvovel.jalvovel.entity

data class SyncCalEvent(val id: String, val calId: Long)
