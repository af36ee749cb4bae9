/*
 * Holds the list screen's nine view references: the filter, selected-filter and map layouts, the
 * close and search-state images, the search input, the selected-filter text, the swipe-refresh
 * layout and the recycler view. Each is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PtListBindingBase extends ViewDataBinding {
  public final LinearLayout filtersLayout;
  public final ImageView filtersCloseImage;
  public final RecyclerView ptRecyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final EditText searchInput;
  public final ImageView searchStateImage;
  public final TextView selectedFilters;
  public final LinearLayout selectedFiltersLayout;
  public final LinearLayout viewOnMapLayout;

  /**
   * Arguments are positional. The concrete binding passes slot 2, the filters layout, first and
   * slot 1, the map layout, last.
   */
  public PtListBindingBase(View root, LinearLayout filtersLayout, ImageView filtersCloseImage, RecyclerView ptRecyclerView, SwipeRefreshLayout swipeRefreshLayout, EditText searchInput, ImageView searchStateImage, TextView selectedFilters, LinearLayout selectedFiltersLayout, LinearLayout viewOnMapLayout) {
    super(null,root,0);
    this.filtersLayout=filtersLayout;
    this.filtersCloseImage=filtersCloseImage;
    this.ptRecyclerView=ptRecyclerView;
    this.swipeRefreshLayout=swipeRefreshLayout;
    this.searchInput=searchInput;
    this.searchStateImage=searchStateImage;
    this.selectedFilters=selectedFilters;
    this.selectedFiltersLayout=selectedFiltersLayout;
    this.viewOnMapLayout=viewOnMapLayout;
  }
}
