/*
 * Describes one prediction with its description and types; Gson maps place_id to placeId and
 * parses structured_formatting into a PlaceFormatting.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName

data class PlacesPrediction (
    val description: String,
    @SerializedName("place_id") val placeId: String,
    val types: List<String>,
    @SerializedName("structured_formatting") val formatting: PlaceFormatting
)
