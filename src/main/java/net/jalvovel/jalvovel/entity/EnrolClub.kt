/*
 * Immutable value record of two strings, an id and a name.
 */
package net.jalvovel.jalvovel.entity

data class EnrolClub(
		val id: String,
		val name: String
)
