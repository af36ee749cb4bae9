/*
 * Bundles an email, password, id and code strings into one immutable value.
 */
package net.jalvovel.jalvovel.data

data class FillProfileData(
    val email: String,
    val password: String,
    val id: String,
    val code: String
)
