/*
 * Binds one club name string to the clubInfoName text view. setClubName stores the string and sets
 * bit 0 of mDirtyFlags. executeBindings takes and clears all flags under the object lock, then
 * writes the name when bit 0 or bit 1 was set. The constructor sets bit 1, so the first pass
 * writes the text even before any name is given, with null in that case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import net.jalvovel.jalvovel.R;

public final class ClubInfoBinding extends SwipeRefreshBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    // The logo id is paired with index 2, the slot the constructor casts to ImageView. Slots 0 and
    // 1 have no entry here.
    sViewsWithIds.put(R.id.club_info_logo, 2);
  }

  @NonNull
  public final TextView clubInfoName;
  @Nullable
  public java.lang.String mClubName;

  public ClubInfoBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 3, sViewsWithIds));
  }

  private ClubInfoBinding(View root, Object[] bindings) {
    super(root);
    ImageView clubInfoLogo = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    this.clubInfoName = (TextView) bindings[1];
    this.clubInfoName.setTag(null);
    // Attaches this binding to the root view under the R.id.dataBinding key, so it can be read
    // back from the root with getTag(R.id.dataBinding).
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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

  public final void setClubName(@Nullable java.lang.String clubName) {
    this.mClubName = clubName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String clubName = mClubName;
    // Example: construction leaves 0x2 and setClubName ORs in 0x1, giving 0x3. Since 0x3 & 0x3 is
    // nonzero, the name is written. A later pass with no new setter call sees 0 and skips the
    // write.
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText(this.clubInfoName, clubName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clubName
      flag 1 (0x2L): null
    flag mapping end*/
}
