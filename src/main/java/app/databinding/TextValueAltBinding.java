/*
 * Binds one string into the TextView at slot 1, with the slot 0 LinearLayout handed to
 * ScheduleDateHeaderBinding as container. setText writes the mValue field and executeBindings
 * reads mValue back, so mValue is the string that is shown. Bit 0 is set on each setText and bit 1
 * at construction; both are cleared when executeBindings takes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import net.jalvovel.jalvovel.R;

public final class TextValueAltBinding extends ScheduleDateHeaderBinding  {
  @NonNull
  public final TextView textView;

  public TextValueAltBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 2, null));
  }

  private TextValueAltBinding(View root, Object[] bindings) {
    super(root, (LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setText(@Nullable String text) {
    this.mValue = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    r();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mValue;
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: flags are 0x2 after construction, and setText ORs them to 0x3. Since 0x3 & 0x3
        // is nonzero, mValue is written once; the next pass with no setText sees 0.
        TextBindingAdapter.setText(this.textView, text);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
