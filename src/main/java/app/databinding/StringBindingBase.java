/*
 * Abstract base holding only a nullable mText string and an abstract setText, for subclasses that
 * bind a single string.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class StringBindingBase extends ViewDataBinding {
  public StringBindingBase(View root
  ) {
    super(null, root, 0);
  }
  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String mText;
}
