/*
 * Binds the dashboard reference card layout. Six slots hold the root LinearLayout (slot 0), the
 * card, its layout, the picture, the name and a goto-link text, and five of these go to
 * PtReferenceBinding in that class's order. No variables are bound, so dirtyFlags only marks a
 * pending pass: 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewDashboardPtReferenceBinding extends PtReferenceBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ViewDashboardPtReferenceBinding(View view) {
        // 6 is slot 0 plus the five ids in sViewsWithIds.
        this(view, ViewDataBinding.F(null, view, 6, sViewsWithIds));
    }

    private ViewDashboardPtReferenceBinding(View view, Object[] bindings) {
        // Argument order is layout, name, picture, card and link (slots 2, 4, 3, 1, 5), not slot
        // order; the cast types keep a mismatch between TextViews from being caught.
        super(view, (RelativeLayout) bindings[2], (TextView) bindings[4], (CircleImageView) bindings[3], (CardView) bindings[1], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        TextView gotoLink = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    static {
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_reference_card, 1);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_layout, 2);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_pic, 3);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_name, 4);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_goto_link, 5);
    }
}
