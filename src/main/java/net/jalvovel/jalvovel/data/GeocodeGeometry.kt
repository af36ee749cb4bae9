/*
 * Wraps one location; under Gson the field name doubles as the JSON key.
 */
package net.jalvovel.jalvovel.data

data class GeocodeGeometry(
    val location: GeocoderGeometryLocation
)
