/*
 * Keeps one static map from views to registry entries, and its keys are weakly held.
 */
package ads.client;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewStateRegistry {
    public static final WeakHashMap<View, ViewStateRegistry> registry = new WeakHashMap<>();
}
