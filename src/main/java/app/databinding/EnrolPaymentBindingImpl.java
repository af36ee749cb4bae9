/*
 * Wraps a payment row: the name and price text views come from slots 1 and 2 through the id table,
 * and the slot 0 LinearLayout joins them as base constructor arguments. Nothing is bound;
 * executeBindings just clears the dirty flags that the constructor set to 1, and the binding is
 * kept on the view under R.id.dataBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class EnrolPaymentBindingImpl extends TextPairBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.enrol_payment_name, 1);
        VIEWS_WITH_IDS.put(R.id.enrol_payment_price, 2);
    }
    public long dirtyFlags = -1L;

    public EnrolPaymentBindingImpl(View view) {
        this(view, ViewDataBinding.F(null, view, 3, VIEWS_WITH_IDS));
    }

    private EnrolPaymentBindingImpl(View view,Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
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
