package ads.client;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable, under the name the parcelables here extend. */
public abstract class SafeParcel extends AbstractSafeParcelable {
}
