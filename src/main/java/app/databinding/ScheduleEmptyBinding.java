/*
 * Shows one string in the title of an empty-schedule layout. setText stores the value in mText and
 * sets bit 0 of mDirtyFlags. executeBindings snapshots and clears the flags under the lock, then
 * hands mText to TextBindingAdapter.setText for scheduleEmptyTitle when bit 0 or the constructor's
 * bit 1 is set. The description view is paired with an id but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import net.jalvovel.jalvovel.R;

public final class ScheduleEmptyBinding extends ScheduleEmptyBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.schedule_empty_descr, 2);
  }

  public ScheduleEmptyBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 3, sViewsWithIds));
  }

  private ScheduleEmptyBinding(View root, Object[] bindings) {
    // Base parameter order is description (slot 2), layout (slot 0), title (slot 1). Only the
    // description has an id entry above.
    super(root, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
    this.scheduleEmptyLayout.setTag(null);
    this.scheduleEmptyTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setText(@Nullable java.lang.String text) {
    this.mText = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    r();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    // Example: a first pass after construction sees 0x2 and writes mText, which is null if setText
    // was never called. A later setText leaves 0x1, and 0x1 & 0x3 is nonzero, so the new text is
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText(this.scheduleEmptyTitle, text);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
