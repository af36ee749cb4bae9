/*
 * Handles a tap on a place suggestion: it fills the search box with the prediction's text, asks
 * the view model for that place's details, and then hides the keyboard.
 */
package app.filters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.PlaceFormatting;
import net.jalvovel.jalvovel.data.PlacesPrediction;
import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceSuggestionClickListener implements AdapterView.OnItemClickListener {
  public final PickLocationActivity activity;

  public PlaceSuggestionClickListener(PickLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    PickLocationActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The adapter item at the tapped position is cast to a prediction; a null item sets the search
    // box to null and skips the details request.
    PlacesPrediction item = (PlacesPrediction) parent.getAdapter().getItem(position);
    boolean flag = false;
    if (item != null) {
      PlaceFormatting formatting = item.getFormatting();
      if (formatting != null) {
        String main = formatting.getMain();
        if (main != null) {
          activity.getBinding().searchInput.setText(main);
          flag = true;
        }
      }
    }
    // No formatted main text: fall back to the full description
    if (!flag) {
      activity.getBinding().searchInput.setText(item != null ? item.getDescription() : null);
    }

    if (item != null) {
      String placeId = item.getPlaceId();
      if (placeId != null) {
        PlacesViewModel viewModel = activity.getViewModel();
        // A details request needs both the place ID and the key read from the app's string
        // resources; without a place ID no request is made and placeDetailsResults is left
        // untouched.
        String string = activity.getString(R.string.maps_api_key);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.maps_api_key)");
        viewModel.fetchPlaceDetails(placeId, string);
      }
    }
    // The keyboard is hidden whether or not a request was sent.
    activity.getAppUtil().hideKeyboard(new EditText[] {activity.getBinding().searchInput});
  }
}
