/*
 * Holds a trainer profile where only id and name are non-null; hasOnline and hasSocial are the
 * only reassignable fields.
 */
package net.jalvovel.jalvovel.entity

data class PersonalTrainer(
    val id: String,
    val name: String,
    val pic: String?,
    val categsText: String?,
    val address: String?,
    val street: String?,
    var hasOnline: Boolean?,
    val lat: Double?,
    val lon: Double?,
    val phone: String?,
    val hasDescr: Boolean?,
    var hasSocial: Boolean?,
    val timezone: String?,
    val trainingsCnt: Int?,
    val lastVisit: Int?
)
