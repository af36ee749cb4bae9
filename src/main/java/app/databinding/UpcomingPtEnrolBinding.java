/*
 * Resolves the views of an upcoming session card and passes them to ActionCardBaseBinding. These
 * are the name, date-time, trainer and last-pass texts, the online, kids and cancel-deadline
 * icons, the enrol, cancel, pay and details buttons, and a progress layout. No value is bound: the
 * constructor raises bit 2 and A() only clears the flags, so C() is true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class UpcomingPtEnrolBinding extends ActionCardBaseBinding  {

  /**
   * Slots 1 to 13 are keyed by layout id, and slot 0 is the card root. The 14 passed to F is one
   * past slot 13.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.upcoming_pt_enrol_info_layout, 1);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_is_online, 2);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_is_for_kids, 3);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.schedule_cancel_deadline, 4);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.upcoming_pt_enrol_training_name, 5);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol_datetime, 6);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol_trainer, 7);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol_last_pass, 8);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol_cancel, 9);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol, 10);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol_pay, 11);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol_view_details, 12);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_pt_enrol_progress, 13);
  }

  public long dirtyFlags = -1L;

  public UpcomingPtEnrolBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 14, sViewsWithIds));
  }

  private UpcomingPtEnrolBinding(View root, Object[] bindings) {
    // Order is positional: the enrol (10) and cancel (9) buttons come first, then the card (0).
    // Slot 13, the progress entry, is cast to LinearLayout, so the layout must use that type there
    // or the cast throws.
    super(root,
      (Button) bindings[10],
      (Button) bindings[9],
      (CardView) bindings[0],
      (TextView) bindings[6],
      (TextView) bindings[8],
      (Button) bindings[11],
      (LinearLayout) bindings[13],
      (TextView) bindings[7],
      (Button) bindings[12],
      (ImageView) bindings[4],
      (ImageView) bindings[3],
      (ImageView) bindings[2],
      (TextView) bindings[5]
    );
    LinearLayout lnLayout = (LinearLayout) bindings[1];
    mainCardView.setTag( null);
    root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 2;
    }
    G();
  }

  @Override
  public final void refreshUi() {
  }

  @Override
  public final boolean C() {
    synchronized(this) {
        if(dirtyFlags != 0) {
          return true;
        }
        return false;
    }
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

}
