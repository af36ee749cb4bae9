/*
 * Binds a chat-message row: a root LinearLayout holding a date-time TextView and a message
 * TextView, stored through TextPairBaseBinding. Construction sets the dirty flag to 1 under the
 * lock. C returns true while the flag is nonzero, and A only resets it to 0, pushing no values
 * into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ChatMessageBinding2 extends app.databinding.TextPairBaseBinding  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // chat_datetime is slot 1 and chat_msg is slot 2. The private constructor passes them on
        // as titleView and subtitleView, in that order.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.chat_datetime, 1);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.chat_msg, 2);
    }

    public long mDirtyFlags = -1L;

    public ChatMessageBinding2(View root) {
        // The count 3 is slot 0 for the root plus the two mapped ids.
        this(root, ViewDataBinding.F(null, root, 3, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private ChatMessageBinding2(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2]);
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
