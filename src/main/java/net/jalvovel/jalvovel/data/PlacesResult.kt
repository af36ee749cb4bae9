/*
 * Holds the PlacesPrediction entries that Gson reads from the predictions key.
 */
package net.jalvovel.jalvovel.data

data class PlacesResult (
    val predictions: List<PlacesPrediction>
)
