/*
 * Wraps a single Int, pushBooking, in a one-field data class.
 */
package net.jalvovel.jalvovel.data

data class NsPushBookingData(val pushBooking: Int)
