/*
 * Binds the category picker layout. Its selected view, list layout and submit view are registered
 * in viewIds but are not kept in fields, because EmptyBindingBase receives only the root view.
 * From objArr, only the root LinearLayout is used, to clear its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import net.jalvovel.jalvovel.R;

public final class PickCategsBinding2 extends EmptyBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pick_categs_selected, 1);
        viewIds.put(R.id.pick_categs_layout, 2);
        viewIds.put(R.id.pick_categs_submit, 3);
    }

    public PickCategsBinding2(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 4, viewIds));
    }

    private PickCategsBinding2(View viewRoot, Object[] objArr) {
        super(viewRoot);
        this.dirtyFlags = -1;
        ((LinearLayout)objArr[0]).setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag before requestRebind leaves hasPendingBindings true until
            // executeBindings resets it to 0.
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
