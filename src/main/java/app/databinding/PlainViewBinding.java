/*
 * Binds a layout with no id-marked views. The array is requested with one slot and a null id map,
 * so only slot 0, the root view, is read. The constructor clears that view's tag, registers itself
 * on the root, sets dirtyFlags to 1 and calls G; A clears the flags and C tests them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import net.jalvovel.jalvovel.R;

public final class PlainViewBinding extends EmptyBindingBase  {

    public PlainViewBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 1, null));
    }
    private PlainViewBinding(@NonNull View root, Object[] bindings) {
        super(root);
        View bindingContainer = (View) bindings[0];
        bindingContainer.setTag(null);
        root.setTag(R.id.dataBinding,this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        G();
    }

    @Override public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final boolean C() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1;
}
