package k9;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * Picasso's RequestCreator under its short name: c(resId) = placeholder, b(view, callback) = into.
 */
public final class w_2 {
    public final RequestCreator request;

    public w_2(RequestCreator request) {
        this.request = request;
    }

    public final w_2 c(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public final void b(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
