/*
 * Wraps a profile form whose slot 0 view is a ScrollView. The title, the not-you text, the email
 * and password fields and the submit button are read from slots 1 to 5. They are passed to the
 * form base class in the order email, not-you, password, submit, title, not in slot order. The
 * binding is stored on the view under R.id.dataBinding, and executeBindings only resets the dirty
 * flags, so hasPendingBindings stays true until the first run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class FillProfileBindingImpl extends FormBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.fill_profile_title, 1);
        VIEWS_WITH_IDS.put(R.id.fill_profile_not_you, 2);
        VIEWS_WITH_IDS.put(R.id.fill_profile_email, 3);
        VIEWS_WITH_IDS.put(R.id.fill_profile_password, 4);
        VIEWS_WITH_IDS.put(R.id.fill_profile_submit, 5);
    }
    public long dirtyFlags = -1L;

    public FillProfileBindingImpl(View view) {
        this(view, ViewDataBinding.F(null, view, 6, VIEWS_WITH_IDS));
    }

    private FillProfileBindingImpl(View view, Object[] bindings) {
        super(view, (EditText) bindings[3], (TextView) bindings[2], (EditText) bindings[4], (Button) bindings[5], (TextView) bindings[1]);
        ((ScrollView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

}
