/*
 * Abstract holder for an empty-schedule layout's description TextView, its LinearLayout and its
 * title TextView. It also holds the mText string and an abstract setText, which
 * ScheduleEmptyBinding implements by storing the value and marking it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScheduleEmptyBindingBase extends ViewDataBinding {
  public ScheduleEmptyBindingBase(View root
  , TextView scheduleEmptyDescr, LinearLayout scheduleEmptyLayout, TextView scheduleEmptyTitle) {
    super(null, root, 0);
    this.scheduleEmptyDescr = scheduleEmptyDescr;
    this.scheduleEmptyLayout = scheduleEmptyLayout;
    this.scheduleEmptyTitle = scheduleEmptyTitle;
  }
  @NonNull
  public final TextView scheduleEmptyDescr;

  @NonNull
  public final LinearLayout scheduleEmptyLayout;

  @NonNull
  public final TextView scheduleEmptyTitle;

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String mText;
}
