/*
 * Wraps a single email string as an immutable data class value.
 */
package net.jalvovel.jalvovel.data

data class ForgotPasswordData(
    val email: String
)
