/*
 * A Parcelable record, so it can be written into an Android Parcel and rebuilt from it.
 * writeToParcel and Creator must handle the fields in the same order.
 */
package net.jalvovel.jalvovel.entity

import android.os.Parcel
import android.os.Parcelable

data class EnrolPayment(
		val id: Long,
		val capacity: Int,
		val lifetime: Int,
		val price: String,
		val payment: String,
		var enrolId: Long?): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(id)
		out.writeInt(capacity)
		out.writeInt(lifetime)
		out.writeString(price)
		out.writeString(payment)

		// A 0/1 flag stands for null. For example, enrolId 7 writes 1 then 7, while null writes
		// only 0.
		if(enrolId == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(enrolId!!) }
	}

	class Creator : Parcelable.Creator<EnrolPayment> {
		/**
		 * Reads fields in writeToParcel's order. Each !! throws if a string comes back null.
		 */
		override fun createFromParcel(parcel: Parcel) =
			EnrolPayment(
				parcel.readLong(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				if(parcel.readInt() == 0) null else parcel.readLong()
			)

		override fun newArray(size: Int) = arrayOfNulls<EnrolPayment>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EnrolPayment> = Creator()
	}
}
