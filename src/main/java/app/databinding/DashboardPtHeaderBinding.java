/*
 * Binds the dashboard header layout: slot 0 is the root LinearLayout, slot 1 the circular picture
 * and slot 2 the title. These go to DashboardPtHeaderBaseBinding in slot order. Construction sets
 * the dirty flag to 1 under the lock. C returns true until A resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public final class DashboardPtHeaderBinding extends app.databinding.DashboardPtHeaderBaseBinding  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The picture id maps to 1 and the title id to 2, matching the casts in the private
        // constructor.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.dashboard_pt_header_pic, 1);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.dashboard_pt_header_title, 2);
    }

    public long mDirtyFlags = -1L;

    public DashboardPtHeaderBinding(View root) {
        this(root, ViewDataBinding.F(null, root, 3, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private DashboardPtHeaderBinding(View root, Object[] bindings) {
        // Here the argument order matches the slot order, so each field receives the view of the
        // same index.
        super(root, (LinearLayout) bindings[0], (CircleImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final void A() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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

}
