package app.bridge;

import java.util.HashMap;

import extras.Extras;

@Deprecated
public final class ObjectStore implements Extras {
    public final HashMap<String, Object> values;

    /**
     * Starts empty; values of any type are stored by string key.
     */
    public ObjectStore() {
        values = new HashMap<String, Object>();
    }

}
