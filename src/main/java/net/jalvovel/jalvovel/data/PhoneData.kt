/*
 * Wraps a single phone number that may be null.
 */
package net.jalvovel.jalvovel.data

data class PhoneData (val phone: String?)
