package net.jalvovel.jalvovel.entity

/**
 * Unread chat messages from one trainer: the trainer's id and name and the count.
 */
data class UnreadMessage(
    val id: String,
    val name: String,
    val cnt: Int
)
