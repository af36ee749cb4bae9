/*
 * Carries one upcoming workout and flattens it to and from an Android Parcel. writeToParcel writes
 * the seven fields in a fixed order, and the nested Creator reads them back in that same order to
 * rebuild an equal instance.
 */
package net.jalvovel.jalvovel.entity

import android.os.Parcel
import android.os.Parcelable

data class UpcomingWorkout(val id: Long,
                           val date: String,
                           val time: String,
                           val duration: Int,
                           val name: String?,
                           val exercise: String?,
                           val comment: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingWorkout> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(date)
        out.writeString(time)
        out.writeInt(duration)
        out.writeString(name)
        out.writeString(exercise)
        out.writeString(comment)
    }

    class Creator : Parcelable.Creator<UpcomingWorkout> {
        /**
         * Date and time are asserted non-null with !!, matching their types; the other three
         * strings may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
                UpcomingWorkout(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<UpcomingWorkout>(size)
    }
}
