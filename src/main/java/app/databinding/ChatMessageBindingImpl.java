/*
 * Builds a chat message binding from a view, casting each slot of the bindings array to its view
 * type and storing this binding on the view under R.id.dataBinding. No data is bound:
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class ChatMessageBindingImpl extends ChatMessageBinding {

    /**
     * The value for each id is the bindings index the private constructor reads that view from,
     * e.g. R.id.chat_msg to slot 2, the message text.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.chat_datetime, 1);
        VIEWS_WITH_IDS.put(R.id.chat_msg, 2);
    }
    /**
     * Holds -1 only until the private constructor body replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ChatMessageBindingImpl(View view) {
        this(view, ViewDataBinding.F( null, view, 3, VIEWS_WITH_IDS));
    }

    private ChatMessageBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

}
