/*
 * Holds a single Button, passed in once at construction and kept as a final field for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;


public abstract class ActionButtonBinding extends ViewDataBinding {
    public final Button actionButton;

    public ActionButtonBinding(View view, Button actionButton) {
        super(null, view, 0);
        this.actionButton = actionButton;
    }
}
