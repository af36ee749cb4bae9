package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The name the bindings use for the android:text binding adapter of data binding's library.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        // Leaves the view alone when the new text equals the current one.
        TextViewBindingAdapter.setText(view, text);
    }
}
