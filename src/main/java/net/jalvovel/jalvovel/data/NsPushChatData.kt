/*
 * Wraps a single Int, pushChat, in a one-field data class.
 */
package net.jalvovel.jalvovel.data

data class NsPushChatData(val pushChat: Int)
