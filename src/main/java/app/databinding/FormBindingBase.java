package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


/**
 * Generic two-input form with a label, a submit button and a status line. The views are fixed once
 * the constructor has run.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public final EditText emailInput;
    public final TextView firstLabel;
    public final EditText passwordInput;
    public final Button submitButton;
    public final TextView statusText;
    
    
    /**
     * Parameter order is input, label, input, button, status. It alternates types, so a wrong
     * order fails with a ClassCastException or a compile error only when the types differ.
     */
    public FormBindingBase(View view, EditText editText, TextView textView, EditText editText2, Button button, TextView textView2) {
        super(null, view, 0);
        this.emailInput = editText;
        this.firstLabel = textView;
        this.passwordInput = editText2;
        this.submitButton = button;
        this.statusText = textView2;
    }
}
