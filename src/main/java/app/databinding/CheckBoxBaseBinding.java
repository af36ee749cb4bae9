/*
 * Abstract binding holding a single non-null AppCompatCheckBox for subclasses that bind a checkbox
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatCheckBox checkBox;

    public CheckBoxBaseBinding(View _root, AppCompatCheckBox checkBox) {
        super(null, _root, 0);
        this.checkBox = checkBox;
    }

}
