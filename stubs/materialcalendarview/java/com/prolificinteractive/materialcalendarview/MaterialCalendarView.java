/*
 * Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView of
 * material-calendarview 2.0.1 (threetenbp API), which no registry serves. A small working month
 * grid with the members the app calls: a header with the month and previous/next arrows, the
 * weekday labels and one cell a day. Decorators are applied to every day cell as in the library
 * (each decorator's facade is built once; a day takes the facades of the decorators whose
 * shouldDecorate accepts it, in the order they were added). A tap on a day selects it and tells the
 * OnDateSelectedListener; showing another month tells the OnMonthChangedListener.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Shows one month as a header with previous and next arrows around a bold month title, a row of
 * weekday labels starting at the locale's first day of week, and six rows of seven day cells, of
 * which only the rows the month needs stay visible. render rebuilds every cell from currentMonth,
 * selectedDate and the facades that invalidateDecorators builds once per decorator, index-aligned
 * with decorators; each add and remove method rebuilds them. A tap on a day stores it as selected,
 * re-renders, then calls the date listener; setCurrentDate re-renders and calls the month listener
 * only when the month differs.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int WEEKS = 6;

    private final TextView title;
    private final TextView[] cells = new TextView[WEEKS * 7];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewFacade> decoratorResults = new ArrayList<>();
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();

    private YearMonth currentMonth = YearMonth.now();
    private CalendarDay selectedDate;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = headerButton(context, "\u2039", "Previous month", cellHeight);
        previous.setOnClickListener(v -> goToPrevious());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = headerButton(context, "\u203a", "Next month", cellHeight);
        next.setOnClickListener(v -> goToNext());
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));

        LinearLayout weekdays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekdays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cells[week * 7 + i] = cell;
                row.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        render();
    }

    private static TextView headerButton(Context context, String text, String description, int size) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        button.setGravity(Gravity.CENTER);
        button.setContentDescription(description);
        button.setLayoutParams(new LayoutParams(size, size));
        return button;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    /** Selects the day without telling the listener, as the library does. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Shows the month of date. */
    public void setCurrentDate(CalendarDay date) {
        if (date == null) {
            return;
        }
        YearMonth month = YearMonth.of(date.getYear(), date.getMonth());
        if (!month.equals(currentMonth)) {
            currentMonth = month;
            render();
            if (monthListener != null) {
                monthListener.onMonthChanged(this, getCurrentDate());
            }
        }
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentMonth.atDay(1));
    }

    public void goToPrevious() {
        setCurrentDate(CalendarDay.from(currentMonth.minusMonths(1).atDay(1)));
    }

    public void goToNext() {
        setCurrentDate(CalendarDay.from(currentMonth.plusMonths(1).atDay(1)));
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            invalidateDecorators();
        }
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        if (decorators != null) {
            this.decorators.addAll(decorators);
            invalidateDecorators();
        }
    }

    public void removeDecorators() {
        decorators.clear();
        invalidateDecorators();
    }

    /** Asks every decorator again, e.g. after the data it reads has changed. */
    public void invalidateDecorators() {
        decoratorResults.clear();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            decoratorResults.add(facade);
        }
        render();
    }

    private void render() {
        title.setText(currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        LocalDate first = currentMonth.atDay(1);
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int rows = (offset + currentMonth.lengthOfMonth() + 6) / 7;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            // A month that needs only five (or four) rows hides the others.
            if (i % 7 == 0) {
                ((View) cell.getParent()).setVisibility(i / 7 < rows ? View.VISIBLE : View.GONE);
            }
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > currentMonth.lengthOfMonth()) {
                cell.setText("");
                cell.setContentDescription(null);
                cell.setBackground(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            bindDay(cell, CalendarDay.from(currentMonth.atDay(dayOfMonth)));
        }
    }

    private void bindDay(TextView cell, CalendarDay day) {
        Drawable background = null;
        List<Object> spans = new ArrayList<>();
        for (int i = 0; i < decoratorResults.size(); i++) {
            if (decorators.get(i).shouldDecorate(day)) {
                DayViewFacade facade = decoratorResults.get(i);
                if (facade.getBackgroundDrawable() != null) {
                    background = facade.getBackgroundDrawable();
                }
                spans.addAll(facade.getSpans());
            }
        }
        String label = String.valueOf(day.getDay());
        SpannableString text = new SpannableString(label);
        for (Object span : spans) {
            text.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        cell.setContentDescription(day.getDate().toString());
        boolean selected = day.equals(selectedDate);
        cell.setSelected(selected);
        cell.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (background != null) {
            // One drawable may back many cells, so each cell gets its own copy.
            Drawable.ConstantState state = background.getConstantState();
            cell.setBackground(state != null ? state.newDrawable(getResources()).mutate() : background);
        } else if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0x33000000);
            cell.setBackground(circle);
        } else {
            cell.setBackground(null);
        }
        cell.setClickable(true);
        cell.setOnClickListener(v -> {
            selectedDate = day;
            render();
            if (dateListener != null) {
                // The third argument is always true here, while the library passes false when a
                // tap deselects a day, as in its multiple-selection mode.
                dateListener.onDateSelected(this, day, true);
            }
        });
    }
}
