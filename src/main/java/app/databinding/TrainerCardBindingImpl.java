/*
 * Builds a trainer card binding from a view whose slot 0 is a LinearLayout. The picture comes from
 * slot 1 and the name from slot 2, and the base constructor takes them as name first, then
 * picture. The binding is stored on the view under R.id.dataBinding; executeBindings writes
 * nothing and only clears the dirty flags set to 1 at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

import net.jalvovel.jalvovel.R;

public final class TrainerCardBindingImpl extends AvatarBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.pt_info_pic, 1);
        VIEWS_WITH_IDS.put(R.id.pt_info_name, 2);
    }
    public long dirtyFlags = -1L;

    public TrainerCardBindingImpl(View view) {
        this(view, ViewDataBinding.F( null, view, 3, VIEWS_WITH_IDS));
    }

    private TrainerCardBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (CircleImageView) bindings[1]);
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
