/*
 * Pairs a club id with its name; equality compares both fields.
 */
package net.jalvovel.jalvovel.entity

data class SubscriptionClub(val id: String, val name: String)
