/*
 * Holds the location filter as an immutable value: coordinates, an integer radius and the address
 * text shown to the user. It is Parcelable so it can travel inside Filters. writeToParcel and the
 * creator must keep the same field order: lat, lon, radius, address. Equality and the hash code
 * cover all four fields.
 */
package app.filters;

import android.os.Parcel;
import android.os.Parcelable;

import ads.mediation.client.KotlinIntrinsics;

import app.dispatch.JsonStrings;

public final class FilterAddress implements Parcelable {

   public static final Parcelable.Creator<FilterAddress> CREATOR = new FilterAddressCreator();
   public final double lat;
   public final double lon;
   public final int radius;
   public final String address;

   public FilterAddress(double lat, double lon, int radius, String address) {
      // The address must not be null, so a parcel whose address string reads as null fails here
      // during createFromParcel.
      KotlinIntrinsics.checkNotNullParameter(address, "address");
      this.lat = lat;
      this.lon = lon;
      this.radius = radius;
      this.address = address;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FilterAddress(lat=");
      builder.append(this.lat);
      builder.append(", lon=");
      builder.append(this.lon);
      builder.append(", radius=");
      builder.append(this.radius);
      builder.append(", address=");
      return JsonStrings.finishWith(builder, this.address, ')');
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterAddress)) {
         return false;
      } else {
         FilterAddress that = (FilterAddress)other;
         if (!KotlinIntrinsics.areEqual(this.lat, that.lat)) {
            return false;
         } else if (!KotlinIntrinsics.areEqual(this.lon, that.lon)) {
            return false;
         } else if (this.radius != that.radius) {
            return false;
         } else {
            return KotlinIntrinsics.areEqual(this.address, that.address);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each double is folded into an int the way Double.hashCode does, by XOR-ing the high and
      // low 32 bits. The results are then combined with the usual multiplier of 31.
      long bits = Double.doubleToLongBits(this.lat);
      int latHash = (int)(bits ^ bits >>> 32);
      bits = Double.doubleToLongBits(this.lon);
      return ((latHash * 31 + (int)(bits ^ bits >>> 32)) * 31 + this.radius) * 31 + this.address.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      KotlinIntrinsics.checkNotNullParameter(out, "out");
      out.writeDouble(this.lat);
      out.writeDouble(this.lon);
      out.writeInt(this.radius);
      out.writeString(this.address);
   }

   public static final class FilterAddressCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads happen in the same order the
         // fields were written.
         return new FilterAddress(parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new FilterAddress[size];
      }
   }
}
