package net.jalvovel.jalvovel.data

/**
 * Carries one integer named read; being a data class gives equality and copy.
 */
data class MarkMesssagesReadData(
    val read: Int
)
