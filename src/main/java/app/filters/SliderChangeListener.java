package app.filters;

import com.google.android.material.slider.Slider;

import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;

import ads.mediation.client.q7_2;

/**
 * Refreshes the radius label on slider moves.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
  public final PickLocationActivity activity;

  public SliderChangeListener(PickLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onValueChange(Slider value, float newValue, boolean fromUser) {
    PickLocationActivity activity = this.activity;
    Slider slider = (Slider) value;
    q7_2.l(activity, "this$0");
    q7_2.l(slider, "$noName_0");
    // Only user drags update the label; programmatic value changes leave it as it is.
    if (fromUser) {
      activity.updateRadiusLabel();
    }
  }
}
