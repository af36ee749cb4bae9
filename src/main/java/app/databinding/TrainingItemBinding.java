/*
 * Concrete training card binding. Seven ids are paired with slots 1 to 7, the CardView at slot 0
 * and those seven views go to FindTrainingBinding, and the card's tag is cleared. No values are
 * bound, so executeBindings only clears mDirtyFlags. hasPendingBindings stays true from
 * construction until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class TrainingItemBinding extends FindTrainingBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.schedule_is_online, 1);
    sViewsWithIds.put(R.id.schedule_is_for_kids, 2);
    sViewsWithIds.put(R.id.training_time, 3);
    sViewsWithIds.put(R.id.training_name, 4);
    sViewsWithIds.put(R.id.training_desc, 5);
    sViewsWithIds.put(R.id.training_btn, 6);
    sViewsWithIds.put(R.id.training_progress, 7);
  }

  public TrainingItemBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 8, sViewsWithIds));
  }

  private TrainingItemBinding(View root, Object[] bindings) {
    // Base order by slot: slots 2 and 1 are the two ImageViews (kids, then online), 6 the Button,
    // 5 and 4 the description and name texts, 7 the progress LinearLayout, 3 the time text, and 0
    // the card.
    super(root, (ImageView) bindings[2], (ImageView) bindings[1], (Button) bindings[6],
        (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[7],
        (TextView) bindings[3], (CardView) bindings[0]);
    this.card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
