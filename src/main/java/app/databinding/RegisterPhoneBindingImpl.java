/*
 * Builds the phone registration binding from a view whose slot 0 is a ScrollView. The phone field,
 * submit button and progress bar come from slots 1, 2 and 3 and go to the base constructor as
 * progress bar, phone field, then button. The binding is kept on the view under R.id.dataBinding;
 * executeBindings sets no view and only clears the dirty flags that the constructor set to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;


import net.jalvovel.jalvovel.R;

public final class RegisterPhoneBindingImpl extends RegisterPhoneBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.register_phone, 1);
        VIEWS_WITH_IDS.put(R.id.submit, 2);
        VIEWS_WITH_IDS.put(R.id.progress, 3);
    }
    public long dirtyFlags = -1L;

    public RegisterPhoneBindingImpl(View view) {
        this(view, ViewDataBinding.F( null, view, 4, VIEWS_WITH_IDS));
    }

    private RegisterPhoneBindingImpl(View view, Object[] bindings) {
        super(view, (ProgressBar) bindings[3], (EditText) bindings[1], (Button) bindings[2]);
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
