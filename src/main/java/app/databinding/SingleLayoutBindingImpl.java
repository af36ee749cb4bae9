/*
 * Binds a layout whose only view is a root LinearLayout, taken from the single slot with no ID
 * table and passed to the superclass. The constructor tags the root with this binding and sets the
 * first dirty flag; C reports it and A clears it.
 */
package app.databinding;

import android.view.View;


import net.jalvovel.jalvovel.R;

public final class SingleLayoutBindingImpl extends SingleViewBinding  {

    public SingleLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 1, null));
    }
    private SingleLayoutBindingImpl(View root, Object[] bindings) {
        super(root, (android.widget.LinearLayout) bindings[0]);
        ((android.widget.LinearLayout) this.view).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        G();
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

    @Override
    public final void A() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
