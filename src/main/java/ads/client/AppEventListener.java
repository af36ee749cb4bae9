package ads.client;

import android.os.IInterface;

/**
 * The ads SDK's internal IAppEventListener binder interface
 * ("com.google.android.gms.ads.internal.client.IAppEventListener"); AppEventParcel only needs its
 * binder.
 */
public interface AppEventListener extends IInterface {
}
