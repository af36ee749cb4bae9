/*
 * Abstract binding exposing one sign-in text view and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class DashboardSignInBinding extends ViewDataBinding {
  public final TextView signIn;

  public DashboardSignInBinding(View _root, TextView signIn) {
    super(null, _root, 0);
    this.signIn = signIn;
  }
}
