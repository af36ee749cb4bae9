/*
 * Immutable value record of two integers: an id and ptCnt.
 */
package net.jalvovel.jalvovel.entity

data class Lang(
		val id: Int,
		val ptCnt: Int
)
