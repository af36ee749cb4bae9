package app.databinding;

import android.view.View;

/**
 * A filter list section header; its title is the bound text.
 */
public abstract class FilterHeaderBinding extends TextBindingBase {
    public FilterHeaderBinding(View view) {
        super(view);
    }

    /**
     * Final, so no subclass can change how the title reaches the bound text.
     */
    public final void setTitle(String title) {
        setText(title);
    }
}
