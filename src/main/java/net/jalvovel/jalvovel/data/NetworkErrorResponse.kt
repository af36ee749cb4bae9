package net.jalvovel.jalvovel.data

/**
 * The server could not be reached (an IOException); there is no HTTP status.
 */
class NetworkErrorResponse : ErrorResponse(-1, "")
