/*
 * Binds a subscription history card with period, club and used text views, with the card from slot
 * 0 passed as the first superclass argument. The constructor then casts the superclass field
 * bottomView to CardView to clear its tag. No variables are bound, so A() only clears the mask and
 * C() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class SubscriptionHistoryBindingImpl extends SubscriptionHistoryBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.subscription_history_period, 1);
    sViewsWithIds.put(R.id.subscription_history_club, 2);
    sViewsWithIds.put(R.id.subscription_history_used, 3);
  }

  public long dirtyFlags = -1;

  public SubscriptionHistoryBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 4, sViewsWithIds));
  }

  private SubscriptionHistoryBindingImpl(View root,
      Object[] bindings) {
    // Text views go in club, period, used order, which is slots 2, 1 and 3.
    super(root
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    ((CardView) this.bottomView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    G();
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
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
}
