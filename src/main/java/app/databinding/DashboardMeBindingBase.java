/*
 * Holds the dashboard header views: the chat badge label and frame, the chats frame, the outer
 * layout and the name text. Constructor arguments are positional and repeat types, so a caller
 * that swaps two FrameLayouts or two TextViews still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class DashboardMeBindingBase extends ViewDataBinding {
    public final TextView badgeLabel;
    public final FrameLayout badgeView;
    public final FrameLayout chatsView;
    public final LinearLayout meLayout;
    public final TextView meNameText;
    
    
    public DashboardMeBindingBase(View view, TextView textView, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, TextView textView2) {
        super(null, view, 0);
        this.badgeLabel = textView;
        this.badgeView = frameLayout;
        this.chatsView = frameLayout2;
        this.meLayout = linearLayout;
        this.meNameText = textView2;
    }
}
