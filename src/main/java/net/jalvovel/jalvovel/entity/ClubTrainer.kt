/*
 * Value record of id, name, optional picture and a reassignable club id.
 */
package net.jalvovel.jalvovel.entity

data class ClubTrainer(
		val id: String,
		val name: String,
		val picture: String?,
		var clubId: String
)
