/*
 * Binds the registration form inside a root ScrollView. It hands four TextInputEditText fields,
 * the progress bar and the submit button to ChangePasswordBindingBase. The two layout wrappers in
 * slots 1 and 3 are mapped in viewIds but never read by the constructor. dirtyFlags only tracks
 * whether executeBindings has run since construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;


import com.google.android.material.textfield.TextInputEditText;

import net.jalvovel.jalvovel.R;

public final class RegisterFormBinding extends ChangePasswordBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.emailLayout, 1);
        viewIds.put(R.id.register_email, 2);
        viewIds.put(R.id.etPasswordLayout, 3);
        viewIds.put(R.id.register_password, 4);
        viewIds.put(R.id.register_name, 5);
        viewIds.put(R.id.register_phone, 6);
        viewIds.put(R.id.register_submit, 7);
        viewIds.put(R.id.register_progress, 8);
    }

    public RegisterFormBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 9, viewIds));
    }

    private RegisterFormBinding(View viewRoot, Object[] objArr) {
        // Arguments follow the base class order, not slot order: email (2), name (5), password
        // (4), phone (6), progress (8), submit (7).
        super(viewRoot, (TextInputEditText)objArr[2], (TextInputEditText)objArr[5], (TextInputEditText)objArr[4], (TextInputEditText)objArr[6], (ProgressBar)objArr[8], (Button)objArr[7]);
        this.dirtyFlags = -1;
        ((ScrollView)objArr[0]).setTag(null);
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
