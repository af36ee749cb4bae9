/*
 * Shows a trainer's name in the card's name view. setTrainer stores the trainer and sets dirty bit
 * 0x1, and the constructor seeds bit 0x2. A() takes and clears the mask, then reads the name when
 * either bit is set. Only the name is bound; the picture, address and categories are just exposed
 * as views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import co.lujun.androidtagview.TagContainerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.PersonalTrainer;

public final class PersonalTrainerBindingImpl extends PersonalTrainerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The name view has no id entry yet occupies slot 1, and the root container is slot 0, so 5
    // slots cover indexes 0 through 4.
    sViewsWithIds.put(R.id.pt_pic, 2);
    sViewsWithIds.put(R.id.pt_address, 3);
    sViewsWithIds.put(R.id.pt_categs, 4);
  }

  public long dirtyFlags = -1;

  public PersonalTrainerBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 5, sViewsWithIds));
  }

  private PersonalTrainerBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[3]
        , (TagContainerLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        , (CircleImageView) bindings[2]
        );
    this.container.setTag(null);
    this.name.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    G();
  }

  @Override
  public final void A() {
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    net.jalvovel.jalvovel.entity.PersonalTrainer trainer = this.trainer;
    // This stays null when the trainer is null, so a missing trainer sets the name view's text to
    // null instead of failing.
    java.lang.String trainerName = null;

    if ((localDirtyFlags & 0x3L) != 0) {
        if (trainer != null) {
          // read trainer.name
          trainerName = trainer.getName();
        }
    }
    // Example: after setTrainer the mask is 0x1, and 0x1 & 0x3 = 1, so the name is written.
    if ((localDirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, trainerName);
    }
  }

  @Override
  public final boolean C() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setTrainer(PersonalTrainer Trainer) {
    this.trainer = Trainer;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    r();
    super.G();
  }

}
