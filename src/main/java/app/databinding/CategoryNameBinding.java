/*
 * Binds a layout whose root LinearLayout holds a category-name TextView, handing both to
 * ContainerTitleBinding. A dirty-flag long, read and written under the instance lock, is set to 1
 * during construction. C reports whether it is nonzero and A clears it, so C returns true until
 * the first A call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class CategoryNameBinding extends app.databinding.ContainerTitleBinding  {

    /**
     * The 1 is the bindings index the private constructor casts to the name TextView. Index 0 is
     * the root container.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.categ_name, 1);
    }

    public long mDirtyFlags = -1L;

    public CategoryNameBinding(View root) {
        // The count 2 covers slot 0 plus the single mapped id.
        this(root, ViewDataBinding.F(null, root, 2, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private CategoryNameBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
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
