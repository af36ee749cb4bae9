package net.jalvovel.jalvovel.entity

/**
 * A club trainer's profile; the club is stored flattened into club_id and club_name.
 */
data class TrainerInfo(
    val id: String,
    val name: String,
    val descr: String?,
    val picture: String?,
    val club: TrainerClub
)
