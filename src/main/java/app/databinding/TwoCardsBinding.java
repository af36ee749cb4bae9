/*
 * Holds two CardViews, first and second, as final fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class TwoCardsBinding extends ViewDataBinding {
    public final CardView firstCard;
    public final CardView secondCard;

    public TwoCardsBinding(View view, CardView firstCard, CardView secondCard) {
        super(null, view, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
