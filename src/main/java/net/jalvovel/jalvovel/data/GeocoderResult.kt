/*
 * Top-level holder whose results list Gson fills from the results JSON key.
 */
package net.jalvovel.jalvovel.data

data class GeocoderResult(
    val results: List<GeocoderResultItem>
)
