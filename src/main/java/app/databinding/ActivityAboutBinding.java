/*
 * Binds the about screen's layout. The constructor fetches seven views into an array by slot,
 * hands five of them to AboutBindingBase, clears the root's tag and registers itself on the root
 * view. With no bound variables, dirtyFlags only marks a pending pass: construction sets it to 1
 * and executeBindings resets it to 0, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


public final class ActivityAboutBinding extends AboutBindingBase {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0, the root ScrollView, has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ActivityAboutBinding(View view) {
        // 7 is the array size: slot 0 plus the six slots in sViewsWithIds.
        this(view, ViewDataBinding.F(null, view, 7, sViewsWithIds));
    }

    private ActivityAboutBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[1],
                (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        TextView emailText = (TextView) bindings[3];
        ((ScrollView) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view.
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings use.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    static {
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.about_version, 1);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.about_web, 2);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.about_email, 3);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.about_fb_page, 4);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.about_fb_group, 5);
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.about_insta, 6);
    }
}
