/*
 * Immutable visit record; name, passId and type may be null.
 */
package net.jalvovel.jalvovel.entity

data class VisitHistory(val id:String, val date:String, val name:String?, val time:String, val club:String, val passId:Int?, val type:String?){
}
