/*
 * Builds the filter location binding from slot 0, the root LinearLayout, and slot 1, the address
 * text view mapped in sViewsWithIds. After construction the root carries this binding under
 * R.id.dataBinding and mDirtyFlags is 0x1, so C returns true until A clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class FilterLocationBindingImpl extends FilterLocationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_location_address, 1);
    }

    public FilterLocationBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
    }
    private FilterLocationBindingImpl(View root, Object[] bindings) {
        super(root
            ,(LinearLayout) bindings[0]
            ,(TextView) bindings[1]
            );
        // Clears the root layout's plain tag. The binding itself is stored separately, under a
        // keyed tag, on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
