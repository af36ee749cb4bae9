/*
 * Base binding around one extra view; the one-argument constructor leaves that view field null.
 */
package app.databinding;

import android.view.View;


public abstract class SingleViewBinding extends ViewDataBinding {
    public View view;

    public SingleViewBinding(View root, View view) {
        super(null, root, 0);
        this.view = view;
    }

    public SingleViewBinding(View root) {
        super(null, root, 0);
    }
}
