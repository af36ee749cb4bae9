package dashboard2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import common.KeyedCheckBox;
import net.jalvovel.jalvovel.R;
import app.repository.StatefulDataWithError;

/**
 * Result of cancelling a booking or deleting a workout on the dashboard (statusLiveData): on
 * success a toast, a reload and the matching calendar event removed; on failure an error dialog
 * and a reload.
 */
public final class StatusObserver implements Observer {
    public final DashboardFragment owner;

    public StatusObserver(DashboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        DashboardFragment fragment = owner;
        // The cast expects statusLiveData to post only StatefulDataWithError; any other value
        // throws ClassCastException here.
        StatefulDataWithError update = (StatefulDataWithError) value;
        // Success needs both state 0 and non-null data; state 0 with null data does nothing.
        if (update.state == 0 && update.data != null) {
            Toast.makeText(fragment.requireContext(), R.string.cancel_enrol_success, Toast.LENGTH_LONG).show();
            fragment.refreshData(true);
            // The two markers are independent: one success can remove a booking event, a workout
            // event, both or neither.
            KeyedCheckBox pendingEntry = fragment.pendingEntry;
            if (pendingEntry != null) {
                // The booking's event is found by its training type and id.
                fragment.getCalendarUtil().removeEvent((String) pendingEntry.first, ((Number) pendingEntry.second).longValue());
            }
            Number pendingId = fragment.pendingId;
            if (pendingId != null) {
                // syncWorkout removes the workout's event.
                fragment.getCalendarUtil().syncWorkout(pendingId.longValue());
            }
            // Both pending markers are cleared after every success, so a later update cannot
            // remove the same events again.
            fragment.pendingEntry = null;
            fragment.pendingId = null;
        } else if (update.state == 4) {
            // State 4 reloads and shows the error but leaves both pending markers set, so a later
            // success still removes their events. Any other state does nothing.
            fragment.refreshData(true);
            Context context = fragment.requireContext();
            fragment.getDialogUtil().showMessageDialog(context, R.string.error, context.getString(R.string.error_send));
        }
    }
}
