/*
 * Stand-in for com.prolificinteractive.materialcalendarview.DayViewFacade of
 * material-calendarview 2.0.1, which no registry serves: what decorators set on a day cell (a
 * background and spans over its number).
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.LinkedList;
import java.util.List;

public final class DayViewFacade {

    private Drawable backgroundDrawable;
    private final LinkedList<Object> spans = new LinkedList<>();
    private boolean isDecorated;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        this.backgroundDrawable = drawable;
        isDecorated = true;
    }

    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
            isDecorated = true;
        }
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    List<Object> getSpans() {
        return spans;
    }

    boolean isDecorated() {
        return isDecorated;
    }
}
