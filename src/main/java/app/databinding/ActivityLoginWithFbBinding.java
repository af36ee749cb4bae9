/*
 * Binds the Facebook-login layout. The constructor reads eleven views by slot into an array,
 * passes eight of them up in the parent constructor's order and tags the root view with itself. No
 * variables are bound, so dirtyFlags only records whether the first executeBindings pass has run:
 * it is 1 after construction and 0 afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginWithFbBinding extends LoginWithFBBinding {
    /**
     * Slot per view id; the two TextInputLayout wrappers hold slots 3 and 5, although only their
     * inner fields are passed up.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ActivityLoginWithFbBinding(View view) {
        // 11 is slot 0 for the root LinearLayout plus slots 1 to 10 in sViewsWithIds.
        this(view, ViewDataBinding.F(null, view, 11, sViewsWithIds));
    }

    private ActivityLoginWithFbBinding(View view, Object[] bindings) {
        // Argument order differs from slot order: slot 2 (facebook_sign_in) goes first and slot 1
        // (google_sign_in) second. Both are ImageButtons, so reordering either list would swap the
        // buttons and still compile.
        super(view, (ImageButton) bindings[2], (ImageButton) bindings[1], (TextInputEditText) bindings[4], (TextView) bindings[9],
                (TextInputEditText) bindings[6], (ProgressBar) bindings[8], (TextView) bindings[10], (Button) bindings[7]);
        this.dirtyFlags = -1L;
        TextInputLayout emailLayout = (TextInputLayout) bindings[3];
        TextInputLayout passwordLayout = (TextInputLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.google_sign_in, 1);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.facebook_sign_in, 2);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.emailLayout, 3);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.login_email, 4);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.etPasswordLayout, 5);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.login_password, 6);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.login_submit, 7);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.login_progress, 8);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.login_forgot_password, 9);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.login_register, 10);
    }
}
