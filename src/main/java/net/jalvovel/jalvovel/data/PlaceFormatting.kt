/*
 * Holds a main and a secondary text, which Gson reads from main_text and secondary_text.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName

data class PlaceFormatting (
    @SerializedName("main_text")
    val main: String,
    @SerializedName("secondary_text")
    val secondary: String
)
