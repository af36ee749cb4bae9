/*
 * Holds one message with a Long id; ptId is the only field that can be reassigned after creation.
 */
package net.jalvovel.jalvovel.entity

data class ChatMessage(val id: Long,
                       val tmst: Long,
                       var ptId: String,
                       val isMy: Boolean,
                       val msg: String)
