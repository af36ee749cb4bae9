/*
 * Exercises the calendar tab end to end through AppDriver. Each test builds a fresh driver and
 * registers PhoneCalendar, signs in when it needs to, launches the app, opens tab 1, and then acts
 * on the calendar view and the day list as a user would. Expected dates come from the server's own
 * API answers because the server's entries are placed relative to today. The helpers find day
 * cells and arrows by content description, rebuild the day list's rows through its adapter to read
 * their text, and compare day backgrounds by bitmap. Results are checked both on screen and back
 * on the server.
 */
package app.calendar;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.trainers.TrainersFragment;
import mobi.upod.timedurationpicker.TimeDurationPickerDialog;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.EditWorkoutData;
import net.jalvovel.jalvovel.entity.Workout;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calendar tab's jobs from the app's start against the stand-in server, where mia has workouts
 * 10 and 3 days ago and the "Long run" (3) in two days, plus the booked "Evening pilates" (501) on
 * its next Monday, Wednesday or Friday from two days on. Dates are taken from the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {
    /**
     * Every helper uses this one date, so their month and free-day computations agree within a
     * test.
     */
    private final LocalDate today = LocalDate.now();
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // PhoneCalendar answers for the system calendar authority, so the app's calendar writes
        // end up in PhoneCalendar.events.
        Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
    }

    @After
    public void stop() {
        // Stops the server and clears the API property so the next test starts against a fresh
        // server.
        app.close();
    }

    /**
     * Signing in before launch means the first month load already carries the token.
     */
    private MyCalendarFragment openCalendar(boolean signedIn) throws Exception {
        if (signedIn) {
            app.signIn("mia@example.com", "secret1");
        }
        MainActivity activity = app.launch();
        return (MyCalendarFragment) AppDriver.openTab(activity, 1);
    }

    /** Shows the month of date (with the arrows) and taps its day. */
    private static TextView selectDay(MyCalendarFragment calendar, LocalDate date) throws InterruptedException {
        // The shown month is compared with the 1st of the target month, the form getCurrentDate is
        // expected to take (see anotherMonthLoadsItsOwnWorkouts).
        if (!calendar.binding.myCalendar.getCurrentDate().getDate().equals(date.withDayOfMonth(1))) {
            Thread.sleep(1000); // a loaded month answers from the cache for a second
        }
        // Each click moves one month. At most one of the two loops does any work, and it stops
        // when the shown month matches.
        while (calendar.binding.myCalendar.getCurrentDate().getDate().isAfter(date.withDayOfMonth(1))) {
            arrow(calendar, "Previous month").performClick();
        }
        while (calendar.binding.myCalendar.getCurrentDate().getDate().isBefore(date.withDayOfMonth(1))) {
            arrow(calendar, "Next month").performClick();
        }
        AppDriver.settle();
        // Day cells carry the LocalDate.toString text of their date as content description, so
        // this finds the cell for that day.
        TextView cell = (TextView) arrow(calendar, date.toString());
        cell.performClick();
        AppDriver.settle();
        return cell;
    }

    private static View arrow(MyCalendarFragment calendar, String description) {
        ArrayList<View> found = new ArrayList<>();
        calendar.binding.myCalendar.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first match wins. If nothing matches, get(0) throws and the test fails.
        return found.get(0);
    }

    /** The server's calendar entries of date's month. */
    private List<Workout> workouts(LocalDate date) throws Exception {
        // The first seven characters of an ISO date are its year and month, which is the key the
        // API takes.
        return app.api.getWorkouts(date.toString().substring(0, 7)).execute().body;
    }

    /** The server's entry with this event id, looked for up to two weeks on. */
    private Workout entry(long eventId) throws Exception {
        // Asking for today's month and the month 15 days ahead covers an entry that falls past the
        // month's end. When both are the same month, it is simply searched twice.
        for (LocalDate month : Arrays.asList(today, today.plusDays(15))) {
            for (Workout w : workouts(month)) {
                if (w.getEventId() == eventId) {
                    return w;
                }
            }
        }
        throw new AssertionError("no entry " + eventId);
    }

    /** The day list's row that shows the text. */
    private static View row(MyCalendarFragment calendar, String shown) {
        for (View row : rows(calendar)) {
            // This is a substring match on the row's visible texts joined with '|', so the first
            // row containing the text is returned.
            if (text(row).contains(shown)) {
                return row;
            }
        }
        throw new AssertionError("no row " + shown);
    }

    /** The day list's rows as the adapter binds them. */
    private static List<View> rows(MyCalendarFragment calendar) {
        RecyclerView list = calendar.binding.myCalendarTrainingsRecyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Fresh holders are created and bound for every position, so all items are read,
            // including rows not laid out on screen. Clicking these copies still runs the
            // listeners the adapter bound.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static String text(View row) {
        StringBuilder out = new StringBuilder();
        collect(row, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Only visible TextViews count, so the text matches what a user would see. A hidden view's
        // children are skipped as well.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static boolean hasBackground(TextView cell, int drawableRes) {
        Drawable background = cell.getBackground();
        Drawable expected = ContextCompat.getDrawable(cell.getContext(), drawableRes);
        // The bitmaps are compared by identity, so this is true only when both drawables share the
        // bitmap loaded for the same resource. A background that is not a BitmapDrawable gives
        // false.
        return background instanceof BitmapDrawable
                && ((BitmapDrawable) background).getBitmap() == ((BitmapDrawable) expected).getBitmap();
    }

    private void addWorkout(LocalDate date, String exercise) throws Exception {
        // The workout goes straight through the API, bypassing the UI: 08:00, 30 minutes, place
        // "Gym".
        app.api.createWorkout(new EditWorkoutData(date.toString(), "08:00", 30, exercise, "Gym", null)).execute();
    }

    /** A day of this month other than today with nothing on the server's calendar, counted from the first. */
    private LocalDate freeDay(int skip) throws Exception {
        // taken starts with today and then gets every entry date of this month.
        List<String> taken = new ArrayList<>(Collections.singletonList(today.toString()));
        for (Workout w : workouts(today)) {
            taken.add(w.getDate());
        }
        LocalDate day = today.withDayOfMonth(1);
        // skip counts down only on free days, because || stops early on a taken day. For example,
        // with the 1st and 2nd taken, freeDay(1) passes the 3rd as the one to skip and returns the
        // 4th.
        while (taken.contains(day.toString()) || skip-- > 0) {
            day = day.plusDays(1);
        }
        return day;
    }

    @Test
    public void theMonthLoadsAndEachDayTakesTheColourOfItsExerciseMix() throws Exception {
        app.signIn("mia@example.com", "secret1");
        // Both free days are picked before any workout is added; calling freeDay afterwards would
        // skip these days.
        LocalDate mixed = freeDay(0);
        LocalDate flex = freeDay(1);
        addWorkout(mixed, "strength");
        addWorkout(mixed, "aerobic");
        addWorkout(flex, "flex");
        MyCalendarFragment calendar = (MyCalendarFragment) AppDriver.openTab(app.launch(), 1);

        for (Workout w : workouts(today)) {
            // Each of the server's dates for the month must have reached the fragment's
            // workoutsByDate.
            assertTrue(w.getDate(), calendar.getWorkoutsByDate().containsKey(w.getDate()));
        }
        TextView mixedCell = (TextView) arrow(calendar, mixed.toString());
        assertTrue(hasBackground(mixedCell, R.drawable.day_aerobic_strength));
        // The mixed day's number carries exactly one foreground colour span.
        assertEquals(1, ((Spanned) mixedCell.getText()).getSpans(0, 1, ForegroundColorSpan.class).length);
        assertTrue(hasBackground((TextView) arrow(calendar, flex.toString()), R.drawable.day_flexibility));
        // freeDay(2) now looks past the two days just filled, so it lands on a day with no
        // entries, and such a day has no background.
        assertNull(((TextView) arrow(calendar, freeDay(2).toString())).getBackground());
    }

    @Test
    public void decoratorChoicePerExerciseMix() throws Exception {
        MyCalendarFragment calendar = openCalendar(false);
        String[] kinds = {"default", "aerobic", "strength", "flex", "balance"};
        int checked = 0;
        // Masks 1 to 31 enumerate every non-empty subset of the five kinds, with bit i selecting
        // kinds[i]. For example, mask 6 sets bits 1 and 2 and gives "day_aerobic_strength".
        for (int mask = 1; mask < 32; mask++) {
            List<String> mix = new ArrayList<>();
            StringBuilder name = new StringBuilder("day");
            for (int i = 0; i < kinds.length; i++) {
                if ((mask & (1 << i)) != 0) {
                    mix.add(kinds[i]);
                    name.append('_').append(kinds[i]);
                }
            }
            // Only flex on its own maps to a differently named drawable, "day_flexibility".
            String drawable = mix.equals(Arrays.asList("flex")) ? "day_flexibility" : name.toString();
            int id = calendar.getResources().getIdentifier(drawable, "drawable", calendar.requireContext().getPackageName());
            // A subset without a drawable resource has id 0 and is not checked.
            if (id == 0) {
                continue;
            }
            HashMap<String, ArrayList<String>> tags = new HashMap<>();
            tags.put(today.toString(), new ArrayList<>(mix));
            // The day's tags are set directly and the decorators are rerun, with no server round
            // trip in between.
            calendar.setBookedTrainersByDate(tags);
            calendar.binding.myCalendar.invalidateDecorators();
            assertTrue(drawable, hasBackground((TextView) arrow(calendar, today.toString()), id));
            checked++;
        }
        // 25 of the 31 subsets must have been checked, so the loop cannot pass by skipping every
        // mask.
        assertEquals(25, checked);
    }

    @Test
    public void aSelectedDayListsItsWorkoutsAndBookedTrainings() throws Exception {
        app.signIn("mia@example.com", "secret1");
        LocalDate booked = LocalDate.parse(entry(501).getDate());
        addWorkout(booked, "flex");
        MyCalendarFragment calendar = (MyCalendarFragment) AppDriver.openTab(app.launch(), 1);
        selectDay(calendar, booked);

        // The expected count is every server entry on that day, including the added workout, the
        // booked class and any other entries for that date.
        long onTheDay = workouts(booked).stream().filter(w -> w.getDate().equals(booked.toString())).count();
        assertEquals(onTheDay, rows(calendar).size());
        row(calendar, "Gym");
        row(calendar, "Evening pilates");
    }

    @Test
    public void anEmptyDayOffersToBookAClass() throws Exception {
        MyCalendarFragment calendar = openCalendar(true);
        MainActivity activity = (MainActivity) calendar.requireActivity();

        // With nothing selected the list shows today. Today holds none of the server's entries, so
        // the first row is the offer to book.
        View empty = rows(calendar).get(0);
        assertTrue(text(empty).contains(calendar.getString(R.string.empty_workout_book_class)));
        empty.performClick();
        AppDriver.settle();
        // Tapping the offer switches the main screen to the trainers list.
        assertTrue(AppDriver.shown(activity) instanceof TrainersFragment);
    }

    @Test
    public void anotherMonthLoadsItsOwnWorkouts() throws Exception {
        app.signIn("mia@example.com", "secret1");
        LocalDate nextMonth = today.plusMonths(1).withDayOfMonth(5);
        addWorkout(nextMonth, "balance");
        MyCalendarFragment calendar = (MyCalendarFragment) AppDriver.openTab(app.launch(), 1);
        // Only the current month is loaded at launch.
        assertFalse(calendar.getWorkoutsByDate().containsKey(nextMonth.toString()));

        Thread.sleep(1000); // a loaded month answers from the cache for a second
        arrow(calendar, "Next month").performClick();
        AppDriver.settle();
        // After the arrow, the shown month is the next one, and its workouts are loaded and
        // decorated.
        assertEquals(CalendarDay.from(nextMonth.withDayOfMonth(1)), calendar.binding.myCalendar.getCurrentDate());
        assertTrue(calendar.getWorkoutsByDate().containsKey(nextMonth.toString()));
        assertTrue(hasBackground((TextView) arrow(calendar, nextMonth.toString()), R.drawable.day_balance));
    }

    @Test
    public void theDayPanelExpandsAndCollapsesBySwipeOrTap() throws Exception {
        MyCalendarFragment calendar = openCalendar(false);
        View header = calendar.binding.calendarDayDetailsHeader;
        View panel = calendar.binding.myCalendarDayDetailsLayout;
        int collapsed = calendar.getResources().getDimensionPixelSize(R.dimen.calendar_detail_collapsed);

        AppDriver.tap(header);
        // 600 ms of looper time lets the expand animation finish before the height is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(calendar.isExpanded());
        // Once expanded, the panel's height must equal what getCollapsedHeight returns.
        assertEquals(calendar.getCollapsedHeight(), panel.getLayoutParams().height);

        // A downward swipe on an expanded panel keeps it expanded.
        AppDriver.swipe(header, 300);
        assertTrue(calendar.isExpanded());
        AppDriver.swipe(header, -300);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(calendar.isExpanded());
        // After an upward swipe and its animation, the height is the calendar_detail_collapsed
        // dimension.
        assertEquals(collapsed, panel.getLayoutParams().height);

        AppDriver.swipe(header, 300);
        // This is checked with no idling, so the expanded state must change on the gesture itself.
        assertTrue(calendar.isExpanded());
    }

    @Test
    public void addingAWorkoutNeedsASignInThenSavesWhatThePickersSet() throws Exception {
        MyCalendarFragment calendar = openCalendar(false);
        // While signed out, tapping add shows a prompt and starts no editor.
        calendar.binding.addWorkout.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNull(shadowOf(calendar.requireActivity()).getNextStartedActivity());
        prompt.dismiss();
        app.signIn("mia@example.com", "secret1");
        // Leaving and returning lets the screen see the token stored while it was in the
        // background.
        app.leaveAndReturn();

        LocalDate day = freeDay(0);
        selectDay(calendar, day);
        calendar.binding.addWorkout.performClick();
        Intent intent = shadowOf(calendar.requireActivity()).getNextStartedActivityForResult().intent;
        // The editor must open on the selected day.
        assertEquals(day.toString(), intent.getStringExtra("date"));
        // Robolectric does not start the requested activity, so it is started here from the
        // captured intent.
        EditWorkoutActivity editor = AppDriver.start(EditWorkoutActivity.class, intent);

        LocalDate otherDay = freeDay(1);
        editor.binding.dateText.performClick();
        AppDriver.settle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, hence the minus 1.
        date.updateDate(otherDay.getYear(), otherDay.getMonthValue() - 1, otherDay.getDayOfMonth());
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        editor.binding.timeFromText.performClick();
        AppDriver.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(6, 45);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        editor.binding.durationText.performClick();
        // The duration picker appears only after the pending fragment transactions run.
        editor.getFragmentManager().executePendingTransactions();
        TimeDurationPickerDialog duration = (TimeDurationPickerDialog) ShadowDialog.getLatestDialog();
        // 45 minutes in milliseconds; the server is expected to store the duration in minutes, as
        // 45.
        duration.getDurationInput().setDuration(45 * 60000L);
        duration.getButton(TimeDurationPickerDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        editor.binding.strengthText.performClick();
        editor.binding.nameInput.setText("Intervals");
        editor.binding.descriptionInput.setText("Hill sprints");
        editor.binding.submitButton.performClick();
        AppDriver.settle();

        assertEquals(editor.getString(R.string.workout_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        Workout saved = null;
        // Both free days are in the current month, so day's month also holds the entry saved on
        // otherDay.
        for (Workout w : app.api.getWorkouts(day.toString().substring(0, 7)).execute().body) {
            if ("Intervals".equals(w.getName())) {
                saved = w;
            }
        }
        assertNotNull(saved);
        assertEquals(Arrays.asList(otherDay.toString(), "06:45", 45, "strength", "Hill sprints"),
                Arrays.asList(saved.getDate(), saved.getTime(), saved.getDuration(), saved.getExercise(), saved.getComment()));
        // A single save must raise adsActionsCounter in "app.pref" to 1.
        assertEquals(1, editor.getSharedPreferences("app.pref", 0).getInt("adsActionsCounter", 0));
    }

    @Test
    public void editingAWorkoutSavesTheChange() throws Exception {
        MyCalendarFragment calendar = openCalendar(true);
        LocalDate run = LocalDate.parse(entry(3).getDate());
        selectDay(calendar, run);
        row(calendar, "Long run").performClick();
        EditWorkoutActivity editor = AppDriver.start(EditWorkoutActivity.class,
                shadowOf(calendar.requireActivity()).getNextStartedActivityForResult().intent);
        assertEquals("Long run", editor.binding.nameInput.getText().toString());

        editor.binding.nameInput.setText("Tempo run");
        editor.binding.flexText.performClick();
        editor.binding.submitButton.performClick();
        AppDriver.settle();

        assertEquals(editor.getString(R.string.workout_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        Workout edited = entry(3);
        // 50 is not touched by the edit, so it must survive the save unchanged.
        assertEquals(Arrays.asList("Tempo run", "flex", 50), Arrays.asList(edited.getName(), edited.getExercise(), edited.getDuration()));
    }

    @Test
    public void aWorkoutIsMirroredInThePhoneCalendarUntilDeleted() throws Exception {
        // Without WRITE_CALENDAR the app could not write to PhoneCalendar.
        shadowOf((android.app.Application) app.context).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        MyCalendarFragment calendar = openCalendar(true);
        LocalDate run = LocalDate.parse(entry(3).getDate());
        selectDay(calendar, run);
        row(calendar, "Long run").performClick();
        EditWorkoutActivity editor = AppDriver.start(EditWorkoutActivity.class,
                shadowOf(calendar.requireActivity()).getNextStartedActivityForResult().intent);
        // Sync is switched on before saving, so this save creates the phone calendar event.
        editor.getCalendarUtil().setWorkoutSyncEnabled(true);
        editor.binding.submitButton.performClick();
        AppDriver.settle();
        assertEquals(1, PhoneCalendar.events.size());
        ContentValues event = PhoneCalendar.events.values().iterator().next();
        assertEquals("Long run", event.getAsString("title"));

        // Reopening with the same intent gives an editor for the same workout, with the delete
        // menu.
        EditWorkoutActivity again = AppDriver.start(EditWorkoutActivity.class, editor.getIntent());
        shadowOf(again).clickMenuItem(R.id.menu_delete_schedule);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        assertTrue(again.isFinishing());
        // Deleting must remove both the phone calendar event and the server entry.
        assertTrue(PhoneCalendar.events.isEmpty());
        assertTrue(workouts(run).stream().noneMatch(w -> w.getEventId() == 3));
    }

    @Test
    public void aBookedTrainingSavesTheTappedExerciseTypeAndANote() throws Exception {
        MyCalendarFragment calendar = openCalendar(true);
        selectDay(calendar, LocalDate.parse(entry(501).getDate()));
        row(calendar, "Evening pilates").performClick();
        Intent intent = shadowOf(calendar.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(EditBookedTrainingActivity.class.getName(), intent.getComponent().getClassName());

        // types and buttons pair up by index. The default button saves a null exercise.
        String[] types = {"aerobic", "strength", "flex", "balance", null};
        int[] buttons = {R.id.workout_exercise_aerobic, R.id.workout_exercise_strength, R.id.workout_exercise_flex,
                R.id.workout_exercise_balance, R.id.workout_exercise_default};
        for (int i = 0; i < types.length; i++) {
            EditBookedTrainingActivity editor = AppDriver.start(EditBookedTrainingActivity.class, intent);
            editor.findViewById(buttons[i]).performClick();
            editor.binding.inputEdit.setText("Note " + i);
            editor.binding.actionButton.performClick();
            AppDriver.settle();
            assertEquals(editor.getString(R.string.workout_saved), ShadowToast.getTextOfLatestToast());
            assertTrue(editor.isFinishing());

            Workout booked = entry(501);
            assertEquals(Arrays.asList(types[i], "Note " + i), Arrays.asList(booked.getExercise(), booked.getComment()));
            // The next editor opens from the saved entry passed as the "workout" extra, so it
            // shows what was just stored.
            intent = new Intent(intent).putExtra("workout", booked);
            TextView shown = AppDriver.start(EditBookedTrainingActivity.class, intent).findViewById(buttons[i]);
            // The chosen button's white text marks the saved type as selected. types[i] labels the
            // failure, and reads "null" for the default.
            assertEquals(types[i], Color.WHITE, shown.getCurrentTextColor());
        }
    }
}
