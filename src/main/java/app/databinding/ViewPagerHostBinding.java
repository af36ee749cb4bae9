/*
 * Binds a layout whose root is a ViewPager. Slot 0 of a one-slot array with no id map is cast and
 * sent to ViewPagerBaseBinding. The constructor then clears the pager's tag, stores the binding on
 * the root and sets dirtyFlags to 1 before G.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import net.jalvovel.jalvovel.R;

public final class ViewPagerHostBinding extends ViewPagerBaseBinding  {

    public ViewPagerHostBinding(@NonNull View root) {
        super(root, (ViewPager) ViewDataBinding.F(null, root, 1, null)[0]);
        viewPager.setTag(null);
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
