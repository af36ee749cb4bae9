/*
 * Binds a layout whose root LinearLayout at slot 0 holds two CardViews. These are passed to
 * TwoCardsBinding in reverse slot order. Construction sets the dirty flag to 1 under the lock. C
 * returns true until A clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class TrainerCardsBinding extends app.databinding.TwoCardsBinding  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The placeholder card is slot 1 and the are-you-trainer card is slot 2.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.placeholder_looking_for_trainer_card, 1);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.dashboard_are_you_trainer_card, 2);
    }

    public long mDirtyFlags = -1L;

    public TrainerCardsBinding(View root) {
        this(root, ViewDataBinding.F(null, root, 3, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private TrainerCardsBinding(View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, so the superclass sees the are-you-trainer card as
        // its first card.
        super(root, (CardView) bindings[2], (CardView) bindings[1]);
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
