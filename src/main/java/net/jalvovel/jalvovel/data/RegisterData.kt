/*
 * Bundles a required email, password and name with a phone that may be null.
 */
package net.jalvovel.jalvovel.data

data class RegisterData (
    val email: String,
    val password: String,
    val name: String,
    val phone: String?
)
