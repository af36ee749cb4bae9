/*
 * Holds two text views, one for a date-time and one for a message body, both fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class ChatMessageBinding extends ViewDataBinding {
    public final TextView datetimeText;
    public final TextView messageText;

    public ChatMessageBinding(View view, TextView datetimeText, TextView messageText) {
        super(null, view, 0);
        this.datetimeText = datetimeText;
        this.messageText = messageText;
    }
}
