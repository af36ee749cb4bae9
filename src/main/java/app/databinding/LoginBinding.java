/*
 * Binds the login layout: root ScrollView at slot 0 and six mapped views at slots 1 to 6. The
 * private constructor hands these to LoginBaseBinding in an order that differs from the slot
 * numbering. Construction sets the dirty flag to 1 under the lock. C returns true until A clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;


public final class LoginBinding extends app.databinding.LoginBaseBinding  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // In order, slots 1 to 6 are email, password, submit, forgot password, register and
        // sign-up-with-invite.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.login_email, 1);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.login_password, 2);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.login_submit, 3);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.login_forgot_password, 4);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.login_register, 5);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.login_sign_up_with_invite, 6);
    }

    public long mDirtyFlags = -1L;

    public LoginBinding(View root) {
        // The count 7 is the root slot plus the six mapped ids.
        this(root, ViewDataBinding.F(null, root, 7, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private LoginBinding(View root, Object[] bindings) {
        // submitButton receives slot 6, the invite view, and loginButton receives slot 3, the
        // login submit view.
        super(root, (EditText) bindings[1], (TextView) bindings[4], (EditText) bindings[2], (TextView) bindings[5],
                (Button) bindings[6], (Button) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        // The binding is stored in a tag on the root view, keyed by R.id.dataBinding.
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
