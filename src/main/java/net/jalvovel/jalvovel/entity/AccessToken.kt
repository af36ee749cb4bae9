/*
 * Holds an access token, its type, a refresh token and an expires_in value, which Gson maps from
 * snake_case keys.
 */
package net.jalvovel.jalvovel.entity

import com.google.gson.annotations.SerializedName as b_2

data class AccessToken(
        @field:b_2("access_token") val token: String,
        @field:b_2("token_type") val tokenType: String,
        @field:b_2("refresh_token") val refreshToken: String,
        @field:b_2("expires_in") val expiresIn: Long) {

    companion object {
        val UNAUTHORIZED = "unauthorized"
    }
}
