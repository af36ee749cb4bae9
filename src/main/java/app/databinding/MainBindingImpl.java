/*
 * Builds the main screen binding. Slot 0 is the ConstraintLayout root, slot 1 the
 * main_fragment_layout FrameLayout and slot 2 the BottomNavigationView. The constructor passes the
 * root and the navigation view to the superclass. It then tags the root with this binding and sets
 * the first dirty flag, which C reports and A clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.jalvovel.jalvovel.R;

public final class MainBindingImpl extends MainBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_layout, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public MainBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 3, sViewsWithIds));
    }
    private MainBindingImpl(View root, Object[] bindings) {
        super(root
            ,(ConstraintLayout) bindings[0]
            ,(BottomNavigationView) bindings[2]
            );
        FrameLayout mainFragmentLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Written under the instance lock, the same lock that C and A take, so those methods see
        // the value set here.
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
