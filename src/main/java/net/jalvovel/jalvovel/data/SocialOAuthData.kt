/*
 * Holds social login credentials for Gson, which writes id under the username key and token under
 * the password key.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName as b_2

data class SocialOAuthData(
        @field:b_2("username") val id: String,
        @field:b_2("password") val token: String,
        @field:b_2("grant_type") val grant: String,
        @field:b_2("auth_type") val authType: String,
        @field:b_2("app") val app: String
)
