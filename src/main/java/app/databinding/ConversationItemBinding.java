/*
 * Holds the views of one conversation item (the root row, name, last message, time and avatar) as
 * final fields fixed at construction, so code that fills an item reads them without any lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ConversationItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView lastMessageText;
    public final TextView timeText;
    public final ImageView avatarView;

    public ConversationItemBinding(View view, LinearLayout rootLayout, TextView nameText, TextView lastMessageText, TextView timeText, ImageView avatarView) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.lastMessageText = lastMessageText;
        this.timeText = timeText;
        this.avatarView = avatarView;
    }
}
