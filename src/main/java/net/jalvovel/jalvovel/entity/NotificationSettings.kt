/*
 * Holds notification preferences as nullable values, with id defaulting to 1, plus string keys
 * naming each setting.
 */
package net.jalvovel.jalvovel.entity

data class NotificationSettings(
    val id: Int = 1,
    val pushBooking: Int?,
    val pushMembership: Int?,
    val pushChat: Int?,
    val remindClassTime: String?,
    var remindClassMinBefore: Int?,
    val remindPackageTime: String?
) {
    /**
     * Six keys spell the property names exactly; the two sync keys have no property in this class.
     */
    companion object {
        const val PUSH_BOOKING = "pushBooking"
        const val PUSH_MEMBERSHIP = "pushMembership"
        const val PUSH_CHAT = "pushChat"
        const val REMIND_CLASS_TIME = "remindClassTime"
        const val REMIND_CLASS_MIN_BEFORE = "remindClassMinBefore"
        const val REMIND_PACKAGE_TIME = "remindPackageTime"
        const val SYNC_BOOKING = "syncBooking"
        const val SYNC_WORKOUTS = "syncWorkouts"
    }
}
