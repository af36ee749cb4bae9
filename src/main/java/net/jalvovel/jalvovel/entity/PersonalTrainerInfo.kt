/*
 * Holds one trainer's profile as plain values: identity, contact and social links, location
 * coordinates, body stats and descriptive text.
 */
package net.jalvovel.jalvovel.entity

/**
 * Most fields are nullable; street, hasOnline and prices can be changed after creation, and prices
 * stays null until assigned.
 */
data class PersonalTrainerInfo(
        val id: String,
        val name: String,
        val timezone: String?,
        val pic: String?,
        val photos: String?,
        val categsText: String?,
        val phone: String?,
        val address: String?,
        var street: String?,
        var hasOnline: Boolean?,
        val lat: Double?,
        val lon: Double?,
        val descr: String?,
        val program: String?,
        val age: Int?,
        val weight: String?,
        val height: String?,
        val facebook: String?,
        val instagram: String?,
        val youtube: String?,
        val website: String?,
        val tiktok: String?,
        val registeredAt: Long,
        var prices: List<Price>? = null
)
