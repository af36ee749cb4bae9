/*
 * Builds a binding for a CardView holding two buttons, one named for configuring notifications and
 * one for a push warning. They are read from slots 1 and 2 of the id table and handed to the base
 * class in that order. The slot 0 tag is cleared, the binding is stored under R.id.dataBinding,
 * and executeBindings does nothing but reset the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class NotificationSettingsBindingImpl2 extends ButtonPairBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.configure_notifications, 1);
        VIEWS_WITH_IDS.put(R.id.enable_push_warning, 2);
    }
    public long dirtyFlags = -1L;

    public NotificationSettingsBindingImpl2(View view) {
        this(view, ViewDataBinding.F( null, view, 3, VIEWS_WITH_IDS));
    }

    private NotificationSettingsBindingImpl2(View view, Object[] bindings) {
        super(view, (Button) bindings[1], (Button) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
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
