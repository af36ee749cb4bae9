/*
 * Wraps a single Int, unknown, in a one-field data class.
 */
package net.jalvovel.jalvovel.data

data class NsUnknownData(val unknown: Int)
