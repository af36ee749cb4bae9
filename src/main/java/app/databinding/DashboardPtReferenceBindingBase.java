/*
 * Keeps the views of a dashboard reference card (the card, its inner layout, the name text and the
 * circular picture) in final fields set once by the constructor. A subclass locates these views
 * and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DashboardPtReferenceBindingBase extends ViewDataBinding {
    public final RelativeLayout ptLayout;
    public final TextView ptName;
    public final CircleImageView ptPic;
    public final CardView ptReferenceCard;

    public DashboardPtReferenceBindingBase(View view, RelativeLayout ptLayout, TextView ptName, CircleImageView ptPic, CardView ptReferenceCard) {
        super(null, view, 0);
        this.ptLayout = ptLayout;
        this.ptName = ptName;
        this.ptPic = ptPic;
        this.ptReferenceCard = ptReferenceCard;
    }
}
