/*
 * Immutable value type; equality, hashing and copy come from the data class.
 */
package net.jalvovel.jalvovel.entity

data class Me(
    val id: String,
    val name: String,
    val email: String?,
    val phone: String?,
    val hasPassword: Boolean
)
