/*
 * Holds a date, a from/to time pair, a categs string, the online and forKids flags each with a
 * matching skip flag, and nullable lat, lon and radius that may all be absent.
 */
package net.jalvovel.jalvovel.data

data class DalnoTroData(
    val date: String,
    val timeFrom: String,
    val timeTo: String,
    val categs: String,
    val online: Boolean,
    val skipOnline: Boolean,
    val forKids: Boolean,
    val skipForKids: Boolean,
    val lat: Double?,
    val lon: Double?,
    val radius: Int?
)
