/*
 * Holds final references to a chat screen's input field, message list and send button. A subclass
 * constructor supplies them with the root view, and they cannot be reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBinding extends ViewDataBinding {
  public final EditText chatInput;

  public final RecyclerView chatRecyclerView;

  public final ImageButton chatSend;

  public ChatBinding(View _root,
      EditText chatInput, RecyclerView chatRecyclerView, ImageButton chatSend) {
    super(null, _root, 0);
    this.chatInput = chatInput;
    this.chatRecyclerView = chatRecyclerView;
    this.chatSend = chatSend;
  }
}
