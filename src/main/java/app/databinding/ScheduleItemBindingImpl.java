/*
 * Builds a schedule list item binding that keeps two extra text views in this class. Slot 0 is the
 * CardView, and slots 1 and 2 have no entry in sViewsWithIds and become mboundView1 and
 * mboundView2. Slots 3 to 6 hold the time text, the two buttons and the progress layout passed to
 * the superclass. A writes to the two extra views when either of the lowest two dirty bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class ScheduleItemBindingImpl extends DashboardScheduleBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_time, 3);
        sViewsWithIds.put(R.id.schedule_btn, 4);
        sViewsWithIds.put(R.id.schedule_second_btn, 5);
        sViewsWithIds.put(R.id.schedule_progress, 6);
    }
    /**
     * A writes text into this view and mboundView2 through TextBindingAdapter.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ScheduleItemBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 7, sViewsWithIds));
    }
    private ScheduleItemBindingImpl(View root, Object[] bindings) {
        super(null, root, 0
            ,(Button) bindings[4]
            ,(LinearLayout) bindings[6]
            ,(Button) bindings[5]
            ,(TextView) bindings[3]
            ,(CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        G();
    }

    @Override
    public final boolean C() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void A() {
        // The flags are read and cleared in one locked step, so any bit set after this step stays
        // in mDirtyFlags for the next call instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the 0x4 and 0x8 flags are computed here but not used by the bindings below
        long changedFlags = dirtyFlags & 0x3L;
        if (changedFlags != 0 && changedFlags != 0) {
            dirtyFlags |= 0x4L;
        }
        long conditionalFlags = 0x8L & dirtyFlags;
        int conditionalSign = conditionalFlags < 0L ? -1 : conditionalFlags == 0L ? 0 : 1;
        // With the constructor's 0x2, the first A call enters this branch and sets both texts to
        // null. A later call with no new flags skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView1, null);
            adapters.TextBindingAdapter.setText(this.mboundView2, null);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
