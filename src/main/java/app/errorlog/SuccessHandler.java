/*
 * Runs when a Graph request finishes and clears every error report in the list given to the
 * constructor, but only if the response has no error and its JSON reports success as true.
 */
package app.errorlog;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuccessHandler implements GraphRequest.Callback {
    public final ArrayList entries;

    @Override
    public final void onCompleted(GraphResponse response) {
        try {
            if (response.getError() == null) {
                JSONObject json = response.getJSONObject();
                // A missing or non-boolean success key makes getBoolean throw JSONException, which
                // is swallowed below, so nothing is cleared.
                if (json != null && json.getBoolean("success")) {
                    Iterator iterator = this.entries.iterator();
                    while (iterator.hasNext()) {
                        ErrorReportData errorLogEntry = (ErrorReportData) iterator.next();
                        // Each entry is cast to ErrorReportData, so the list must hold only that type
                        // or a ClassCastException escapes.
                        errorLogEntry.clear();
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }

    /**
     * The list is kept by reference and is not copied.
     */
    public SuccessHandler(ArrayList arrayList) {
        this.entries = arrayList;
    }
}
