/*
 * Abstract card-header binding holding a title view between a top and a bottom view, with an
 * optional subtitle view. Subclasses pick one of two constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class CardHeaderBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View topView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View bottomView;

    /**
     * Not final and assigned only by the five-argument constructor, so it stays null after the
     * four-argument one.
     */
    public TextView subtitleView;

    public CardHeaderBaseBinding(View _root, View topView, TextView titleView, View bottomView) {
        super(null, _root, 0);
        this.topView = topView;
        this.titleView = titleView;
        this.bottomView = bottomView;
    }

    /**
     * Views are placed by position, not by name: cardView goes to bottomView, subtitleView to
     * topView, and labelHeader to subtitleView.
     */
    public CardHeaderBaseBinding(View _root, CardView cardView, TextView titleView, TextView subtitleView,
            TextView labelHeader) {
        super(null, _root, 0);
        this.bottomView = cardView;
        this.titleView = titleView;
        this.topView = subtitleView;
        this.subtitleView = labelHeader;
    }

}
