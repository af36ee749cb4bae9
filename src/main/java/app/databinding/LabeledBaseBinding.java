/*
 * Abstract binding holding a root LinearLayout and a mutable label string that subclasses must
 * accept through setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LabeledBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout layoutRoot;
    // variables
    public String label;

    public LabeledBaseBinding(View _root, LinearLayout layoutRoot) {
        super(null, _root, 0);
        this.layoutRoot = layoutRoot;
    }

    /**
     * Marked nullable, so implementations must handle a null label.
     */
    public abstract void setLabel(@Nullable String label);

}
