/*
 * Shows a TrainerInfo's name and description in two text views. setTrainerInfo stores the model,
 * sets dirty bit 1 and then calls r and G, while the constructor sets bit 2 for the first bind.
 * executeBindings copies and clears the flags under the lock, then reads trainerInfo and passes
 * both strings to TextBindingAdapter whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;


import adapters.TextBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.TrainerInfo;

public final class TrainerInfoBindingImpl extends TrainerInfoBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only the picture is found by id, into slot 3; slots 1 and 2 hold the name and
        // description views, whose tags are cleared below.
        VIEWS_WITH_IDS.put(R.id.trainer_info_pic, 3);
    }
    public long dirtyFlags = -1L;

    public TrainerInfoBindingImpl(View view) {
        this(view, ViewDataBinding.F(null, view, 4, VIEWS_WITH_IDS));
    }

    private TrainerInfoBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (TextView) bindings[1], (CircleImageView) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        this.description.setTag(null);
        this.name.setTag(null);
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

        TrainerInfo info = this.trainerInfo;
        String nameText = null;
        // Example: if setTrainerInfo runs before any executeBindings since construction, flags is
        // 2 | 1 = 3, changed is 3 and both texts are written; with a null model both receive null.
        long changed = flags & 3L;
        String descriptionText;
        if (changed != 0L && info != null) {
            descriptionText = info.getDescr();
            nameText = info.getName();
        } else {
            descriptionText = null;
        }

        if (changed != 0L) {
            TextBindingAdapter.setText(this.description, descriptionText);
            TextBindingAdapter.setText(this.name, nameText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setTrainerInfo(TrainerInfo trainerInfo) {
        this.trainerInfo = trainerInfo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.r();
        this.G();
    }

}
