package net.jalvovel.jalvovel.entity

/**
 * An unread trainer update as the dashboard lists it; the same shape as PtUpdate.
 */
data class UnreadPtUpdate(val id: Long,
                          val sentAt: Long,
                          var name: String,
                          val isRead: Boolean,
                          val msg: String)
