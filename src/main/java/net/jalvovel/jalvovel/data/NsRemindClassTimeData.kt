/*
 * Holds remindClassTime as a String, which this class does not parse.
 */
package net.jalvovel.jalvovel.data

data class NsRemindClassTimeData(val remindClassTime: String)
