/*
 * Value record of id, name, optional price and a reassignable club id.
 */
package net.jalvovel.jalvovel.entity

data class ClubSubscription(
		val id: String,
		val name: String,
		val price: String?,
		var clubId: String
)
