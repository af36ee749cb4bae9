/*
 * Holds a mutable map from string keys to arbitrary values, exposed as network extras.
 */
package app.bridge;

import java.util.HashMap;

import com.google.ads.mediation.NetworkExtras;

@Deprecated
public final class ObjectStore implements NetworkExtras {
    public final HashMap<String, Object> values;

    public ObjectStore() {
        values = new HashMap<String, Object>();
    }

}
