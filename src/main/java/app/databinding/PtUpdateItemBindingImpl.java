/*
 * Builds the PtUpdateItem binding: slot 0 is the CardView, and slots 1 to 4 hold the unread
 * indicator, name, message and time views. The private constructor passes them in the superclass's
 * parameter order, tags the root with this binding and sets the first dirty flag, which C reports
 * and A clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class PtUpdateItemBindingImpl extends PtUpdateItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pt_update_unread_indicator, 1);
        sViewsWithIds.put(R.id.pt_update_name, 2);
        sViewsWithIds.put(R.id.pt_update_msg, 3);
        sViewsWithIds.put(R.id.pt_update_time, 4);
    }

    public PtUpdateItemBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 5, sViewsWithIds));
    }
    private PtUpdateItemBindingImpl(View root, Object[] bindings) {
        // bindings[3] (pt_update_msg) is passed second and bindings[2] (pt_update_name) third, the
        // reverse of their slot order.
        super(root
            ,(CardView) bindings[0]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[4]
            ,(ImageView) bindings[1]
            );
        this.cardView.setTag(null);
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
