/*
 * Builds the membership card binding from a view whose slot 0 is a CardView. The id table puts
 * capacity, period, club and the days recycler in slots 1 to 4. The private constructor reorders
 * them to the base signature: recycler from slot 4, then capacity 1, club 3, period 2. No data is
 * bound; executeBindings only clears the dirty flags set to 1 at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.R;

public final class MembershipDetailsBindingImpl extends MembershipDetailsBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.subscription_capacity, 1);
        VIEWS_WITH_IDS.put(R.id.subscription_period, 2);
        VIEWS_WITH_IDS.put(R.id.subscription_club, 3);
        VIEWS_WITH_IDS.put(R.id.membership_days_recycler, 4);
    }
    public long dirtyFlags = -1L;

    public MembershipDetailsBindingImpl(View view) {
        this(view, ViewDataBinding.F(null, view, 5, VIEWS_WITH_IDS));
    }

    private MembershipDetailsBindingImpl(View view, Object[] bindings) {
        super(view, (CardView) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

}
