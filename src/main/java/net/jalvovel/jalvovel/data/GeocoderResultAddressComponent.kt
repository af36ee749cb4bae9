/*
 * Maps one address component; Gson renames the snake_case keys long_name and short_name, while
 * types keeps its name.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName

data class GeocoderResultAddressComponent(
    @SerializedName("long_name")
    val longName: String,
    @SerializedName("short_name")
    val shortName: String,
    val types: List<String>
)
