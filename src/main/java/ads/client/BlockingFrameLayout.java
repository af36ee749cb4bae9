/*
 * A FrameLayout whose overrides for adding, removing and reordering children, dispatching touches
 * and reacting to visibility changes never reach FrameLayout, because each one throws.
 */
package ads.client;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class BlockingFrameLayout extends FrameLayout {
    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View view) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final void removeView(View view) {
        throw null;
    }

    /**
     * The constructor is protected in a final class, so only code in this package can call it, and
     * it hands FrameLayout a null Context.
     */
    protected BlockingFrameLayout() {
        super(null);
    }
}
