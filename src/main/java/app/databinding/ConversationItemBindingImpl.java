/*
 * Builds a conversation list item's binding. sViewsWithIds gives the unread indicator, name,
 * message and time views slots 1 to 4, and slot 0 is the root LinearLayout. The private
 * constructor hands these slots to the superclass, clears the root's plain tag and stores this
 * binding on the root view. It then sets one dirty flag, which C tests and A clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class ConversationItemBindingImpl extends ConversationItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_unread_indicator, 1);
        sViewsWithIds.put(R.id.conversation_name, 2);
        sViewsWithIds.put(R.id.conversation_msg, 3);
        sViewsWithIds.put(R.id.conversation_time, 4);
    }

    public ConversationItemBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 5, sViewsWithIds));
    }
    private ConversationItemBindingImpl(View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not slot order. For example,
        // bindings[2] (conversation_name) is passed second.
        super(root
            ,(LinearLayout) bindings[0]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(TextView) bindings[4]
            ,(ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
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
    /**
     * The field initializer runs after the superclass constructor and before the constructor body,
     * so the body replaces this value with 0x1. C then returns true until A runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
