/*
 * Wraps a single non-null String, msg, in a data class.
 */
package net.jalvovel.jalvovel.data

data class MessageData(
        val msg: String
)
