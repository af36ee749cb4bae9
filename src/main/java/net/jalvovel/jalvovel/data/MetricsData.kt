/*
 * Holds age, height and weight, all nullable, with height and weight kept as strings.
 */
package net.jalvovel.jalvovel.data

data class MetricsData(
    val age: Int?,
    val height: String?,
    val weight: String?
)
