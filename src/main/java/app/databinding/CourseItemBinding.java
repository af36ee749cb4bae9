/*
 * Binds a course list item. Five views found by id and the CardView root are cast from the slot
 * array and handed to CourseDetailBaseBinding, which exposes them as fields. The constructor then
 * clears the card's tag, records itself on the root view and sets dirtyFlags to 1; A only clears
 * the flags and C only tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.R;

public final class CourseItemBinding extends CourseDetailBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_capacity, 1);
        sViewsWithIds.put(R.id.course_period, 2);
        sViewsWithIds.put(R.id.course_name, 3);
        sViewsWithIds.put(R.id.course_pt, 4);
        sViewsWithIds.put(R.id.course_times_recycler, 5);
    }
    public CourseItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 6, sViewsWithIds));
    }
    private CourseItemBinding(@NonNull View root, Object[] bindings) {
        // The slots are passed out of number order to match the base parameters: capacity is slot
        // 1, card 0, name 3, period 2, pt 4 and times 5.
        super(root, (TextView) bindings[1], (CardView) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[4], (RecyclerView) bindings[5]);
        courseItemContainer.setTag(null);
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
