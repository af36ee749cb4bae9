/*
 * Binds the trainer stats row. It passes the age, height and weight text views from objArr slots 1
 * to 3 to PtInfoStatsBindingBase in that order, and uses slot 0 only as the root LinearLayout
 * whose tag it clears. executeBindings writes nothing and only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class PtInfoStatsBinding extends PtInfoStatsBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pt_info_age, 1);
        viewIds.put(R.id.pt_info_height, 2);
        viewIds.put(R.id.pt_info_weight, 3);
    }

    public PtInfoStatsBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 4, viewIds));
    }

    private PtInfoStatsBinding(View viewRoot, Object[] objArr) {
        super(viewRoot, (TextView)objArr[1], (TextView)objArr[2], (TextView)objArr[3]);

        // The mask is written as -1 and then as 1 under the lock; either way, hasPendingBindings
        // stays true until the first executeBindings.
        this.dirtyFlags = -1;
        ((LinearLayout)objArr[0]).setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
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
