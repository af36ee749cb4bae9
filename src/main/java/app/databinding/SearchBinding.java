package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * The pick-location form: BookingFormBindingBase's views, in its order (city, radius label,
 * radius slider, radius value, search input, search state icon, submit button).
 */
public abstract class SearchBinding extends BookingFormBindingBase {
    public SearchBinding(View root, TextView city, TextView radiusLabel, Slider radiusSlider,
            TextView radiusValue, AutoCompleteTextView searchInput, ImageView searchStateIcon,
            Button submitButton) {
        super(root, city, radiusLabel, radiusSlider, radiusValue, searchInput, searchStateIcon, submitButton);
    }
}
