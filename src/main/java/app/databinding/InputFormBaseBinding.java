/*
 * Holds the views of an input form: an EditText for entry, an action Button, a ProgressBar, and
 * six TextViews for header, footer, status, label, hint and value. All are set once in the
 * constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class InputFormBaseBinding extends ViewDataBinding {

    @NonNull public final Button actionButton;
    @NonNull public final TextView footerText;
    @NonNull public final TextView headerText;
    @NonNull public final TextView hintText;
    @NonNull public final EditText inputEdit;
    @NonNull public final TextView labelText;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView statusText;
    @NonNull public final TextView valueText;

    /**
     * Six parameters share the TextView type, so a caller that swaps, say, hintText and valueText
     * still compiles but binds the wrong view.
     */
    public InputFormBaseBinding(@NonNull View root_, @NonNull TextView headerText, @NonNull EditText inputEdit, @NonNull ProgressBar progressBar, @NonNull Button actionButton, @NonNull TextView footerText, @NonNull TextView statusText, @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView valueText) {
        super(null, root_, 0);
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.headerText = headerText;
        this.hintText = hintText;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.valueText = valueText;
    }

}
