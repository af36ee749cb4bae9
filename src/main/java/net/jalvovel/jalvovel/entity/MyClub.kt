/*
 * Immutable club record; phone may be null, the other fields are required.
 */
package net.jalvovel.jalvovel.entity

data class MyClub(
    val id: String,
    val name: String,
    val phone: String?,
)
