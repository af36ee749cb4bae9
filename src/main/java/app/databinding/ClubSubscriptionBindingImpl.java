/*
 * Shows a ClubSubscription's name and price in the title and value text views. The model is read
 * from the inherited container field and cast on each run of executeBindings. The constructor
 * marks bit 2 dirty, so the first run writes both texts, and hasPendingBindings reports whether
 * any bit is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import adapters.TextBindingAdapter;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.ClubSubscription;

public final class ClubSubscriptionBindingImpl extends TextPairBindingBase {

    public long dirtyFlags = -1L;

    public ClubSubscriptionBindingImpl(View view) {
        // No id table is passed here; the 3 covers slots 0 to 2, which the private constructor
        // reads.
        this(view, ViewDataBinding.F( null, view, 3, null));
    }

    private ClubSubscriptionBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.G();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClubSubscription model = (ClubSubscription)(Object)this.container;
        String price = null;
        // Masks to the two low bits. After construction flags is 2, so changed is 2 and both texts
        // are written; if container holds no model, null goes to both views.
        long changed = flags & 3L;
        String name;
        if (changed != 0L && model != null) {
            price = model.getPrice();
            name = model.getName();
        } else {
            name = null;
        }

        if (changed != 0L) {
            TextBindingAdapter.setText(this.titleText, name);
            TextBindingAdapter.setText(this.valueText, price);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

}
