/*
 * Models a club as a Parcelable, built either from all fields or from a ClubInfoResponse.
 * writeToParcel writes id, name and six nullable strings, then writes each nullable number as an
 * int flag followed by its value. Creator.createFromParcel must read everything back in that same
 * order.
 */
package net.jalvovel.jalvovel.entity

import android.os.Parcel
import android.os.Parcelable

import net.jalvovel.jalvovel.data.ClubInfoResponse

data class Club(val id: String,
                val name: String,
                val logo: String?,
                val address: String?,
                val phone: String?,
                val website: String?,
                val facebook: String?,
                val instagram: String?,
                val registeredAt: Long?,
                val lat: Double?,
                val lon: Double?): Parcelable {

    companion object {
        const val UNKNOWN_COORD = 999.0

        @JvmField val CREATOR: Parcelable.Creator<Club> = Creator()
    }

    class Creator: Parcelable.Creator<Club> {
        override fun createFromParcel(parcel: Parcel): Club {
            // The !! on id and name throws if either reads back null; for each number, a zero flag
            // means null and no value follows it.
            return Club(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Club?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies the ClubInfoResponse fields in primary-constructor order.
     */
    constructor(clubInfo: ClubInfoResponse): this(clubInfo.id, clubInfo.name, clubInfo.logo,
                                                  clubInfo.address, clubInfo.phone, clubInfo.website,
                                                  clubInfo.facebook, clubInfo.instagram,
                                                  clubInfo.registeredAt, clubInfo.lat, clubInfo.lon)

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order below is the format that createFromParcel relies on.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(logo)
        out.writeString(address)
        out.writeString(phone)
        out.writeString(website)
        out.writeString(facebook)
        out.writeString(instagram)

        // Flag 0 stands for null on its own; flag 1 is followed by the value, so 1 then 42 reads
        // back as 42.
        if (registeredAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(registeredAt)
        }

        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }

        if (lon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lon)
        }
    }
}
