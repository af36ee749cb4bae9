/*
 * Binds a layout made of a single root TextView, taken from slot 0 with no ID table and passed to
 * the same superclass as SingleLayoutBindingImpl. As there, the root carries this binding under
 * R.id.dataBinding, C returns true while any flag is set, and A resets the flags to 0.
 */
package app.databinding;

import android.view.View;


import net.jalvovel.jalvovel.R;

public final class SingleTextViewBindingImpl extends SingleViewBinding  {

    public SingleTextViewBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 1, null));
    }
    private SingleTextViewBindingImpl(View root, Object[] bindings) {
        super(root, (android.widget.TextView) bindings[0]);
        ((android.widget.TextView) this.view).setTag(null);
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
