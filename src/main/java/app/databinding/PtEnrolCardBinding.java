/*
 * Binds the personal-training enrolment card. Seven inner views are listed in viewIds, but only
 * the root CardView in slot 0 reaches PtEnrolCardBindingBase. The binding registers itself on the
 * root view and starts dirty; executeBindings has nothing to write, so it only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class PtEnrolCardBinding extends PtEnrolCardBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.upcoming_pt_enrol_info_layout, 1);
        viewIds.put(R.id.upcoming_pt_enrol_datetime, 2);
        viewIds.put(R.id.dashboard_pt_enrol_duration, 3);
        viewIds.put(R.id.dashboard_pt_enrol_name, 4);
        viewIds.put(R.id.dashboard_pt_enrol_cancel, 5);
        viewIds.put(R.id.dashboard_pt_enrol, 6);
        viewIds.put(R.id.dashboard_pt_enrol_progress, 7);
    }

    public PtEnrolCardBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 8, viewIds));
    }

    private PtEnrolCardBinding(View viewRoot, Object[] objArr) {
        super(viewRoot, (CardView)objArr[0]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This binding marks itself dirty with 2 rather than 1. Any non-zero value makes
            // hasPendingBindings return true until executeBindings resets the mask to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
