/*
 * Binds a category tag layout. Slot 0 is the root LinearLayout and slot 1, keyed by R.id.categs,
 * is the TagContainerLayout, and both are handed to CategoryTagsBaseBinding. The constructor then
 * clears the root's tag, registers itself on the root and sets dirtyFlags to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import co.lujun.androidtagview.TagContainerLayout;
import net.jalvovel.jalvovel.R;

public final class CategoriesBinding extends CategoryTagsBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categs, 1);
    }
    public CategoriesBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
    }
    private CategoriesBinding(@NonNull View root, Object[] bindings) {
        super(root, (TagContainerLayout) bindings[1], (LinearLayout) bindings[0]);
        categoriesLayout.setTag(null);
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

    /**
     * Starts at -1 when the field initializer runs, then the constructor body overwrites it with 1
     * before G is called.
     */
    public long dirtyFlags = -1;
}
