package r0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The name the bindings use for data binding's TextViewBindingAdapter.
 */
public final class a_2 {
    private a_2() {
    }

    /** TextViewBindingAdapter.setText: sets the text unless it is unchanged. */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
