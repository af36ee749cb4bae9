/*
 * Binds a trainer info row: it passes the icon and root LinearLayout to ClubInfoBindingBase and
 * keeps the text view from objArr[1] as infoView. dirtyFlags is a bit mask: setInfo sets bit 0,
 * construction sets bit 1, and executeBindings writes the inherited info string into infoView when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import adapters.TextBindingAdapter;

import net.jalvovel.jalvovel.R;

public final class PtInfoBinding extends ClubInfoBindingBase {
    public final TextView infoView;
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pt_info_ic, 2);
    }

    public PtInfoBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 3, viewIds));
    }

    private PtInfoBinding(View viewRoot, Object[] objArr) {
        super(viewRoot, (ImageView)objArr[2], (LinearLayout)objArr[0]);
        this.dirtyFlags = -1;
        this.infoView = (TextView)objArr[1];
        this.infoView.setTag(null);
        this.addressLayout.setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String text;
        synchronized (this) {
            // Reading and clearing under one lock means a setInfo that arrives afterwards sets its
            // bit again for the next pass. After construction and one setInfo, the mask is 2 | 1 =
            // 3, so a single execution writes the text.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        text = this.info;
        // bit 0: info text changed, bit 1: full rebind
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.infoView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setInfo(String str) {
        this.info = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        r();
        requestRebind();
    }
}
