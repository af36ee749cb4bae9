/*
 * Hands focus from the second code box to the third once the second holds exactly one character,
 * and shows the third box's cursor. It is the middle link between FirstDigitWatcher and
 * ThirdDigitWatcher.
 */
package app.invite;

import android.text.Editable;
import android.text.TextWatcher;

import net.jalvovel.jalvovel.ui.invite.UseInviteActivity;

import ads.mediation.client.KotlinIntrinsics;

public final class SecondDigitWatcher implements TextWatcher {
    public final UseInviteActivity activity;

    public SecondDigitWatcher(UseInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        KotlinIntrinsics.checkNotNullParameter(charSequence, "charSequence");
        // The length comes from the box itself after the change. Clearing the box gives 0, and a
        // two-character paste gives 2, so in neither case does focus move.
        if (this.activity.getBinding().codeInput2.getText().toString().length() == 1) {
            this.activity.getBinding().codeInput2.clearFocus();
            this.activity.getBinding().codeInput3.requestFocus();
            this.activity.getBinding().codeInput3.setCursorVisible(true);
        }

    }

    /**
     * Nothing besides the null check runs here, and the same holds for afterTextChanged below.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        KotlinIntrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        KotlinIntrinsics.checkNotNullParameter(editable, "editable");
    }
}
