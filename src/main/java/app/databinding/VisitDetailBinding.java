/*
 * Binds a visit entry. visit_datetime in slot 1 and visit_club in slot 2 are passed to
 * TextPairBinding, and the root LinearLayout in slot 0 only has its tag cleared. The binding then
 * records itself on the root and sets dirtyFlags to 1; A resets the flags and C tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.jalvovel.jalvovel.R;

public final class VisitDetailBinding extends TextPairBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visit_datetime, 1);
        sViewsWithIds.put(R.id.visit_club, 2);
    }
    public VisitDetailBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 3, sViewsWithIds));
    }
    private VisitDetailBinding(@NonNull View root, Object[] bindings) {
        // The order is reversed from the slot numbers: the club text (slot 2) comes first, then
        // the date-time text (slot 1).
        super(root, (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout visitRoot = (LinearLayout) bindings[0];
        visitRoot.setTag(null);
        root.setTag(R.id.dataBinding,this);
            synchronized (this) {
                dirtyFlags = 1L;
            }
            G();
    }

    @Override public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
}
