/*
 * Holds the circular avatar image and the name label of one bound layout as final fields, and
 * passes the root view, null and 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBindingBase extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final TextView nameText;

    public AvatarBindingBase(View view, TextView textView, CircleImageView circleImageView) {
        super(null, view, 0);
        this.nameText = textView;
        this.avatarImage = circleImageView;
    }
}
