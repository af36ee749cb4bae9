/*
 * Builds the forgot-password binding from a view whose slot 0 is a ScrollView. The id table puts
 * the text input layout in slot 1, the email field in slot 2 and the submit button in slot 3. Only
 * slots 2 and 3 reach the base class. The binding is attached to the view under R.id.dataBinding,
 * and executeBindings clears the dirty flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.jalvovel.jalvovel.R;

public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.emailLayout, 1);
        VIEWS_WITH_IDS.put(R.id.forgot_password_email, 2);
        VIEWS_WITH_IDS.put(R.id.forgot_password_submit, 3);
    }
    public long dirtyFlags = -1L;

    public ForgotPasswordBindingImpl(View view) {
        // 4 is one more than the highest slot, 3, that the private constructor reads.
        this(view, ViewDataBinding.F(null, view, 4, VIEWS_WITH_IDS));
    }

    private ForgotPasswordBindingImpl(View view, Object[] bindings) {
        super(view, (TextInputEditText) bindings[2], (Button) bindings[3]);
        TextInputLayout emailLayout = (TextInputLayout) bindings[1];
        ((ScrollView) bindings[0]).setTag(null);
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
