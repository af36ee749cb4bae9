/*
 * Binds a layout whose root is itself the checkbox, with no id map. Construction sets the dirty
 * flag to 1 under the lock. C reports it as pending until A clears it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import net.jalvovel.jalvovel.R;

public final class CheckBoxBinding extends app.databinding.CheckBoxBaseBinding  {

    public long mDirtyFlags = -1L;

    public CheckBoxBinding(View root) {
        // With a count of 1 and no map, slot 0 is the only entry and is cast straight to
        // AppCompatCheckBox.
        super(root, (AppCompatCheckBox) ViewDataBinding.F(null, root, 1, null)[0]);
        this.checkBox.setTag(null);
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
