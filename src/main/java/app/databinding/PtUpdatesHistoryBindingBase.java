/*
 * Holds the recycler view and swipe-refresh layout, both final and set once in the constructor.
 * The concrete binding supplies the swipe layout from slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PtUpdatesHistoryBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;

  public PtUpdatesHistoryBindingBase(View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(null,root,0);
    this.recyclerView=recyclerView;
    this.swipeRefreshLayout=swipeRefreshLayout;
  }
}
