/*
 * Immutable value record of an integer id and a string name.
 */
package net.jalvovel.jalvovel.entity

data class Level(
		val id: Int,
		val name: String
)
