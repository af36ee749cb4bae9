/*
 * Binds one string to the TextView at slot 1 of a row whose slot 0 is a LinearLayout; both views
 * are read by index, with no id map. setText stores mText and sets bit 0 of mDirtyFlags.
 * executeBindings then clears all flags under the lock and writes mText through
 * TextBindingAdapter.setText when bit 0 or the constructor's bit 1 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import net.jalvovel.jalvovel.R;

public final class TextRowBinding extends ContainerTextBinding  {
  @NonNull
  public final TextView mboundView1;

  public TextRowBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 2, null));
  }

  private TextRowBinding(View root, Object[] bindings) {
    // The superclass keeps the root container; slot 1 is read here.
    super(root, (LinearLayout) bindings[0]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 1 makes the first executeBindings write mText even if setText was never called, so
        // the view starts from the current value.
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
  public final void setText(@Nullable java.lang.String text) {
    this.mText = text;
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
    java.lang.String text = mText;
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText(this.mboundView1, text);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
