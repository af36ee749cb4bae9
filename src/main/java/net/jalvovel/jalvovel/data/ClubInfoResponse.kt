/*
 * Bundles a club's id, name, contact fields, registration value and optional coordinates with its
 * trainer and subscription lists in one immutable record.
 */
package net.jalvovel.jalvovel.data

import net.jalvovel.jalvovel.entity.Club
import net.jalvovel.jalvovel.entity.ClubSubscription
import net.jalvovel.jalvovel.entity.ClubTrainer

data class ClubInfoResponse(
    val id: String,
    val name: String,
    val logo: String?,
    val address: String?,
    val phone: String?,
    val website: String?,
    val facebook: String?,
    val instagram: String?,
    val registeredAt: Long?,
    val lat: Double?,
    val lon: Double?,
    val trainers: List<ClubTrainer>,
    val subscriptions: List<ClubSubscription>
) {
    /**
     * Copies every Club field in the primary constructor's order, then appends the trainer and
     * subscription lists passed in.
     */
    constructor(club: Club, trainers: List<ClubTrainer>, subscriptions: List<ClubSubscription>) : this(
        club.id, club.name, club.logo, club.address,
        club.phone, club.website, club.facebook, club.instagram,
        club.registeredAt, club.lat, club.lon, trainers, subscriptions
    )
}
