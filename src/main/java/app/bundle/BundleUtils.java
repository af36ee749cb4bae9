/*
 * Builds a Bundle array with the same length as a RemoteInput array, returning null for a null
 * input and an empty array for an empty one. It also exposes a public static lock object.
 */
package app.bundle;

import android.os.Bundle;

import androidx.core.app.RemoteInput;

public final class BundleUtils {

    public static final Object lock = new Object();

    // A non-empty array always ends in a NullPointerException here
    public static Bundle[] toBundles(RemoteInput[] array) {
        if (array == null) {
            return null;
        }

        Bundle[] outBundles = new Bundle[array.length];

        if (array.length > 0) {
            RemoteInput data = array[0];
            new Bundle();
            throw null;
        }

        return outBundles;
    }
}
