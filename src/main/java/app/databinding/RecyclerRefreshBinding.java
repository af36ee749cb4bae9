/*
 * Abstract binding exposing a recycler view and the swipe-refresh layout around it, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter names differ from the fields, but the recycler goes into recyclerView and the
   * refresh layout into swipeRefreshLayout.
   */
  public RecyclerRefreshBinding(View _root,
      RecyclerView dalnoTroListRecyclerView,
      SwipeRefreshLayout dalnoTroListSwipeRefreshLayout) {
    super(null, _root, 0);
    this.recyclerView = dalnoTroListRecyclerView;
    this.swipeRefreshLayout = dalnoTroListSwipeRefreshLayout;
  }
}
