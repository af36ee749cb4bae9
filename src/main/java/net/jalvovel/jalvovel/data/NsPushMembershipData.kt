/*
 * Wraps a single Int, pushMembership, in a one-field data class.
 */
package net.jalvovel.jalvovel.data

data class NsPushMembershipData(val pushMembership: Int)
