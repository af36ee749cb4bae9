/*
 * Holds a RecyclerView, named ptRecyclerView, and its SwipeRefreshLayout in public final fields
 * set once by the constructor; CourseHistoryBinding supplies the layout root as swipeRefreshLayout
 * and its recycler from slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public  abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {

    @NonNull public final RecyclerView ptRecyclerView;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;


    public RecyclerRefreshBaseBinding(@NonNull View root_, @NonNull RecyclerView ptRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        super(null, root_, 0);
        this.ptRecyclerView = ptRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
