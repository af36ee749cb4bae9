/*
 * Stores the trainer search filters as an immutable set: four boolean flags, a list of category
 * ids and an optional address. The set moves between screens as a Parcelable. toBundle turns it
 * into a Bundle of keys, and isActive tells whether anything is selected. equals and hashCode
 * compare all six fields, so the same categories in a different order make two instances unequal.
 */
package app.filters;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ads.mediation.client.KotlinIntrinsics;

public final class Filters implements Parcelable {

   public static final Parcelable.Creator<Filters> CREATOR = new FiltersCreator();
   public final boolean showOnline;
   public final boolean skipOnline;
   public final boolean showForKids;
   public final boolean skipForKids;
   /**
    * The field reference is final, but the list itself is an ArrayList and its order counts for
    * equality.
    */
   public final ArrayList<String> categs;
   /**
    * A null address means no location filter is set.
    */
   public final FilterAddress address;

   public Filters(boolean showOnline, boolean skipOnline, boolean showForKids, boolean skipForKids, ArrayList<String> categs, FilterAddress address) {
      KotlinIntrinsics.checkNotNullParameter(categs, "categs");
      this.showOnline = showOnline;
      this.skipOnline = skipOnline;
      this.showForKids = showForKids;
      this.skipForKids = skipForKids;
      this.categs = categs;
      this.address = address;
   }

   /**
    * Only flags that are set go into the bundle, each stored as 1, so false flags are absent
    * rather than 0. Each category id becomes its own key with the value 1; for example, categories
    * ["a", "b"] add "a"=1 and "b"=1. The address is left out of the bundle.
    */
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.showOnline) {
         bundle.putInt("online", 1);
      }

      if (this.showForKids) {
         bundle.putInt("for_kids", 1);
      }

      if (this.skipOnline) {
         bundle.putInt("skip_online", 1);
      }

      if (this.skipForKids) {
         bundle.putInt("skip_for_kids", 1);
      }

      for (String categ : this.categs) {
         bundle.putInt(categ, 1);
      }

      return bundle;
   }

   /**
    * Returns false only when the category list is empty, all four flags are false and there is no
    * address. For example, no categories with skipForKids set gives true.
    */
   public final boolean isActive() {
      if (!(this.categs.size() > 0)) {
         if (!(this.showOnline ? true : this.skipOnline)) {
            if (!(this.showForKids ? true : this.skipForKids)) {
               return this.address != null;
            }
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Filters(showOnline=");
      builder.append(this.showOnline);
      builder.append(", skipOnline=");
      builder.append(this.skipOnline);
      builder.append(", showForKids=");
      builder.append(this.showForKids);
      builder.append(", skipForKids=");
      builder.append(this.skipForKids);
      builder.append(", categs=");
      builder.append(this.categs);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Filters)) {
         return false;
      } else {
         Filters that = (Filters)other;
         if (this.showOnline != that.showOnline) {
            return false;
         } else if (this.skipOnline != that.skipOnline) {
            return false;
         } else if (this.showForKids != that.showForKids) {
            return false;
         } else if (this.skipForKids != that.skipForKids) {
            return false;
         } else if (!KotlinIntrinsics.areEqual(this.categs, that.categs)) {
            return false;
         } else {
            return KotlinIntrinsics.areEqual(this.address, that.address);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the same order that equals checks them, multiplying by 31 at each
      // step. A null address counts as 0.
      int result = this.showOnline ? 1 : 0;
      result = result * 31 + (this.skipOnline ? 1 : 0);
      result = result * 31 + (this.showForKids ? 1 : 0);
      result = result * 31 + (this.skipForKids ? 1 : 0);
      result = result * 31 + this.categs.hashCode();
      FilterAddress filterAddress = this.address;
      return result * 31 + (filterAddress == null ? 0 : filterAddress.hashCode());
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      KotlinIntrinsics.checkNotNullParameter(out, "out");
      // Booleans are written as 1 or 0, and the creator reads any nonzero value back as true.
      out.writeInt(this.showOnline ? 1 : 0);
      out.writeInt(this.skipOnline ? 1 : 0);
      out.writeInt(this.showForKids ? 1 : 0);
      out.writeInt(this.skipForKids ? 1 : 0);
      out.writeStringList(this.categs);
      FilterAddress filterAddress = this.address;
      // A 0 or 1 marker comes before the address, so the reader knows whether address fields
      // follow in the parcel.
      if (filterAddress == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         filterAddress.writeToParcel(out, flags);
      }

   }

   public static final class FiltersCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
         boolean showOnline;
         if (parcel.readInt() != 0) {
            showOnline = true;
         } else {
            showOnline = false;
         }

         boolean skipOnline;
         if (parcel.readInt() != 0) {
            skipOnline = true;
         } else {
            skipOnline = false;
         }

         boolean showForKids;
         if (parcel.readInt() != 0) {
            showForKids = true;
         } else {
            showForKids = false;
         }

         boolean skipForKids;
         if (parcel.readInt() != 0) {
            skipForKids = true;
         } else {
            skipForKids = false;
         }

         // The arguments are read in write order: four ints, the string list, the presence marker,
         // and then the address fields from the same parcel when the marker is nonzero.
         return new Filters(showOnline, skipOnline, showForKids, skipForKids, parcel.createStringArrayList(), parcel.readInt() == 0 ? null : (FilterAddress)FilterAddress.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final Object[] newArray(int size) {
         return new Filters[size];
      }
   }
}
