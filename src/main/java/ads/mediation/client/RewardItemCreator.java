/*
 * Rebuilds a RewardItemParcel from a field-tagged parcel, scanning fields until the end position
 * returned by the header read.
 */
package ads.mediation.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardItemCreator implements Parcelable.Creator {
    // Field 2 holds the type string, field 3 the amount; other fields are skipped.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        int n = SafeParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < n) {
            int fieldId = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header int of 0x00100003
            // selects field 3, the amount.
            char mapFieldId = (char) fieldId;
            if (mapFieldId == 2) {
                str = SafeParcelReader.readString(parcel, fieldId);
            } else if (mapFieldId != 3) {
                SafeParcelReader.skipUnknown(parcel, fieldId);
            } else {
                i = SafeParcelReader.readInt(parcel, fieldId);
            }
        }
        SafeParcelReader.finishParcel(parcel, n);
        // Absent fields leave a null type and an amount of 0.
        return new RewardItemParcel(str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RewardItemParcel[i];
    }
}
