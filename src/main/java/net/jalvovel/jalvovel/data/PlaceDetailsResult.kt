/*
 * Wraps one GeocoderResultItem under the key result; the property can be reassigned after
 * construction.
 */
package net.jalvovel.jalvovel.data

data class PlaceDetailsResult (
    var result: GeocoderResultItem
)
