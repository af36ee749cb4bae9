/*
 * Pairs an integer id with an integer ptCnt as one immutable value.
 */
package net.jalvovel.jalvovel.entity

data class Categ(val id: Int, val ptCnt: Int)
