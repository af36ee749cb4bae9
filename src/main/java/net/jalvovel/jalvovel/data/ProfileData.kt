/*
 * Holds a required name plus an email and a phone that may be null.
 */
package net.jalvovel.jalvovel.data

data class ProfileData (
    val name: String,
    val email: String?,
    val phone: String?
)
