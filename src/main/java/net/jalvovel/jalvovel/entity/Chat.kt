/*
 * Holds one chat entry; only ptId is a var, so only it can change after creation.
 */
package net.jalvovel.jalvovel.entity

data class Chat(val id: String,
                val name: String,
                val tmst: Long,
                var ptId: String?,
                val isRead: Boolean,
                val msg: String)
