/*
 * Workout record whose Parcelable implementation Parcelize generates, letting it travel in Intents
 * or Bundles.
 */
package net.jalvovel.jalvovel.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Workout(val id:String, val eventId:Long, val type:String, val date:String, val time:String, val duration:Int, val name:String?, val exercise:String?, val comment:String?) : Parcelable
