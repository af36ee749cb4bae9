/*
 * Binds a search bar: a root LinearLayout at slot 0, a state button ImageView at slot 1 and an
 * AutoCompleteTextView input at slot 2. The private constructor passes these to SearchInputBinding
 * input-first. Construction sets the dirty flag to 1 under the lock. C returns true until A clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;


public final class SearchInputBinding2 extends app.databinding.SearchInputBinding  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // search_state_btn is 1 and search_input is 2, the reverse of the order the superclass
        // constructor takes.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.search_state_btn, 1);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.search_input, 2);
    }

    public long mDirtyFlags = -1L;

    public SearchInputBinding2(View root) {
        this(root, ViewDataBinding.F(null, root, 3, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private SearchInputBinding2(View root, Object[] bindings) {
        // Slot 2 goes first as the input, slot 1 second as the image button.
        super(root, (AutoCompleteTextView) bindings[2], (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
