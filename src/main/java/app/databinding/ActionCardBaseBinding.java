/*
 * Holds typed references to the views of an action card: cancel, enrol, details and share buttons,
 * a card container, brief and date-time texts, an enrol options row with its price text, and a
 * subscription title with three icons. A subclass finds these views and hands them to the single
 * constructor, which stores each one in a public final field. Callers read the fields directly,
 * and each concrete subclass has to define refreshUi.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public  abstract class ActionCardBaseBinding extends ViewDataBinding {

    @NonNull public final Button cancelButton;
    @NonNull public final Button enrolButton;
    @NonNull public final CardView mainCardView;
    @NonNull public final TextView cardItemBrief;
    @NonNull public final TextView cardItemDatetime;
    @NonNull public final Button detailsButton;
    @NonNull public final LinearLayout enrolOptionsLayout;
    @NonNull public final TextView enrolPrice;
    @NonNull public final Button shareButton;
    @NonNull public final ImageView subscriptionIconOne;
    @NonNull public final ImageView subscriptionIconThree;
    @NonNull public final ImageView subscriptionIconTwo;
    @NonNull public final TextView subscriptionTitle;


    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the views in
     * this order. The three icons share the ImageView type, so the compiler would not catch a swap
     * of One, Two and Three.
     */
    public ActionCardBaseBinding(@NonNull View root_, @NonNull Button cancelButton, @NonNull Button enrolButton, @NonNull CardView mainCardView, @NonNull TextView cardItemBrief, @NonNull TextView cardItemDatetime, @NonNull Button detailsButton, @NonNull LinearLayout enrolOptionsLayout, @NonNull TextView enrolPrice, @NonNull Button shareButton, @NonNull ImageView subscriptionIconOne, @NonNull ImageView subscriptionIconThree, @NonNull ImageView subscriptionIconTwo, @NonNull TextView subscriptionTitle) {
        super(null, root_, 0);
        this.cancelButton = cancelButton;
        this.enrolButton = enrolButton;
        this.mainCardView = mainCardView;
        this.cardItemBrief = cardItemBrief;
        this.cardItemDatetime = cardItemDatetime;
        this.detailsButton = detailsButton;
        this.enrolOptionsLayout = enrolOptionsLayout;
        this.enrolPrice = enrolPrice;
        this.shareButton = shareButton;
        this.subscriptionIconOne = subscriptionIconOne;
        this.subscriptionIconThree = subscriptionIconThree;
        this.subscriptionIconTwo = subscriptionIconTwo;
        this.subscriptionTitle = subscriptionTitle;
    }
    public abstract void refreshUi();

}
