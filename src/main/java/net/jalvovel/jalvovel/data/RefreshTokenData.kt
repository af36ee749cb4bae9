/*
 * Pairs a refresh token with a grant type, serialized as refresh_token and grant_type.
 */
package net.jalvovel.jalvovel.data

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("refresh_token") val token: String,
    @SerializedName("grant_type") val grant: String
)
