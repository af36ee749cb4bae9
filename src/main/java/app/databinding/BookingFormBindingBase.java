/*
 * Abstract holder for seven view references of a booking form: two text views, a Slider, a label,
 * an AutoCompleteTextView, an ImageView and a submit Button. A subclass constructor supplies the
 * views. The fields are final, so the same view objects stay bound for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public abstract class BookingFormBindingBase extends ViewDataBinding {
  public BookingFormBindingBase(View root
  , TextView bookingPickDate, TextView bookingSelectedDate, Slider bookingSlider,
      TextView bookingLabel, AutoCompleteTextView bookingAutoComplete, ImageView bookingIcon,
      Button infoSubmitButton) {
    super(null, root, 0);
    // Each argument is stored exactly as passed. androidx @NonNull is only an annotation, so
    // nothing here rejects a null view.
    this.bookingPickDate = bookingPickDate;
    this.bookingSelectedDate = bookingSelectedDate;
    this.bookingSlider = bookingSlider;
    this.bookingLabel = bookingLabel;
    this.bookingAutoComplete = bookingAutoComplete;
    this.bookingIcon = bookingIcon;
    this.infoSubmitButton = infoSubmitButton;
  }
  @NonNull
  public final TextView bookingPickDate;

  @NonNull
  public final TextView bookingSelectedDate;

  @NonNull
  public final Slider bookingSlider;

  @NonNull
  public final TextView bookingLabel;

  @NonNull
  public final AutoCompleteTextView bookingAutoComplete;

  @NonNull
  public final ImageView bookingIcon;

  @NonNull
  public final Button infoSubmitButton;
}
