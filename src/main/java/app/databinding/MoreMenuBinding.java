/*
 * Binds the More menu, whose ScrollView root in slot 0 holds the menu entries. Seven LinearLayout
 * entries are cast from their slots and passed to LinearLayoutsBinding. The constructor then
 * clears the scroll view's tag, registers itself on the root and sets dirtyFlags to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import net.jalvovel.jalvovel.R;

public final class MoreMenuBinding extends LinearLayoutsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots come in pairs, with an entry at an odd index and its icon at the next even index,
        // e.g. more_chats at 3 and more_chats_icon at 4; more_ns at 11 is followed by
        // more_about_ns at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_edit_profile, 1);
        sViewsWithIds.put(R.id.more_edit_profile_icon, 2);
        sViewsWithIds.put(R.id.more_chats, 3);
        sViewsWithIds.put(R.id.more_chats_icon, 4);
        sViewsWithIds.put(R.id.more_pt_updates, 5);
        sViewsWithIds.put(R.id.more_pt_updates_icon, 6);
        sViewsWithIds.put(R.id.more_subscriptions_log, 7);
        sViewsWithIds.put(R.id.more_subscriptions_log_icon, 8);
        sViewsWithIds.put(R.id.more_courses_log, 9);
        sViewsWithIds.put(R.id.more_courses_log_icon, 10);
        sViewsWithIds.put(R.id.more_ns, 11);
        sViewsWithIds.put(R.id.more_about_ns, 12);
        sViewsWithIds.put(R.id.more_about, 13);
        sViewsWithIds.put(R.id.more_about_icon, 14);
    }
    public MoreMenuBinding(@NonNull View root) {
        // The 15 slots are the fourteen ids at 1 to 14 plus the ScrollView at 0.
        this(root, ViewDataBinding.F(null, root, 15, sViewsWithIds));
    }
    private MoreMenuBinding(@NonNull View root, Object[] bindings) {
        // Entries are passed in this order: about (13), chats (3), courses log (9), edit profile
        // (1), ns (11), pt updates (5) and subscriptions log (7).
        super(root, (LinearLayout) bindings[13], (LinearLayout) bindings[3],
                (LinearLayout) bindings[9], (LinearLayout) bindings[1],
                (LinearLayout) bindings[11], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7]);
        ScrollView moreRecycler = (ScrollView) bindings[0];
        moreRecycler.setTag(null);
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
