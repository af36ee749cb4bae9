package chat;

import android.view.View;

import app.filters.FilterAdapter;
import net.jalvovel.jalvovel.data.Categories;

/**
 * Category row click of the filters list: hands the tapped category to the adapter's listener.
 * The filters list builds it with kind 3, the only kind there is.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final Object item;
    public final int kind;

    public ItemClickHandler(FilterAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // item must be a Categories, or the tap throws ClassCastException. The listener is read at
        // click time, so a replacement set later is the one used.
        adapter.listener.onCategoryPicked((Categories) item);
    }
}
