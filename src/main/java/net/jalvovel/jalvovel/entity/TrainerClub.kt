/*
 * Pairs a string id with a name; equality and hashCode use both.
 */
package net.jalvovel.jalvovel.entity

data class TrainerClub(val id: String, val name: String)
