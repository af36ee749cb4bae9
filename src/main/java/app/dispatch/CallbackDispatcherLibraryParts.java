package app.dispatch;

import android.util.Log;
import java.io.File;
import java.util.Iterator;
import java.util.Objects;
import p7.h0_2;

/**
 * The library lambdas R8 merged into CallbackDispatcher (a Crashlytics native-component handler, a
 * transport-runtime work-initializer step, Crashlytics' report-enqueued continuation), moved here out of
 * the app's observer. The libraries ship their own; this file stays out of the build.
 */
final class CallbackDispatcherLibraryParts {
    /**
     * The provider must yield an m7.a_2, or the cast fails before the target string is passed on.
     */
    @Override // k8.a_2.a_3
    public final void b(final k8.b_2 provider) {
        final String target = (String) this.target;
        m7.a_2 component = (m7.a_2) provider.get();
        component.a(target);
    }

    @Override // q3.b_2.a_2
    public final Object f() {
        o3.p_2 target = (o3.p_2) this.target;
        // Every item goes to target.c with the same second argument, 1. An empty result does
        // nothing, and null is always returned.
        for (k3.i item : target.b.H()) {
            target.c.a(item, 1);
        }
        return null;
    }

    @Override // v5.a_2
    public final Object g(v5.i task) {
        // The target is cast before the task is inspected, so a target of the wrong type fails
        // even when the task did not succeed.
        h0_2 target = (h0_2) this.target;
        Objects.requireNonNull(target);
        // On success the report's files are deleted and TRUE is returned; on failure they are
        // kept, the task's exception is logged and FALSE is returned.
        if (task.o()) {
            p7.w_2 report = (p7.w_2) task.k();
            // The id logged here is the same one the delete filter below matches.
            String message = JsonStrings.newBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(report.b()).toString();
            // Level 3 is Log.DEBUG, so the success message is written only when debug logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            u7.g_2 persistence = target.b;
            String reportId = report.b();
            Objects.requireNonNull(persistence);
            // The same filter is applied to three directories of the persistence object, and every
            // matching file is deleted; a failed delete is ignored.
            u7.b_2 filter = new u7.b_2(reportId);
            Iterator it = ((ArrayList) u7.g_2.a(u7.g_2.d(persistence.c, filter), u7.g_2.d(persistence.e_3, filter), u7.g_2.d(persistence.d, filter))).iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
            return Boolean.TRUE;
        }
        // task.j() is passed as the throwable, so the failure's stack trace goes into the warning.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
        return Boolean.FALSE;
    }
}
