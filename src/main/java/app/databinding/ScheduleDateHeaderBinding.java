package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A date header row of a schedule list: a container around the bound date text.
 */
public abstract class ScheduleDateHeaderBinding extends StringHolderBinding {
    public final LinearLayout container;

    /**
     * The base takes only the root, so the container is held here alone.
     */
    public ScheduleDateHeaderBinding(View _root, LinearLayout container) {
        super(_root);
        this.container = container;
    }
}
