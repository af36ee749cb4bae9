/*
 * Binds a schedule card: eight slots give the root CardView (slot 0) and seven views found by id,
 * which pass to ProfileCardBaseBinding in that class's order. Nothing is bound from data here.
 * bindData is empty and executeBindings only clears dirtyFlags, so hasPendingBindings is true from
 * construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ViewPtScheduleBinding extends ProfileCardBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void bindData() {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ViewPtScheduleBinding(View view) {
        // 8 is slot 0 plus the seven ids in sViewsWithIds.
        this(view, ViewDataBinding.F(null, view, 8, sViewsWithIds));
    }

    private ViewPtScheduleBinding(View view, Object[] bindings) {
        // The views are passed in slot order 6, 3, 5, 2, 1, 7, 4, 0, with the button first and the
        // card root last. Three of them are ImageViews, so a swap among slots 3, 2 and 1 would
        // still compile.
        super(view, (Button) bindings[6], (ImageView) bindings[3], (TextView) bindings[5], (ImageView) bindings[2],
                (ImageView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[4], (CardView) bindings[0]);
        this.dirtyFlags = -1L;
        this.cardView.setTag((Object) null);
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 is used here instead of 1 as in the other no-variable bindings. It has
            // the same effect, because executeBindings resets dirtyFlags to 0 whatever bits are
            // set.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_is_online, 1);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_is_for_kids, 2);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_cancel_deadline, 3);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_time, 4);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_duration, 5);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_btn, 6);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_progress, 7);
    }
}
