/*
 * Handles a tap on a place suggestion in TrainersMapActivity. It fills the search box with the
 * prediction's main text, falling back to its description. It then asks PlacesViewModel for the
 * place's details using the maps_api_key string and hides the keyboard.
 */
package app.trainers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.PlaceFormatting;
import net.jalvovel.jalvovel.data.PlacesPrediction;
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;

import app.filters.PlacesViewModel;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final TrainersMapActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrainersMapActivity trainersMapActivity = this.activity;
        // The adapter item is cast to PlacesPrediction. A null item sets null text and skips the
        // fetch.
        PlacesPrediction item = (PlacesPrediction) parent.getAdapter().getItem(position);
        PlaceFormatting formatting;
        String main;
        // Each assignment runs only if the previous link was non-null, so any null among item,
        // formatting or main falls back to the description.
        if (item != null && (formatting = item.getFormatting()) != null && (main = formatting.getMain()) != null) {
            trainersMapActivity.getBinding().searchInput.setText(main);
        } else {
            trainersMapActivity.getBinding().searchInput.setText(item != null ? item.getDescription() : null);
        }
        if (item != null) {
            String placeId = item.getPlaceId();
            // Without a place id no details request is sent, but the keyboard is still hidden
            // below.
            if (placeId != null) {
                PlacesViewModel viewModel = trainersMapActivity.getViewModel();
                String string = trainersMapActivity.getString(R.string.maps_api_key);
                viewModel.fetchPlaceDetails(placeId, string);
            }
        }

        trainersMapActivity.getAppUtil().hideKeyboard(new EditText[]{trainersMapActivity.getBinding().searchInput});
    }

    public SearchItemClickListener(TrainersMapActivity trainersMapActivity) {
        this.activity = trainersMapActivity;
    }
}
