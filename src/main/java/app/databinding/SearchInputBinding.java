/*
 * Holds an autocomplete text field and an icon image, both final and assigned once in the
 * constructor for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;


public abstract class SearchInputBinding extends ViewDataBinding {
    public final AutoCompleteTextView searchInput;
    public final ImageView searchIcon;

    public SearchInputBinding(View view, AutoCompleteTextView searchInput, ImageView searchIcon) {
        super(null, view, 0);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }
}
