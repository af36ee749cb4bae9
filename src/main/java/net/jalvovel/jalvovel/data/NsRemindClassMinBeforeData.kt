/*
 * Wraps a single Int, remindClassMinBefore, in a one-field data class.
 */
package net.jalvovel.jalvovel.data

data class NsRemindClassMinBeforeData(val remindClassMinBefore: Int)
