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
    /**
     * Parameters follow the base constructor's order. city, radiusLabel and radiusValue are all
     * TextViews, so a swapped argument compiles but binds the wrong view.
     */
    public SearchBinding(View root, TextView city, TextView radiusLabel, Slider radiusSlider,
            TextView radiusValue, AutoCompleteTextView searchInput, ImageView searchStateIcon,
            Button submitButton) {
        super(root, city, radiusLabel, radiusSlider, radiusValue, searchInput, searchStateIcon, submitButton);
        // These are the same instances the base received, so both names change one view.
        this.city = city;
        this.radiusSlider = radiusSlider;
        this.radiusValue = radiusValue;
        this.searchInput = searchInput;
        this.searchStateIcon = searchStateIcon;
        this.submitButton = submitButton;
    }

    // The same views under the names the location screen uses.
    public final TextView city;
    public final Slider radiusSlider;
    public final TextView radiusValue;
    public final AutoCompleteTextView searchInput;
    public final ImageView searchStateIcon;
    public final Button submitButton;
}
