/*
 * Abstract binding that keeps only a card view. Its three constructors accept different sets of
 * views, but each one passes only the root to the superclass and stores only the card.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class DashboardScheduleBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public DashboardScheduleBinding2(View _root, CardView cardView) {
    super(null, _root, 0);
    this.cardView = cardView;
  }

  /**
   * The extra buttons, layouts and text views, along with the component and count arguments, are
   * accepted and not stored.
   */
  public DashboardScheduleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button billProgramsBtn, LinearLayout dashboardScheduleInclude, Button dashboardScheduleMoreBtn,
      TextView dashboardScheduleMoreText, CardView cardView) {
    super(null, _root, 0);
    this.cardView = cardView;
  }

  public DashboardScheduleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button clubInfoBtn, Button clubBtn, CardView cardView,
      LinearLayout dashboardScheduleProgress, TextView firstRes) {
    super(null, _root, 0);
    this.cardView = cardView;
  }
}
