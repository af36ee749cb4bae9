/*
 * Abstract holder for a dashboard's RecyclerView and SwipeRefreshLayout, stored in final fields by
 * the constructor for subclasses and callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DashboardBindingBase extends ViewDataBinding {
  public DashboardBindingBase(View root
  , RecyclerView dashboardRecyclerView, SwipeRefreshLayout dashboardRefreshLayout) {
    super(null, root, 0);
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.dashboardRefreshLayout = dashboardRefreshLayout;
  }
  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final SwipeRefreshLayout dashboardRefreshLayout;
}
