/*
 * Binds a club card. setClub stores the club and sets dirty bit 1, and executeBindings copies the
 * club's name into titleView and its address into addressView. The constructor sets bit 2, so the
 * first pass writes both views even before any club is set. dirtyFlags is read and cleared under
 * the instance lock, so a setClub racing a pass leaves its bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import adapters.TextBindingAdapter;

import net.jalvovel.jalvovel.entity.Club;

public final class ViewClubBinding extends CardHeaderBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView addressView;
    /** The club whose name and address the card shows. */
    public Club club;

    public final void setClub(Club club) {
        this.club = club;
        synchronized (this) {
            // OR keeps bit 2 set if the initial pass has not run yet.
            this.dirtyFlags |= 1L;
        }
        r();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String name = null;
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Club club = (Club) (Object) this.club;
        String address;
        // Example: flags 2 with club null skips both getters, so name and address stay null and
        // both views receive null.
        if ((flags & 3L) != 0L && club != null) {
            name = club.getName();
            address = club.getAddress();
        } else {
            address = null;
        }

        // Bit 1 or bit 2 leads here; flags 0 leaves the views untouched.
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.titleView, name);
            TextBindingAdapter.setText(this.addressView, address);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ViewClubBinding(View view) {
        this(view, ViewDataBinding.F(null, view, 4, sViewsWithIds));
    }

    private ViewClubBinding(View view, Object[] bindings) {
        // Slot 3 is the logo, slot 1 the title and slot 0 the card root.
        super(view, (ImageView) bindings[3], (TextView) bindings[1], (CardView) bindings[0]);
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag((Object) null);
        ((CardView) this.bottomView).setTag((Object) null);
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial pass and club changes use bit 1, so mask 3 in
            // executeBindings covers both.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.club_logo, 3);
    }
}
