/*
 * Binds a search form to SearchBinding without any data variables. The form has a state button, an
 * autocomplete input, a city text, a radius label, value and slider, a submit button and a
 * progress view. A() only clears the dirty mask and C() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.slider.Slider;

import net.jalvovel.jalvovel.R;

public final class SearchBindingImpl extends SearchBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 8 with the root layout at 0, which is why F gets a count of 9.
    sViewsWithIds.put(R.id.search_state_btn, 1);
    sViewsWithIds.put(R.id.search_input, 2);
    sViewsWithIds.put(R.id.city, 3);
    sViewsWithIds.put(R.id.pick_location_radius_label, 4);
    sViewsWithIds.put(R.id.pick_location_radius_value, 5);
    sViewsWithIds.put(R.id.pick_location_radius_slider, 6);
    sViewsWithIds.put(R.id.submit, 7);
    sViewsWithIds.put(R.id.progress, 8);
  }

  public long dirtyFlags = -1;

  public SearchBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 9, sViewsWithIds));
  }

  private SearchBindingImpl(View root, Object[] bindings) {
    // Argument order follows SearchBinding's constructor: city first, then radius label, slider
    // and value, then the input, the state button and submit.
    super(root
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (Slider) bindings[6]
        , (TextView) bindings[5]
        , (AutoCompleteTextView) bindings[2]
        , (ImageView) bindings[1]
        , (Button) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    G();
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean C() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
