/*
 * Holds one update message with its send time and read flag.
 */
package net.jalvovel.jalvovel.entity

data class PtUpdate(val id: Long,
                    val sentAt: Long,
                    var name: String,
                    val isRead: Boolean,
                    val msg: String)
