/*
 * Binds the value string to a single text view that is the root itself. setValue stores the string
 * and raises bit 1. A() copies and clears the flags under the lock and writes the text when bit 1
 * or the constructor's bit 2 is set. If setValue never ran, the first pass writes null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class TextBinding2 extends SingleViewBinding  {

  public final TextView textView;
  public long dirtyFlags = -1L;
  /** The header text. */
  public String value;

  public final void setValue(String value) {
    this.value = value;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    r();
    G();
  }

  public TextBinding2(View root) {
    // No id map is passed and the count is 1, so slot 0, the root, is the only entry read.
    this(root, ViewDataBinding.F(null, root, 1, null));
  }

  private TextBinding2(View root, Object[] bindings) {
    super(root);
    this.textView = (TextView) bindings[0];
    textView.setTag( null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 2;
    }
    G();
  }

  @Override
  public final boolean C() {
    synchronized(this) {
        if(dirtyFlags != 0) {
          return true;
        }
        return false;
    }
  }

  @Override
  public final void A() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      String text = (String) (Object) (this.value);

    if ((dirtyFlags & 3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }

}
