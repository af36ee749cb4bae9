/*
 * Pairs an id string with a name string as an immutable value.
 */
package net.jalvovel.jalvovel.data

data class InviteUser(
    val id: String,
    val name: String
)
