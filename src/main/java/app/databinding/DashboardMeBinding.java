/*
 * Binds the dashboard "me" layout. Five child views are read from objArr and cast into
 * DashboardMeBindingBase fields, and slot 0 is the root LinearLayout. executeBindings writes
 * nothing, so dirtyFlags only tracks whether the first executeBindings has run since construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class DashboardMeBinding extends DashboardMeBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each value matches the objArr index the private constructor reads for that view, for
        // example me_name is 2 and objArr[2] becomes meNameText. The 6 passed with this map is one
        // past the highest index, 5.
        viewIds.put(R.id.dashboard_me_layout, 1);
        viewIds.put(R.id.me_name, 2);
        viewIds.put(R.id.chats, 3);
        viewIds.put(R.id.chat_badge_view, 4);
        viewIds.put(R.id.chat_badge_lbl, 5);
    }

    public DashboardMeBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 6, viewIds));
    }

    private DashboardMeBinding(View viewRoot, Object[] objArr) {
        super(viewRoot, (TextView)objArr[5], (FrameLayout)objArr[4], (FrameLayout)objArr[3], (LinearLayout)objArr[1], (TextView)objArr[2]);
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
