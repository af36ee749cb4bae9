/*
 * Abstract binding for an invite-code form: four EditText inputs and a submit Button, all
 * non-null. They are assigned one-to-one from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

public abstract class InviteCodeBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText codeInput1;

    @NonNull
    public final EditText codeInput2;

    @NonNull
    public final EditText codeInput3;

    @NonNull
    public final EditText codeInput4;

    @NonNull
    public final Button submitButton;

    /**
     * Parameters map to fields in the same order, with codeInput1 through codeInput4 first and
     * then submitButton.
     */
    public InviteCodeBaseBinding(View _root, EditText codeInput1, EditText codeInput2, EditText codeInput3,
            EditText codeInput4, Button submitButton) {
        super(null, _root, 0);
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.submitButton = submitButton;
    }

}
