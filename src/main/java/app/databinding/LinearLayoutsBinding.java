/*
 * Abstract binding that exposes seven linear layouts, stored in the order the constructor takes
 * them, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class LinearLayoutsBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final LinearLayout seventhLayout;

  /**
   * Callers must pass the layouts in first-to-seventh order, since each parameter is copied
   * straight into the matching field.
   */
  public LinearLayoutsBinding(View _root,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout,
      LinearLayout seventhLayout) {
    super(null, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
  }
}
