/*
 * Carries a state string and an InviteUser that may be null.
 */
package net.jalvovel.jalvovel.data

data class CheckInviteResponse(val state: String, val user: InviteUser?)
