/*
 * Generic record of a status string plus an optional id of type T.
 */
package net.jalvovel.jalvovel.data

data class CreatedItemResponse<T>(val status: String, val id: T?)
