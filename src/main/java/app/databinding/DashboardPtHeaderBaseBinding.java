/*
 * Abstract binding for a dashboard header, holding a root LinearLayout, a circular picture view
 * and a title TextView. Subclasses fill all three through the single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DashboardPtHeaderBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView headerPic;

    @NonNull
    public final TextView headerTitle;

    public DashboardPtHeaderBaseBinding(View _root, LinearLayout rootLayout, CircleImageView headerPic,
            TextView headerTitle) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
        this.headerPic = headerPic;
        this.headerTitle = headerTitle;
    }

}
