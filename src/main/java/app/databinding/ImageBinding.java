/*
 * Abstract binding holding a single image view and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;


public abstract class ImageBinding extends ViewDataBinding {
  public final ImageView image;

  public ImageBinding(View _root, ImageView image) {
    super(null, _root, 0);
    this.image = image;
  }
}
