/*
 * Builds the notification settings binding from a root view: thirteen view IDs map to slots 1 to
 * 13, and slot 0 is the ScrollView root. The private constructor casts each slot into the
 * superclass's parameter order, tags the root with this binding and sets the first dirty flag. C
 * reports whether any flag is set, and A clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class NotificationSettingsBindingImpl extends NotificationSettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disabled_push_layout, 1);
        sViewsWithIds.put(R.id.enable_push_btn, 2);
        sViewsWithIds.put(R.id.ns_booking, 3);
        sViewsWithIds.put(R.id.ns_membership, 4);
        sViewsWithIds.put(R.id.ns_chat, 5);
        sViewsWithIds.put(R.id.ns_class_tomorrow, 6);
        sViewsWithIds.put(R.id.ns_class_tomorrow_time, 7);
        sViewsWithIds.put(R.id.ns_class_hour, 8);
        sViewsWithIds.put(R.id.ns_class_hour_mins, 9);
        sViewsWithIds.put(R.id.ns_package_expiration, 10);
        sViewsWithIds.put(R.id.ns_package_expiration_time, 11);
        sViewsWithIds.put(R.id.ns_sync_booking, 12);
        sViewsWithIds.put(R.id.ns_sync_workout, 13);
    }

    public NotificationSettingsBindingImpl(View root) {
        // Fourteen slots cover index 0 plus the thirteen mapped IDs.
        this(root, ViewDataBinding.F(null, root, 14, sViewsWithIds));
    }
    private NotificationSettingsBindingImpl(View root, Object[] bindings) {
        // Slot order follows the ID table, not the superclass. For example, ns_membership is slot
        // 4 but goes in ninth, after classTomorrowTimeText from slot 7, and the ScrollView from
        // slot 0 goes last.
        super(root
            ,(LinearLayout) bindings[1]
            ,(Button) bindings[2]
            ,(CheckBox) bindings[3]
            ,(CheckBox) bindings[5]
            ,(CheckBox) bindings[8]
            ,(TextView) bindings[9]
            ,(CheckBox) bindings[6]
            ,(TextView) bindings[7]
            ,(CheckBox) bindings[4]
            ,(CheckBox) bindings[10]
            ,(TextView) bindings[11]
            ,(CheckBox) bindings[12]
            ,(CheckBox) bindings[13]
            ,(ScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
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
                // Any set bit counts, so the constructor's 0x1 is enough for C to report pending
                // changes.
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
