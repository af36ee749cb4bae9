/*
 * Abstract holder for four schedule views: a LinearLayout stored as scheduleRoot, a selected-date
 * TextView, a RecyclerView and a SwipeRefreshLayout. The constructor stores each argument in a
 * final field and adds no other state. Which view becomes scheduleRoot depends entirely on what
 * the subclass passes first.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ScheduleBindingBase extends ViewDataBinding {
  public ScheduleBindingBase(View root
  , LinearLayout scheduleRoot, TextView bookingSelectedDate, RecyclerView scheduleRecyclerView,
      SwipeRefreshLayout scheduleRefreshLayout) {
    super(null, root, 0);
    this.scheduleRoot = scheduleRoot;
    this.bookingSelectedDate = bookingSelectedDate;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.scheduleRefreshLayout = scheduleRefreshLayout;
  }
  @NonNull
  public final LinearLayout scheduleRoot;

  @NonNull
  public final TextView bookingSelectedDate;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final SwipeRefreshLayout scheduleRefreshLayout;
}
