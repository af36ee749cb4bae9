/*
 * Binds the club-info address row; three slots give the root LinearLayout, the address text and an
 * icon. The constructor sets dirty bit 2. executeBindings clears the flags and, when bit 1 or 2
 * was set, writes to addressText through TextBindingAdapter.setText. No method in this class sets
 * bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import adapters.TextBindingAdapter;

public final class ViewClubInfoAddressBinding extends ClubInfoBindingBase3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView addressText;

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // The flags are copied and then cleared under the lock, so the write below acts on one
            // consistent set of bits.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.addressText, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ViewClubInfoAddressBinding(View view) {
        // 3 covers slot 0 (the root), slot 1 (addressText) and slot 2 from sViewsWithIds (the
        // icon).
        this(view, ViewDataBinding.F(null, view, 3, sViewsWithIds));
    }

    private ViewClubInfoAddressBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        ImageView addressIcon = (ImageView) bindings[2];
        this.layoutRoot.setTag((Object) null);
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag((Object) null);
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        // Only the icon has an id entry; the root and addressText are slots 0 and 1.
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.club_info_address_icon, 2);
    }
}
