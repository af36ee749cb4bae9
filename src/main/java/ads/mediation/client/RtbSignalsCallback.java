/*
 * Binder interface for the signals callback; it declares no methods beyond IInterface.
 */
package ads.mediation.client;

import android.os.IInterface;

public interface RtbSignalsCallback extends IInterface {
}
