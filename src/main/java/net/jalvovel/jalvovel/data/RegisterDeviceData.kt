/*
 * Describes a device to register by id, token, language and a time zone that may be null.
 */
package net.jalvovel.jalvovel.data

data class RegisterDeviceData(
    val id: String,
    val token: String,
    val lang: String,
    val tz: String?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out.
     */
    val os: String = "android"
}
