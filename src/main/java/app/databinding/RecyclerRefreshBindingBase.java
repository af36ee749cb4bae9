/*
 * Abstract holder pairing a RecyclerView with a SwipeRefreshLayout, both stored in final fields.
 * Subclasses supply the two views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {
  public RecyclerRefreshBindingBase(View root
  , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(null, root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;
}
