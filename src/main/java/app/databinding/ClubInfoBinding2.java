/*
 * Wires a layout whose root LinearLayout holds a chat icon, and passes both views up to
 * ClubInfoBindingBase2. executeBindings writes nothing to the views, so dirtyFlags is the only
 * state: the constructor marks it dirty and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import net.jalvovel.jalvovel.R;

public final class ClubInfoBinding2 extends ClubInfoBindingBase2 {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.club_info_chat_icon, 1);
    }

    public ClubInfoBinding2(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 2, viewIds));
    }

    private ClubInfoBinding2(View viewRoot, Object[] objArr) {
        super(viewRoot, (ImageView)objArr[1], (LinearLayout)objArr[0]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
