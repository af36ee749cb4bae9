/*
 * Stores the chat icon ImageView and its enclosing LinearLayout as final fields, assigned by
 * position, so callers must pass the icon before the container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


public abstract class ClubInfoBindingBase2 extends ViewDataBinding {
    public final ImageView chatIcon;
    public final LinearLayout container;
    
    
    public ClubInfoBindingBase2(View view, ImageView imageView, LinearLayout linearLayout) {
        super(null, view, 0);
        this.chatIcon = imageView;
        this.container = linearLayout;
    }
}
