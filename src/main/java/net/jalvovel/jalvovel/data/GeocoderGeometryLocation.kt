/*
 * Holds latitude and longitude; Gson reads the longitude from the JSON key lng.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName

data class GeocoderGeometryLocation(
    val lat: Double,
    @SerializedName("lng")
    val lon: Double
)
