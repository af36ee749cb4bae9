/*
 * Binds the language picker layout. Its selected view, list layout and submit view are listed in
 * viewIds, but only the root view reaches EmptyBindingBase. objArr[0] is cast to LinearLayout
 * solely to clear its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import net.jalvovel.jalvovel.R;

public final class PickLangsBinding extends EmptyBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pick_langs_selected, 1);
        viewIds.put(R.id.pick_langs_layout, 2);
        viewIds.put(R.id.pick_langs_submit, 3);
    }

    public PickLangsBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 4, viewIds));
    }

    private PickLangsBinding(View viewRoot, Object[] objArr) {
        super(viewRoot);
        this.dirtyFlags = -1;
        ((LinearLayout)objArr[0]).setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Because the flag is non-zero before requestRebind, hasPendingBindings returns true
            // until executeBindings clears it.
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
