/*
 * Binds the invite-code layout, whose root ScrollView sits at slot 0. The four code inputs are
 * slots 1 to 4 and the submit button is slot 5, passed to InviteCodeBaseBinding in that order.
 * Construction sets the dirty flag to 1 under the lock. C reports nonzero flags and A clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;


public final class InviteCodeBinding extends app.databinding.InviteCodeBaseBinding  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // invite_code1 to invite_code4 map to 1 to 4 and use_invite_submit to 5. Adding a view
        // means a new index and a larger count in the public constructor.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.invite_code1, 1);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.invite_code2, 2);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.invite_code3, 3);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.invite_code4, 4);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.use_invite_submit, 5);
    }

    public long mDirtyFlags = -1L;

    public InviteCodeBinding(View root) {
        // The count 6 is the root slot plus five mapped ids.
        this(root, ViewDataBinding.F(null, root, 6, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private InviteCodeBinding(View root, Object[] bindings) {
        super(root, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4],
                (Button) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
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
