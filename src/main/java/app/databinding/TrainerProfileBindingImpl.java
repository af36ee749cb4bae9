/*
 * Builds the trainer profile binding from a view whose slot 0 is a LinearLayout. The id table
 * gives each of fifteen child views a slot from 1 to 15, and the private constructor casts each
 * slot and passes it in the base class's parameter order. The binding is stored on the view under
 * R.id.dataBinding. executeBindings writes nothing and only clears the dirty flags set to 1 at
 * construction, so hasPendingBindings is true only until the first run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jalvovel.jalvovel.R;

public final class TrainerProfileBindingImpl extends TrainerProfileBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.pt_photos_layout, 1);
        VIEWS_WITH_IDS.put(R.id.club_info_photos_recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.pt_info_pic, 3);
        VIEWS_WITH_IDS.put(R.id.pt_info_pic_single, 4);
        VIEWS_WITH_IDS.put(R.id.pt_info_name, 5);
        VIEWS_WITH_IDS.put(R.id.pt_info_location, 6);
        VIEWS_WITH_IDS.put(R.id.social_message, 7);
        VIEWS_WITH_IDS.put(R.id.social_phone, 8);
        VIEWS_WITH_IDS.put(R.id.social_website, 9);
        VIEWS_WITH_IDS.put(R.id.social_facebook, 10);
        VIEWS_WITH_IDS.put(R.id.social_instagram, 11);
        VIEWS_WITH_IDS.put(R.id.social_tiktok, 12);
        VIEWS_WITH_IDS.put(R.id.social_youtube, 13);
        VIEWS_WITH_IDS.put(R.id.pt_categs, 14);
        VIEWS_WITH_IDS.put(R.id.club_info_view_schedule, 15);
    }
    public long dirtyFlags = -1L;

    public TrainerProfileBindingImpl(View view) {
        // 16 is one more than the highest slot, 15, that the private constructor reads.
        this(view, ViewDataBinding.F( null, view, 16, VIEWS_WITH_IDS));
    }

    private TrainerProfileBindingImpl(View view, Object[] bindings) {
        // Slot order and parameter order differ. The recycler is slot 2 but the first argument,
        // and the social layouts go facebook 10, instagram 11, message 7, phone 8, tiktok 12,
        // website 9, youtube 13.
        super(view, (RecyclerView) bindings[2], (Button) bindings[15], (TagContainerLayout) bindings[14], (TextView) bindings[6], (TextView) bindings[5], (CircleImageView) bindings[3], (CircleImageView) bindings[4], (FrameLayout) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[13]);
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
