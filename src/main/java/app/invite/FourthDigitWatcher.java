/*
 * Watches the fourth invite code input on UseInviteActivity, reading the field through the
 * activity's binding each time. Once the field holds exactly one character, its focus is cleared.
 * Only onTextChanged acts; the other two callbacks just check that their arguments are non-null.
 */
package app.invite;

import android.text.Editable;
import android.text.TextWatcher;

import net.jalvovel.jalvovel.ui.invite.UseInviteActivity;

import ads.mediation.client.KotlinIntrinsics;

/**
 * The last code digit: once it holds exactly one character the code is complete, so the field
 * gives up its focus.
 */
public final class FourthDigitWatcher implements TextWatcher {
    public final UseInviteActivity activity;

    public FourthDigitWatcher(UseInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        KotlinIntrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Checks the field's own text rather than charSequence. After typing '7' into an empty
        // field the length is 1, so focus is cleared; an empty or longer text keeps the focus.
        if (this.activity.getBinding().codeInput4.getText().toString().length() == 1) {
            this.activity.getBinding().codeInput4.clearFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        KotlinIntrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        KotlinIntrinsics.checkNotNullParameter(editable, "editable");
    }
}
