/*
 * Debounces range-slider changes for a DalnoTroFragment. Each change made by the user reads the
 * slider's range back into the fragment. It then replaces the fragment's refreshTimer with a new
 * Timer that runs DalnoTroRefreshTask 500 ms later. Only the timer stored in the fragment is ever
 * cancelled.
 */
package app.dalnotro;

import com.google.android.material.slider.RangeSlider;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener
  implements RangeSlider.OnChangeListener
{
  public final DalnoTroFragment fragment;
  
  public SliderChangeListener(DalnoTroFragment paramDalnoTroFragment)
  {
    fragment = paramDalnoTroFragment;
  }
  
  @Override
  public void onValueChange(RangeSlider paramObject, float value, boolean paramBoolean)
  {
    DalnoTroFragment paramDalnoTroFragment = fragment;
    RangeSlider paramRangeSlider = (RangeSlider)paramObject;
    DalnoTroFragment.Companion paramCompanion = DalnoTroFragment.Companion;
    Intrinsics.checkNotNullParameter(paramDalnoTroFragment, "this$0");
    Intrinsics.checkNotNullParameter(paramRangeSlider, "$noName_0");
    // Only changes made by the user count. Programmatic updates pass false and leave both the
    // range and the timer alone.
    if (paramBoolean)
    {
      paramDalnoTroFragment.readTimeSlider();
      Timer timer = paramDalnoTroFragment.refreshTimer;
      if (timer != null)
      {
        timer.cancel();
        paramDalnoTroFragment.refreshTimer = null;
      }
      // Restart the delay so only the last slider change triggers a refresh
      Timer newTimer = new Timer();
      paramDalnoTroFragment.refreshTimer = newTimer;
      // java.util.Timer runs the task on its own background thread, not the UI thread.
      newTimer.schedule(new DalnoTroRefreshTask(paramDalnoTroFragment), 500L);
    }
  }
}
