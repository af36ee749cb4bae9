/*
 * Abstract binding that exposes the views of a trainings search screen as final references. These
 * are the date and weekday header, a range slider with its from and to labels, the filters row and
 * a refreshable list. It declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.slider.RangeSlider;

public abstract class DalnoTroBinding extends ViewDataBinding {
  public final LinearLayout filters;

  public final TextView filtersLabel;

  public final TextView date;

  public final LinearLayout dateLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView timeFrom;

  public final RangeSlider dalnoTroTimeSlider;

  public final TextView timeTo;

  public final TextView weekday;

  /**
   * Arguments follow the field order above, not the slot order used by DalnoTroBindingImpl, so
   * callers must pass views positionally to match these parameter names.
   */
  public DalnoTroBinding(View _root,
      LinearLayout filters, TextView filtersLabel, TextView date, LinearLayout dateLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView timeFrom,
      RangeSlider dalnoTroTimeSlider, TextView timeTo, TextView weekday) {
    super(null, _root, 0);
    this.filters = filters;
    this.filtersLabel = filtersLabel;
    this.date = date;
    this.dateLayout = dateLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeFrom = timeFrom;
    this.dalnoTroTimeSlider = dalnoTroTimeSlider;
    this.timeTo = timeTo;
    this.weekday = weekday;
  }
}
