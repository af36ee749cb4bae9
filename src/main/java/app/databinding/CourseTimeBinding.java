/*
 * Abstract holder for the six views of a course time row, kept in final fields: a LinearLayout
 * plus text views for date, duration, a position label, time and weekday. A subclass constructor
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CourseTimeBinding extends ViewDataBinding {
  public CourseTimeBinding(View root
  , LinearLayout courseTimeLayout, TextView timeDate, TextView timeDuration, TextView timePosLbl,
      TextView timeTime, TextView timeWeekday) {
    super(null, root, 0);
    // Parameters are in alphabetical order, not slot order, so a subclass must place each slot at
    // the matching parameter position.
    this.courseTimeLayout = courseTimeLayout;
    this.timeDate = timeDate;
    this.timeDuration = timeDuration;
    this.timePosLbl = timePosLbl;
    this.timeTime = timeTime;
    this.timeWeekday = timeWeekday;
  }
  @NonNull
  public final LinearLayout courseTimeLayout;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timePosLbl;

  @NonNull
  public final TextView timeTime;

  @NonNull
  public final TextView timeWeekday;
}
