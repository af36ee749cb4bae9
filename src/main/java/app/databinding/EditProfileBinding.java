/*
 * Binds a Me object onto the name, email and phone fields and exposes the other inputs, buttons
 * and progress bars through its base. setMe stores the object and raises bit 1 of dirtyFlags. A()
 * copies and clears the flags under the lock, reads three strings from the object and writes them
 * into the fields. The constructor raises bit 2, so the first A() performs the writes even before
 * any setMe call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;


import net.jalvovel.jalvovel.entity.Me;

public final class EditProfileBinding extends EditProfileBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each layout id to its slot in the bindings array the private constructor reads. Slot 0
    // and slots 1 to 3, the three bound fields, have no entry. The 18 passed to F is one past the
    // highest slot, 17.
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_profile_name_icon, 4);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.email_layout, 5);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_profile_email_icon, 6);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_profile_phone_icon, 7);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_profile_submit, 8);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_profile_progress, 9);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.profile_password_layout, 10);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.change_password_current_password, 11);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.change_password_new_password, 12);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.change_password_submit, 13);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.change_password_progress, 14);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.remove_account, 15);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.logout, 16);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.remove_account_progress, 17);
  }

  public long dirtyFlags = -1L;

  public EditProfileBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 18, sViewsWithIds));
  }

  private EditProfileBinding(View root, Object[] bindings) {
    // Order must match the base constructor. Slot 2 becomes emailField, slot 1 nameField and slot
    // 3 phoneField. Swapping indices would put a view in the wrong field or throw on a failed
    // cast.
    super(root,
      (EditText) bindings[11],
      (EditText) bindings[12],
      (ProgressBar) bindings[14],
      (Button) bindings[13],
      (EditText) bindings[2],
      (EditText) bindings[1],
      (EditText) bindings[3],
      (ProgressBar) bindings[9],
      (Button) bindings[8],
      (LinearLayout) bindings[5],
      (Button) bindings[16],
      (LinearLayout) bindings[10],
      (Button) bindings[15],
      (ProgressBar) bindings[17]
    );
    ImageView emailIconView = (ImageView) bindings[6];
    ImageView nameIconView = (ImageView) bindings[4];
    ImageView phoneIconView = (ImageView) bindings[7];
    emailField.setTag( null);
    nameField.setTag( null);
    phoneField.setTag( null);
    ScrollView fvScrollView = (ScrollView) bindings[0];
    fvScrollView.setTag( null);
    root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 2;
    }
    G();
  }

  @Override
  public final boolean C() {
    synchronized(this) {
        if(dirtyFlags != 0) {
          return true;
        }
        return false;
    }
  }

  @Override
  public final void A() {
    long dirtyFlags = 0;
    String meEmail = null;
    String meName = null;
    String mePhone = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      Me me = this.me;

    // Getters are called only on a non-null object. With me null, all three strings stay null and
    // the block below sets each field's text to null. The mask 0x3 equals the 3L used below.
    if (( (dirtyFlags & 0x3L) != 0) && (me != null)) {
        // read me.name
      meName = me.getName();
        // read me.email
      meEmail = me.getEmail();
        // read me.phone
      mePhone = me.getPhone();
    }

    // If setMe runs before the first A(), the flags are 2 | 1 = 3 and one pass fills all three
    // fields. Either bit alone also passes this test.
    if ((dirtyFlags & 3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, meEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, meName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, mePhone);
    }
  }

  @Override
  public final void setMe(Me me) {
    this.me = me;
    synchronized(this) {
      dirtyFlags |= 1L;
    };
    r();
    G();
  }

}
