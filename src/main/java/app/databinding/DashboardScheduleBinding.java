/*
 * Holds final references to the views of a dashboard schedule card: two buttons, a progress
 * layout, training name and date-time text, and three status icons. A subclass constructor
 * supplies every view once with the root. Subclasses must also implement bindListeners.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class DashboardScheduleBinding extends ViewDataBinding {
  public final Button scheduleBtn;

  public final CardView scheduleCard;

  public final TextView scheduleDatetime;

  public final LinearLayout scheduleProgress;

  public final Button scheduleSecondBtn;

  public final TextView scheduleTrainingName;

  public final ImageView scheduleCancelDeadline;

  public final ImageView scheduleIsForKids;

  public final ImageView scheduleIsOnline;

  /**
   * Subclasses must pass views in this exact order. The two Button parameters share a type, and so
   * do the three ImageView parameters, so swapping two of them still compiles.
   */
  public DashboardScheduleBinding(View _root,
      Button scheduleBtn, CardView scheduleCard, TextView scheduleDatetime,
      LinearLayout scheduleProgress, Button scheduleSecondBtn, TextView scheduleTrainingName,
      ImageView scheduleCancelDeadline, ImageView scheduleIsForKids, ImageView scheduleIsOnline) {
    super(null, _root, 0);
    this.scheduleBtn = scheduleBtn;
    this.scheduleCard = scheduleCard;
    this.scheduleDatetime = scheduleDatetime;
    this.scheduleProgress = scheduleProgress;
    this.scheduleSecondBtn = scheduleSecondBtn;
    this.scheduleTrainingName = scheduleTrainingName;
    this.scheduleCancelDeadline = scheduleCancelDeadline;
    this.scheduleIsForKids = scheduleIsForKids;
    this.scheduleIsOnline = scheduleIsOnline;
  }

  /**
   * It takes no parameters and returns nothing, so an implementation can work only with the view
   * fields above.
   */
  public abstract void bindListeners();
}
