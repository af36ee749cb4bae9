/*
 * Immutable id and name pair, attached to a UserPass as pt.
 */
package net.jalvovel.jalvovel.entity

data class UserPassPT(val id:String, val name:String) {
}
