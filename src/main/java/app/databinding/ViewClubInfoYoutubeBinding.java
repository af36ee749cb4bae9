/*
 * Binds a labelled row whose root and labelView come from slots 0 and 1. setLabel stores the label
 * and sets dirty bit 1, and the constructor sets bit 2. executeBindings copies and clears the bits
 * under the lock and, if either bit was set, writes the stored label into labelView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import adapters.TextBindingAdapter;

public final class ViewClubInfoYoutubeBinding extends LabeledBaseBinding {
    public long dirtyFlags;
    public final TextView labelView;

    @Override
    public final void setLabel(String label) {
        this.label = label;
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

        // The label is read after the flags are copied. A label set in between is shown now, and
        // its bit causes one more write on the next pass.
        String label = this.label;
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.labelView, label);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ViewClubInfoYoutubeBinding(View view) {
        // No id map is passed here; the two slots are read at indices 0 and 1 below.
        this(view, ViewDataBinding.F(null, view, 2, null));
    }

    private ViewClubInfoYoutubeBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.layoutRoot.setTag((Object) null);
        this.labelView = (TextView) bindings[1];
        // The tag is cleared on both views, just as it is on the root above.
        this.labelView.setTag((Object) null);
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
