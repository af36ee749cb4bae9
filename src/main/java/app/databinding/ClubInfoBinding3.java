/*
 * Binds a club-info layout: a root LinearLayout, a TextView at slot 1 and a website icon at slot
 * 2. Unlike the other bindings here, A reads and clears the dirty flag atomically under the lock
 * and then acts on the value it read. If bit 1 or 2 was set, it calls TextBindingAdapter.setText
 * on the slot-1 view with null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import adapters.TextBindingAdapter;

public final class ClubInfoBinding3 extends ClubInfoBindingBase3 {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Only slot 2 has an id entry. Slot 1, read below as mboundView1, has none here.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.club_info_website_icon, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;

    public ClubInfoBinding3(View root) {
        this(root, ViewDataBinding.F(null, root, 3, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private ClubInfoBinding3(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        // The website icon is only type-checked, never stored
        ImageView websiteIcon = (ImageView) bindings[2];
        this.layoutRoot.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized(this) {
                // Starts at 2 rather than 1. In A, 2 & 0x3 = 2 is nonzero, so the first A call
                // after construction reaches the setText call.
                this.mDirtyFlags = 0x2L;
        }
        G();
    }

    @Override
    public final void A() {
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0x0L;
        }
        // The mask accepts bit 1 or bit 2. Once A has reset the flag to 0, a later call skips
        // setText until some bit is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, null);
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
