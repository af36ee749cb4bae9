/*
 * Binds a layout whose root is itself a RecyclerView. With one slot and no id map, slot 0 is cast
 * and passed straight to RecyclerBaseBinding in the super call. The constructor then clears the
 * recycler's tag, records itself on the root and sets dirtyFlags to 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.R;

public final class RecyclerHostBinding extends RecyclerBaseBinding  {

    public RecyclerHostBinding(@NonNull View root) {
        super(root, (RecyclerView) ViewDataBinding.F(null, root, 1, null)[0]);
        recyclerView.setTag(null);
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
