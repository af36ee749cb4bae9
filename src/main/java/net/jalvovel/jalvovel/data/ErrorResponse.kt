package net.jalvovel.jalvovel.data

import com.google.gson.JsonParser
import network.ApiResponse

/**
 * Why a call failed: the HTTP status and the server's message (the "msg" field of a JSON error
 * body, otherwise the body's text). Screens match phrases in msg to pick their error text.
 */
open class ErrorResponse(val code: Int, val msg: String) {

    override fun equals(other: Any?): Boolean =
        other is ErrorResponse && other.javaClass == javaClass && other.code == code && other.msg == msg

    /**
     * Matches equals: the same code and msg give the same hash.
     */
    override fun hashCode(): Int = code * 31 + msg.hashCode()

    override fun toString(): String = "ErrorResponse(code=$code, msg=$msg)"

    companion object {
        fun fromResponse(response: ApiResponse<*>): ErrorResponse {
            val body = try {
                // A failed read of the body falls back to an empty string.
                response.errorBody?.string() ?: ""
            } catch (e: Exception) {
                ""
            }
            val msg = try {
                // A body that is not a JSON object, or a msg that is not a string, falls back to
                // the raw text.
                JsonParser.parseString(body).asJsonObject.get("msg")?.asString
            } catch (e: Exception) {
                null
            }
            // Status 409 with body {"msg":"Email taken"} gives ErrorResponse(409, "Email taken").
            return ErrorResponse(response.code(), msg ?: body)
        }
    }
}
