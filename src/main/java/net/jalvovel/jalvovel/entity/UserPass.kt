/*
 * Pass record with a date range, capacity and use dates; isActive judges validity from these
 * counts.
 */
package net.jalvovel.jalvovel.entity

import java.text.SimpleDateFormat
import java.util.Date

data class UserPass(val id:Int, val startDate:String, val endDate:String, val capacity: Int, val used:Int, val uses:List<String>?, val pt:UserPassPT?) {
    fun isActive():Boolean {
        // Zero capacity counts as active whatever used holds.
        if(capacity==0)
            return true
        if(capacity>used)
            return true

        // A used-up pass stays active while its last use is not before today
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date())
        if(uses!=null && uses.size>0) {
            val last = uses.last()
            // String comparison orders dates only because both are zero-padded yyyy-MM-dd; the
            // last entry is taken as the latest use.
            if (last >= currentDate) {
                return true
            }
        }
        return false
    }

}
