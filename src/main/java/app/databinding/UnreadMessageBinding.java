/*
 * Binds an unread message row. Slot 1, unread_message_text, becomes the TextView handed to
 * TextBinding, and slot 0, the root LinearLayout, only has its tag cleared. The constructor then
 * stores itself on the root under R.id.dataBinding and sets dirtyFlags to 1 before G; A clears the
 * flags and C returns true while any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.jalvovel.jalvovel.R;

public final class UnreadMessageBinding extends TextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unread_message_text, 1);
    }
    public UnreadMessageBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
    }
    private UnreadMessageBinding(@NonNull View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        LinearLayout unreadMessageContainer = (LinearLayout) bindings[0];
        unreadMessageContainer.setTag(null);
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
