/*
 * Abstract holder for a category picker's views: a RecyclerView, a submit Button, and two
 * TextViews for clearing the filter and showing the selection. The constructor stores each in a
 * final field; nothing is bound or updated here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PickCategsBindingBase extends ViewDataBinding {
  public PickCategsBindingBase(View root
  , RecyclerView categsRecyclerView, Button infoSubmitButton, TextView pickCategsClearFilter,
      TextView pickCategsSelected) {
    super(null, root, 0);
    this.categsRecyclerView = categsRecyclerView;
    this.infoSubmitButton = infoSubmitButton;
    this.pickCategsClearFilter = pickCategsClearFilter;
    this.pickCategsSelected = pickCategsSelected;
  }
  @NonNull
  public final RecyclerView categsRecyclerView;

  @NonNull
  public final Button infoSubmitButton;

  @NonNull
  public final TextView pickCategsClearFilter;

  @NonNull
  public final TextView pickCategsSelected;
}
