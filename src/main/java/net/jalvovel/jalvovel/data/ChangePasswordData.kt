/*
 * Pairs a current password string with a new password string, both non-null.
 */
package net.jalvovel.jalvovel.data

data class ChangePasswordData(
    val currentPassword: String,
    val newPassword: String
)
