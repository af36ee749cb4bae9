package app.callback;

import android.database.Cursor;
import android.os.Bundle;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import concurrency.BackgroundExecutors;
import info.InfoDialogClickListener;
import info.InfoNoOpDismissListener;
import model.KeyedCheckBox;
import imaging.ImageLoader;
import eventbridge.BundleForwarder;
import tasks.TaskHandle;

/**
 * The library lambdas R8 merged into ResultObserver (transport-runtime's SQLite event-store step, a
 * saved-state forwarder, a Play services tasks latch listener), moved here out of the app's observer.
 * The libraries ship their own; this file stays out of the build.
 */
final class ResultObserverLibraryParts {
    /**
     * Groups cursor rows by the long in column 0 into the Map held in target, adding a
     * MetadataEntry built from columns 1 and 2 to that id's set.
     */
    @Override
    public final Object apply(Object value) {
        // target must hold the Map; any other type fails here with ClassCastException.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) value;
        // Reading starts from the cursor's current position; a cursor already past its rows adds
        // nothing.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The map is keyed by boxed Long, so lookups must use the same boxed type that put
            // uses below.
            Set set = (Set) map.get(id);
            if (set == null) {
                // A set is created only on the first row for an id; later rows with the same id
                // add to it, and rows whose two strings match an existing entry collapse under
                // HashSet rules.
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the map, not the return value; the cursor is left positioned after
        // its last row.
        return null;
    }

    /**
     * Hands the bundle to the forwarder's delegate; target must be a BundleForwarder.
     */
    @Override
    public final void saveState(Bundle bundle) {
        ((BundleForwarder) target).delegate.saveState(bundle);
    }

    /**
     * Counts down the latch in target once per completed task, releasing a waiter; the task itself
     * is not inspected.
     */
    @Override
    public final Object releaseLatch(TaskHandle task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = BackgroundExecutors.EXECUTOR;
        // Counts down for failed and cancelled tasks too, so a waiter wakes whatever the outcome.
        latch.countDown();
        return null;
    }
}
