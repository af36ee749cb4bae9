/*
 * Maps one result entry: the components and formatted address come from snake_case keys, and
 * coordinates sit two levels deep under geometry.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName

data class GeocoderResultItem(
    @SerializedName("address_components")
    val addressComponents: List<GeocoderResultAddressComponent>,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    val geometry: GeocodeGeometry
)
