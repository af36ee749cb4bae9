/*
 * Wraps a single non-null code string in an immutable data class.
 */
package net.jalvovel.jalvovel.data

data class CheckInviteData(val code: String)
