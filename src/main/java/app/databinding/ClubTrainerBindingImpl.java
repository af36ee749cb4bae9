/*
 * Shows a ClubTrainer's name as the title of a card header. setItem stores the trainer, sets dirty
 * bit 1 and then calls r and G in that order, while the constructor sets bit 2. executeBindings
 * takes and clears the flags under the lock before reading item, so a setItem made during a run
 * leaves a bit set and hasPendingBindings true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import adapters.TextBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.ClubTrainer;

public final class ClubTrainerBindingImpl extends CardHeaderBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only the picture is looked up by id, into slot 2; slots 0 and 1 are cast to the layout
        // and the title text view.
        VIEWS_WITH_IDS.put(R.id.club_info_trainer_pic, 2);
    }
    public long dirtyFlags = -1L;
    /** The trainer whose name is the card title. */
    public ClubTrainer item;

    public final void setItem(ClubTrainer item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 marks a new item; executeBindings treats it the same as bit 2, the bit set at
            // construction.
            this.dirtyFlags |= 1L;
        }
        this.r();
        this.G();
    }

    public ClubTrainerBindingImpl(View view) {
        this(view, ViewDataBinding.F( null, view, 3,  VIEWS_WITH_IDS));
    }

    private ClubTrainerBindingImpl(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], (CircleImageView) bindings[2]);
        ((LinearLayout) this.topView).setTag(null);
        this.titleView.setTag(null);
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

        String name = null;
        ClubTrainer cardInfo = (ClubTrainer)(Object)this.item;
        // Example: flags of 1 from setItem or 2 from the constructor both give a nonzero change,
        // so the title is rewritten; a null item sends null to the title.
        long changed = flags & 3L;
        if (changed != 0L) {
            if (cardInfo != null) {
                name = cardInfo.getName();
            }
        }

        if (changed != 0L) {
            TextBindingAdapter.setText(this.titleView, name);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

}
