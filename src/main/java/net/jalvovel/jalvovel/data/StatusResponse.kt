/*
 * Carries one status string as its only field.
 */
package net.jalvovel.jalvovel.data

data class StatusResponse(val status: String)
