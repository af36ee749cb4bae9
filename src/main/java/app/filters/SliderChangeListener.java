/*
 * Refreshes the radius label on the location-picking screen when the user drags the radius slider.
 */
package app.filters;

import com.google.android.material.slider.Slider;

import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
  public final PickLocationActivity activity;

  public SliderChangeListener(PickLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onValueChange(Slider value, float newValue, boolean fromUser) {
    PickLocationActivity activity = this.activity;
    Slider slider = (Slider) value;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(slider, "$noName_0");
    // Changes made in code rather than by the user are ignored, so setting the slider
    // programmatically leaves the label as it is.
    if (fromUser) {
      activity.updateRadiusLabel();
    }
  }
}
