/*
 * Immutable value with an id and name; pic may be null.
 */
package net.jalvovel.jalvovel.entity

data class MyPT(
    val id : String,
    val name : String,
    val pic : String?,
)
