/*
 * Wraps a single ptId value held as a String.
 */
package net.jalvovel.jalvovel.data

data class SetMyPtData (val ptId: String)
