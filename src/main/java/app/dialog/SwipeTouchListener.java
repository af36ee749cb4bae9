/*
 * Forwards every touch on a view to a GestureDetector whose callbacks come from the inner
 * SwipeGestureListener, which then invokes the overridable hooks. A fling counts only if its
 * travel along the dominant axis exceeds 100 pixels and its velocity on that axis exceeds 100
 * pixels per second. Only vertical flings reach a hook.
 */
package app.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

import ads.mediation.client.KotlinIntrinsics;

/**
 * Turns touches into gestures: a vertical swipe calls onSwipeUp or onSwipeDown and a tap calls
 * onClick, which subclasses override.
 */
public class SwipeTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context) {
        // The inner instance is bound to this listener, so its callbacks reach subclass overrides
        // of the hooks.
        this.gestureDetector = new GestureDetector(context, this.new SwipeGestureListener());

    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        KotlinIntrinsics.checkNotNullParameter(motionEvent, "motionEvent");

        // Returns the detector's answer, which is true for each down event because onDown returns
        // true.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onClick() {
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        public final int swipeThreshold;
        public final int swipeVelocityThreshold;

        public SwipeGestureListener() {
            swipeThreshold = 100;
            swipeVelocityThreshold = 100;
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            KotlinIntrinsics.checkNotNullParameter(e, "e");
            Objects.requireNonNull(SwipeTouchListener.this);
            return super.onDoubleTap(e);
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2,
                                     float velocityX, float velocityY) {
            KotlinIntrinsics.checkNotNullParameter(e1, "e1");
            KotlinIntrinsics.checkNotNullParameter(e2, "e2");

            float distanceX;
            float distanceY;
            try {
                // distanceX holds the vertical travel and distanceY the horizontal travel, each as
                // end minus start.
                distanceX = e2.getY() - e1.getY();
                distanceY = e2.getX() - e1.getX();

                // Example: from (100, 500) to (130, 300), the horizontal travel is 30 and the
                // vertical travel is -200, so the vertical branch runs; with a vertical speed
                // above 100, the negative travel calls onSwipeUp.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    if (Math.abs(distanceY) > this.swipeThreshold && Math.abs(velocityX) > this.swipeVelocityThreshold) {

                        // Horizontal swipes have no action
                        if (distanceY > 0.0f)
                            Objects.requireNonNull(SwipeTouchListener.this);
                        else
                            Objects.requireNonNull(SwipeTouchListener.this);
                    }
                } else if (Math.abs(distanceX) > this.swipeThreshold && Math.abs(velocityY) > this.swipeVelocityThreshold) {
                    // A move toward the top of the screen (negative y) is a swipe up.
                    if (distanceX < 0.0f) {
                        onSwipeUp();
                    } else {
                        onSwipeDown();
                    }
                }
            } catch (Exception exception) {
                // An exception thrown from a hook is printed and swallowed here, so it does not
                // reach the detector or the view.
                exception.printStackTrace();
            }

            // Returns false for every fling, handled or not.
            return false;

        }

        @Override
        public final void onLongPress(MotionEvent e) {
            KotlinIntrinsics.checkNotNullParameter(e, "e");
            Objects.requireNonNull(SwipeTouchListener.this);
            super.onLongPress(e);
        }
        
        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            KotlinIntrinsics.checkNotNullParameter(e, "e");
            // Runs on each finger lift that ends a tap, without waiting to rule out a double tap.
            onClick();
            return super.onSingleTapUp(e);
        }

        @Override
        public final boolean onDown(MotionEvent e) {
            KotlinIntrinsics.checkNotNullParameter(e, "e");
            // Returning true here makes onTouch report the down event as consumed, so the view
            // keeps delivering the rest of the gesture.
            return true;
        }

    }

}
