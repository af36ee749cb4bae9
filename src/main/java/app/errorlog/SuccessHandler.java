package app.errorlog;

import net.Request;
import net.Response;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import util.Utility;

public final class SuccessHandler implements Request.Callback {
    public final ArrayList entries;

    @Override
    public final void onResponse(Response response) {
        try {
            if (response.error == null) {
                JSONObject json = response.json;
                // Files are discarded only when the response has no error and its JSON reports
                // success true; a missing key throws JSONException, which is swallowed.
                if (json != null && json.getBoolean("success")) {
                    Iterator iterator = this.entries.iterator();
                    while (iterator.hasNext()) {
                        WorkerPool errorLogEntry = (WorkerPool) iterator.next();
                        // Each entry is cast to WorkerPool, so the list must hold only that type
                        // or a ClassCastException escapes.
                        Utility.discard(errorLogEntry.fileName);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }

    public SuccessHandler(ArrayList arrayList) {
        this.entries = arrayList;
    }
}
