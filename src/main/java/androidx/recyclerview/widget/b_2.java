package androidx.recyclerview.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helper of the adapters: DataBindingUtil.inflate of a list item with the inflater of
 * the context view's context, followed by Kotlin's not-null check of the result.
 */
public final class b_2 {
    private b_2() {
    }

    public static ViewDataBinding h(ViewGroup context, int layoutId, ViewGroup parent, String expression) {
        // attachToParent is false; the parent only supplies layout params, and RecyclerView adds
        // the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), layoutId, parent, false);
        // Throws, naming expression, when inflate returns null, as it does for a layout without a
        // binding.
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
