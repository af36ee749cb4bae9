/*
 * Binds a card with two text views that are cleared rather than filled. Whenever the mask has bit
 * 0x1 or 0x2, A() sets both texts to null. The constructor seeds 0x2, so the first pass empties
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class DashboardScheduleBindingImpl2 extends DashboardScheduleBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 are the unlisted text views kept in mboundView1 and mboundView2, and slot 0 is
    // the card, so 7 slots cover indexes 0 through 6.
    sViewsWithIds.put(R.id.dashboard_schedule_time, 3);
    sViewsWithIds.put(R.id.dashboard_schedule_btn, 4);
    sViewsWithIds.put(R.id.dashboard_schedule_second_btn, 5);
    sViewsWithIds.put(R.id.dashboard_schedule_progress, 6);
  }

  public long dirtyFlags = -1;

  public final TextView mboundView1;
  public final TextView mboundView2;

  public DashboardScheduleBindingImpl2(View root) {
    this(root, ViewDataBinding.F(null, root, 7, sViewsWithIds));
  }

  private DashboardScheduleBindingImpl2(View root,
      Object[] bindings) {
    super(root, (CardView) bindings[0]);
    this.cardView.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    G();
  }

  @Override
  public final void A() {
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    long dirtyMask = localDirtyFlags & 0x3L;
    if (dirtyMask != 0 && dirtyMask != 0) {
      localDirtyFlags |= 0x4L;
    }
    // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 2, so both views get null text.
    if ((localDirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
    }
  }

  @Override
  public final boolean C() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
