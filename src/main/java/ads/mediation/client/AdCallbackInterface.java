/*
 * Marker binder interface that adds no methods beyond IInterface.
 */
package ads.mediation.client;

import android.os.IInterface;

public interface AdCallbackInterface extends IInterface {
}
