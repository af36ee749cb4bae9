/*
 * Abstract binding holding two text views, first and second, in constructor order, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public TextPairBinding(View _root, TextView firstText, TextView secondText) {
    super(null, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
