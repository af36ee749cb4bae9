/*
 * Binds a layout whose root is a single Button, passed to ActionButtonBinding. Construction sets
 * the dirty flag to 1 under the lock. C returns true until A resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;


import net.jalvovel.jalvovel.R;

public final class SingleButtonBinding extends app.databinding.ActionButtonBinding  {

    public long mDirtyFlags = -1L;

    public SingleButtonBinding(View root) {
        // Count 1 with no map, so slot 0, the root, is cast directly to Button.
        super(root, (Button) ViewDataBinding.F(null, root, 1, null)[0]);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
