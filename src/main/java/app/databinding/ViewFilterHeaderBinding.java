/*
 * Binds a filter header whose root LinearLayout and headerText come from slots 0 and 1. setText
 * stores the text and sets dirty bit 1, and the constructor sets bit 2. executeBindings copies and
 * clears the bits under the lock, then writes the stored text into headerText when either bit was
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import adapters.TextBindingAdapter;

import net.jalvovel.jalvovel.R;

public final class ViewFilterHeaderBinding extends FilterHeaderBinding {
    public long dirtyFlags;
    public final TextView headerText;

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.r();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // Example: right after construction the flags are 2, so headerText receives the text,
        // which stays null until setText is called.
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.headerText, text);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ViewFilterHeaderBinding(View view) {
        this(view, ViewDataBinding.F(null, view, 2, null));
    }

    private ViewFilterHeaderBinding(View view, Object[] bindings) {
        // Only the root view goes to the parent; headerText is kept in this class's own field.
        super(view);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
