/*
 * Holds the views of a membership card: the CardView itself, text views for capacity, club and
 * period, and a RecyclerView for days. The constructor takes the recycler before the three text
 * views, so its parameter list differs from the field order, and callers must pass views in the
 * parameter sequence.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MembershipDetailsBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView capacityText;
    public final TextView clubText;
    public final RecyclerView membershipDaysRecycler;
    public final TextView periodText;

    public MembershipDetailsBinding(View view, CardView cardView, RecyclerView membershipDaysRecycler, TextView capacityText, TextView clubText, TextView periodText) {
        super(null, view, 0);
        this.cardView = cardView;
        this.membershipDaysRecycler = membershipDaysRecycler;
        this.capacityText = capacityText;
        this.clubText = clubText;
        this.periodText = periodText;
    }
}
