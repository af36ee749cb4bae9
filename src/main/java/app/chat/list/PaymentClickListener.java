package app.chat.list;

import android.view.View;

import dashboard2.DashboardFragment;

/**
 * A payment option in the dashboard's payments dialog: opens its payment page and logs the click
 * with the source "dashboard".
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final DashboardFragment owner;
    public final String payment;
    public final int kind;

    public PaymentClickListener(DashboardFragment owner, String payment, int kind) {
        this.owner = owner;
        this.payment = payment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        owner.getAppUtil().openUrl(payment);
        owner.getAppUtil().logPaymentClick("dashboard");
    }
}
