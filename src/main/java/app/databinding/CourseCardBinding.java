/*
 * Holds final references to a course CardView and its name, period, capacity and coursePt text
 * views. The constructor takes the views in alphabetical field order, and subclasses must pass
 * them in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CourseCardBinding extends ViewDataBinding {
  public final TextView courseCapacity;

  public final CardView courseCard;

  public final TextView courseName;

  public final TextView coursePeriod;

  public final TextView coursePt;

  public CourseCardBinding(View _root,
      TextView courseCapacity, CardView courseCard, TextView courseName, TextView coursePeriod,
      TextView coursePt) {
    super(null, _root, 0);
    this.courseCapacity = courseCapacity;
    this.courseCard = courseCard;
    this.courseName = courseName;
    this.coursePeriod = coursePeriod;
    this.coursePt = coursePt;
  }
}
