/*
 * Binds an upcoming enrolment card, and unlike the other bindings here it does work in A by
 * clearing the start and end time texts. The constructor passes the card, buttons, progress row
 * and date-time text to DashboardScheduleBinding2 and reads the two time texts itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import adapters.TextBindingAdapter;
import net.jalvovel.jalvovel.R;

public final class UpcomingEnrolBinding extends DashboardScheduleBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 have no id entry but are still read as the start and end TextViews; the 7
        // slots cover these two, the four ids at 3 to 6 and the CardView at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upcoming_enrol_datetime, 3);
        sViewsWithIds.put(R.id.dashboard_cancel_enrol, 4);
        sViewsWithIds.put(R.id.dashboard_enrol, 5);
        sViewsWithIds.put(R.id.dashboard_enrol_progress, 6);
    }
    public UpcomingEnrolBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 7, sViewsWithIds));
    }
    private UpcomingEnrolBinding(@NonNull View root, Object[] bindings) {
        super(null, root, 0, (Button) bindings[4],
                (Button) bindings[5], (CardView) bindings[0],
                (LinearLayout) bindings[6], (TextView) bindings[3]);
        this.cardView.setTag(null);
        this.startTimeText = (TextView) bindings[1];
        this.startTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[2];
        this.endTimeText.setTag(null);
        root.setTag(R.id.dataBinding,this);
            synchronized (this) {
                dirtyFlags = 2L;
            }
            G();
    }

    /**
     * Copies the flags and zeroes them under the lock, then updates the views outside it, so a
     * mark set after the copy survives for the next call. The constructor's value of 2 gives 2 &
     * 0x3 = 2, so both time texts are set to null; with flags of 0 nothing changes.
     */
    @Override public final void A() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.startTimeText, null);
            TextBindingAdapter.setText(this.endTimeText, null);
        }

    }

    @Override public final boolean C() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1;
    @Nullable
    public final TextView startTimeText;
    @Nullable
    public final TextView endTimeText;
}
