/*
 * Builds the chat binding from a root view. The public constructor passes the root, a slot count
 * and the ID table to F, and the private constructor casts each slot of the returned array to its
 * widget type. C and A then read and clear mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.R;

public final class ChatBindingImpl extends ChatBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so mapped IDs start at 1.
        sViewsWithIds.put(R.id.chat_recycler_view, 1);
        sViewsWithIds.put(R.id.chat_input, 2);
        sViewsWithIds.put(R.id.chat_send, 3);
    }

    public ChatBindingImpl(View root) {
        // The count 4 is one more than the highest slot, 3, that the private constructor reads.
        this(root, ViewDataBinding.F(null, root, 4, sViewsWithIds));
    }
    private ChatBindingImpl(View root, Object[] bindings) {
        super(root
            ,(EditText) bindings[2]
            ,(RecyclerView) bindings[1]
            ,(ImageButton) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
