/*
 * Gson writes the email property under the key username, next to password and grant_type.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName

data class OAuthData(
    @SerializedName("username") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("grant_type")val grant: String
)
