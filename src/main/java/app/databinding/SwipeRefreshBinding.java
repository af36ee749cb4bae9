/*
 * Holds a SwipeRefreshLayout reference. The one-argument constructor leaves swipeRefresh null, so
 * it stays unset unless it is assigned later.
 */
package app.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  public SwipeRefreshLayout swipeRefresh;

  public SwipeRefreshBinding(View _root,
      SwipeRefreshLayout swipeRefresh) {
    super(null, _root, 0);
    this.swipeRefresh = swipeRefresh;
  }

  public SwipeRefreshBinding(View _root) {
    super(null, _root, 0);
  }
}
