/*
 * Shows place predictions in the dropdown of a search box. getView puts each prediction's
 * description into its row. The filter leaves the list as it was given and only asks the view to
 * redraw. The row layout's root must be a TextView, because getView casts the row to one.
 */
package app.filters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.List;

import net.jalvovel.jalvovel.data.PlacesPrediction;

/**
 * Place predictions under a search box. The service has already matched them to the typed text,
 * so the filter keeps every one; each row shows the prediction's description.
 */
public final class SuggestionAdapter extends ArrayAdapter<PlacesPrediction> {

    public SuggestionAdapter(Context context, int resource, List<PlacesPrediction> predictions) {
        super(context, resource, predictions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates the row or reuses convertView; the default text it sets is
        // replaced on the next lines.
        TextView view = (TextView) super.getView(position, convertView, parent);
        PlacesPrediction item = getItem(position);
        // If the position holds a null prediction, the row text is set to null, so the row shows
        // as empty.
        view.setText(item != null ? item.getDescription() : null);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Only the current count is reported and no values list is set, so the items stay
                // the same whatever was typed.
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Redraws the dropdown with the items as they already are.
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // When a row is picked, its description goes into the search box; any value that
                // is not a prediction gives an empty string.
                return resultValue instanceof PlacesPrediction ? ((PlacesPrediction) resultValue).getDescription() : "";
            }
        };
    }
}
