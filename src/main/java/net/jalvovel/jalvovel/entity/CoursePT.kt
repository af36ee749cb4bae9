/*
 * Immutable value record of two strings, an id and a name.
 */
package net.jalvovel.jalvovel.entity

data class CoursePT(
		val id: String,
		val name: String
)
