/*
 * Holds remindPackageTime as a String, which this class does not parse.
 */
package net.jalvovel.jalvovel.data

data class NsRemindPackageTimeData(val remindPackageTime: String)
