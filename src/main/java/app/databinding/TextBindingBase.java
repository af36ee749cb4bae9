/*
 * Base binding holding one text string, whose setter each subclass must define.
 */
package app.databinding;

import android.view.View;


public abstract class TextBindingBase extends ViewDataBinding {
    public String text;

    public abstract void setText(String text);

    public TextBindingBase(View view) {
        super(null, view, 0);
    }
}
