/*
 * Describes one price option tied to a trainer through ptId, and makes it Parcelable so Android
 * can pass it between components.
 */
package net.jalvovel.jalvovel.entity

import android.os.Parcel
import android.os.Parcelable

data class Price(
        val id: Long,
        val capacity: Int,
        val lifetime: Int,
        val price: String,
        var payment: String?,
        var ptId: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so any added field must change both.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(id)
        out.writeInt(capacity)
        out.writeInt(lifetime)
        out.writeString(price)
        out.writeString(payment)
        out.writeString(ptId)
    }

    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // The two readInt calls fill capacity, then lifetime; price is non-null, hence !!,
            // while payment and ptId may read back null.
            return Price(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }
}
