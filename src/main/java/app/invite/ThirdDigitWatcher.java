/*
 * Moves focus from the third code box to the fourth once the third holds exactly one character,
 * and turns on the fourth box's cursor. It is the last of the three watchers that step the user
 * through the code boxes.
 */
package app.invite;

import android.text.Editable;
import android.text.TextWatcher;

import net.jalvovel.jalvovel.ui.invite.UseInviteActivity;

import ads.mediation.client.KotlinIntrinsics;

public final class ThirdDigitWatcher implements TextWatcher {
    public final UseInviteActivity activity;

    public ThirdDigitWatcher(UseInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        KotlinIntrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Only a length of exactly 1 advances. An emptied box, or one holding two pasted
        // characters, keeps focus.
        if (this.activity.getBinding().codeInput3.getText().toString().length() == 1) {
            this.activity.getBinding().codeInput3.clearFocus();
            this.activity.getBinding().codeInput4.requestFocus();
            this.activity.getBinding().codeInput4.setCursorVisible(true);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        KotlinIntrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    /**
     * Only the null check runs after an edit, and the same holds before one.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        KotlinIntrinsics.checkNotNullParameter(editable, "editable");
    }
}
