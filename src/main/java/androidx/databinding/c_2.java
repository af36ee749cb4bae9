package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The name the adapters use for DataBindingUtil's inflate of a list item: inflated into parent's
 * layout params, not attached.
 */
public final class c_2 {
    private c_2() {
    }

    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
