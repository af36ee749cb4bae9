/*
 * Binds the price-card layout, whose root CardView is slot 0 and whose five mapped views are slots
 * 1 to 5. These go to PtPriceBaseBinding with the icon reordered ahead of price and label.
 * Construction sets the dirty flag to 1 under the lock. C reports it pending until A resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PtPriceBinding extends app.databinding.PtPriceBaseBinding  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The map puts the layout at 1, name at 2, price at 3, pay label at 4 and pay icon at 5.
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.pt_price_layout, 1);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.pt_price_name, 2);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.pt_price_price, 3);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.pt_price_pay_lbl, 4);
        VIEW_ID_MAP.put(net.jalvovel.jalvovel.R.id.pt_price_pay_icon, 5);
    }

    public long mDirtyFlags = -1L;

    public PtPriceBinding(View root) {
        // The count 6 is the root slot plus five mapped ids.
        this(root, ViewDataBinding.F(null, root, 6, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout
    private PtPriceBinding(View root, Object[] bindings) {
        // The parameter order differs from the slot order: the icon is slot 5, the price slot 3
        // and the label slot 4.
        super(root, (CardView) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // The root is slot 0, so cardView and the root view are the same object here.
        this.cardView.setTag(null);
        root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final void A() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean C() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
