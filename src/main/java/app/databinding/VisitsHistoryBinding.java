package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The type the visits history screen keeps its binding under; the swipe-refresh container is
 * also reachable as refreshLayout, the name the screen reads.
 */
public abstract class VisitsHistoryBinding extends VisitsBindingBase {
    public final SwipeRefreshLayout refreshLayout;

    public VisitsHistoryBinding(View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(view, recyclerView, swipeRefreshLayout);
        this.refreshLayout = swipeRefreshLayout;
    }
}
