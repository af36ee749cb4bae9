/*
 * Builds the course card binding from a root view: slot 0 is the CardView and slots 1 to 4 come
 * from the ID table. The private constructor passes the slots in the superclass's parameter order,
 * then tags the root view and sets the first dirty flag. C reports whether any flag is set, and A
 * clears them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class CourseCardBindingImpl extends CourseCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_capacity, 1);
        sViewsWithIds.put(R.id.course_period, 2);
        sViewsWithIds.put(R.id.course_name, 3);
        sViewsWithIds.put(R.id.course_pt, 4);
    }

    public CourseCardBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 5, sViewsWithIds));
    }
    private CourseCardBindingImpl(View root, Object[] bindings) {
        // For example, bindings[3] is course_name, but it is passed third because courseName is
        // the superclass's third view parameter.
        super(root
            ,(TextView) bindings[1]
            ,(CardView) bindings[0]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[4]
            );
        this.courseCard.setTag(null);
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
