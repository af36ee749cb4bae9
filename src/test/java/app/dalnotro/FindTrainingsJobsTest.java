/*
 * Robolectric tests that drive the app's find-trainings tab through AppDriver. Most tests launch
 * the main activity, open tab 3 and pick a date in the picker dialog. They then check the
 * adapter's items, hand-bound rows, the latest dialog, started activities or the DalnoTroData the
 * fragment searched with. After each UI step the helpers call AppDriver.settle before reading
 * results. The last tests call fragment members such as sliderValueToTime, buildSearchData and
 * TrainingComparator directly.
 */
package app.dalnotro;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.calendar.AppDriver;
import app.filters.FilterAdapter;
import app.filters.FilterAddress;
import app.filters.Filters;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.Categories;
import net.jalvovel.jalvovel.data.DalnoTroData;
import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.TrainingPT;
import net.jalvovel.jalvovel.ui.filters.FiltersActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The find-trainings tab's jobs from the app's start against the stand-in server. On Tuesdays it
 * has mia's trainers' "Online yoga flow" (12:00) and "Boxing basics" (18:00, one spot), and
 * "Reformer pilates" (10:00) of a trainer in Hamburg; "Morning yoga" is at 07:30 every day. (The
 * Tuesday is chosen after the one-off "Kids yoga" in three days.)
 */
@RunWith(RobolectricTestRunner.class)
public class FindTrainingsJobsTest {
    /**
     * TemporalAdjusters.next is strictly after, so if today is Saturday, three days on is Tuesday
     * and the test date becomes the Tuesday a week later, ten days out.
     */
    private final LocalDate tuesday = LocalDate.now().plusDays(3).with(TemporalAdjusters.next(DayOfWeek.TUESDAY));
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Granted before any launch so the tab can read location without a prompt; the
        // denied-location test revokes it itself.
        shadowOf((Application) app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        app.close();
    }

    /**
     * Signing in happens before launch so the app starts signed in; tab 3 is the trainings tab.
     */
    private DalnoTroFragment openTrainings(boolean signedIn) throws Exception {
        if (signedIn) {
            app.signIn("mia@example.com", "secret1");
        }
        return (DalnoTroFragment) AppDriver.openTab(app.launch(), 3);
    }

    private static void pickDate(DalnoTroFragment trainings, LocalDate date) throws InterruptedException {
        // The first settle lets the picker dialog appear; the second lets the search for the new
        // date finish.
        trainings.getBinding().dateLayout.performClick();
        AppDriver.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the month is reduced by one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** The list as shown: headers as text, trainings by name. */
    private static List<String> list(DalnoTroFragment trainings) {
        List<String> shown = new ArrayList<>();
        for (Object item : ((TrainingAdapter) trainings.getBinding().recyclerView.getAdapter()).items) {
            // Entries that aren't trainings are section headers and are compared by their text.
            shown.add(item instanceof Training ? ((Training) item).getName() : String.valueOf(item));
        }
        return shown;
    }

    /** The row of a training as the adapter binds it. */
    private static View row(DalnoTroFragment trainings, String name) {
        RecyclerView list = trainings.getBinding().recyclerView;
        TrainingAdapter adapter = (TrainingAdapter) list.getAdapter();
        int position = list(trainings).indexOf(name);
        // The row is created and bound by hand, so it shows the adapter's current state whether or
        // not the RecyclerView has laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Depth-first search for the first TextView whose text starts with the given prefix, or null.
     * A prefix is used because titles carry suffixes such as " - ENROLLED".
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the trainer id, time and coordinates vary; the trainer's name equals its id and its
     * time zone is Europe/Berlin.
     */
    private static Training training(String ptId, String time, Double lat, Double lon) {
        return new Training(1, "T", "pt", "2030-01-01", time, 60, false, false, 1, 0, false, null,
                new TrainingPT(ptId, ptId, "Europe/Berlin", lat, lon), null);
    }

    @Test
    public void theSearchListsMyTrainersFirstThenTheNearbyOnes() throws Exception {
        DalnoTroFragment trainings = openTrainings(true);
        Location hamburg = new Location(LocationManager.GPS_PROVIDER);
        hamburg.setLatitude(53.56);
        hamburg.setLongitude(9.99);
        // The location must be set before the date is picked, because picking the date runs the
        // search that fills the nearby section.
        shadowOf((LocationManager) app.context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(hamburg);
        pickDate(trainings, tuesday);

        // Morning yoga at 07:30 is missing because the default range starts at 09:00.
        assertEquals(Arrays.asList(trainings.getString(R.string.trainers_list_my_trainers), "Online yoga flow", "Boxing basics",
                trainings.getString(R.string.trainers_list_nearby_trainers), "Reformer pilates"), list(trainings));
    }

    @Test
    public void aPickedDateIsSearched() throws Exception {
        DalnoTroFragment trainings = openTrainings(false);
        pickDate(trainings, tuesday);

        assertEquals(tuesday.toString(), trainings.getBinding().date.getText().toString());
        assertEquals(tuesday.toString(), trainings.getDalnoTroData().getDate());
        assertTrue(list(trainings).contains("Reformer pilates"));
    }

    @Test
    public void draggingTheTimeRangeReloadsTheList() throws Exception {
        DalnoTroFragment trainings = openTrainings(false);
        pickDate(trainings, tuesday);
        assertTrue(!list(trainings).contains("Morning yoga"));

        RangeSlider slider = trainings.getBinding().dalnoTroTimeSlider;
        // Touch x for slider value 10 of 0–39 is the side padding plus 10/39 of the track width.
        // That is the 09:00 thumb, since 04:00 plus 10 half hours is 09:00.
        float y = slider.getHeight() / 2f;
        float from = slider.getTrackSidePadding() + slider.getTrackWidth() * 10 / 39f;
        long now = android.os.SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves step x from the thumb down to 0 (at i = 5, from − from × 5/5 = 0), left
            // of the track, so the thumb reaches value 0, which is 04:00.
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, from - from * i / 5, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 0, y, 0));
        // timeFrom changes as soon as the finger lifts. The search data and list are checked only
        // after 600 ms of real time and a settle, so the reload is expected after a delay rather
        // than on release.
        assertEquals("04:00", trainings.timeFrom);
        Thread.sleep(600);
        AppDriver.settle();

        assertEquals("04:00", trainings.getDalnoTroData().getTimeFrom());
        assertTrue(list(trainings).contains("Morning yoga"));
    }

    /** Opens the filters screen from the tab, lets choose tap there, applies and brings the result back. */
    private static void applyFilters(DalnoTroFragment trainings, Consumer<FiltersActivity> choose) throws InterruptedException {
        MainActivity main = (MainActivity) trainings.requireActivity();
        trainings.getBinding().filters.performClick();
        // Robolectric only records startActivityForResult, so the test starts FiltersActivity
        // itself with the same intent. It then hands that activity's result code and intent back
        // to main through receiveResult.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        FiltersActivity filters = AppDriver.start(FiltersActivity.class, request);
        choose.accept(filters);
        filters.getBinding().infoSubmitButton.performClick();
        shadowOf(main).receiveResult(request, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        AppDriver.settle();
    }

    @Test
    public void theFiltersComeBackApplied() throws Exception {
        DalnoTroFragment trainings = openTrainings(true);
        pickDate(trainings, tuesday);
        applyFilters(trainings, filters ->
                ((CompoundButton) find(filters.getWindow().getDecorView(), filters.getString(R.string.showOnlyOnline))).performClick());

        assertEquals(trainings.getString(R.string.onlyOnlineFltr), trainings.getBinding().filtersLabel.getText().toString());
        assertTrue(trainings.getDalnoTroData().getOnline());
        // Only the online training remains, and no nearby header is expected.
        assertEquals(Arrays.asList(trainings.getString(R.string.trainers_list_my_trainers), "Online yoga flow"), list(trainings));
    }

    @Test
    public void aCategoryGroupKeepsOnlyThatGroupsTrainings() throws Exception {
        DalnoTroFragment trainings = openTrainings(false);
        pickDate(trainings, tuesday);
        applyFilters(trainings, filters -> {
            RecyclerView options = filters.getBinding().categsRecyclerView;
            FilterAdapter adapter = (FilterAdapter) options.getAdapter();
            int yoga = 0;
            // Scans the filter list for the yoga category's position.
            while (adapter.items.get(yoga).getSecond() != Categories.yoga) {
                yoga++;
            }
            RecyclerView.ViewHolder holder = adapter.createViewHolder(options, adapter.getItemViewType(yoga));
            adapter.bindViewHolder(holder, yoga);
            ((FilterAdapter.CategoryHolder) holder).binding.container.performClick();
        });

        // With one chosen category, categs is just its name.
        assertEquals("yoga", trainings.getDalnoTroData().getCategs());
        List<String> shown = new ArrayList<>(list(trainings));
        // Both section headers are dropped so the check depends only on which trainings remain.
        shown.removeIf(name -> name.equals(trainings.getString(R.string.trainers_list_my_trainers))
                || name.equals(trainings.getString(R.string.trainers_list_nearby_trainers)));
        assertEquals(Collections.singletonList("Online yoga flow"), shown);
    }

    @Test
    public void enrollingAsksToSignInThenBooksTheTraining() throws Exception {
        DalnoTroFragment trainings = openTrainings(false);
        pickDate(trainings, tuesday);
        // The first tap, while signed out, must bring up a sign-in dialog instead of booking.
        row(trainings, "Boxing basics").findViewById(R.id.training_btn).performClick();
        AlertDialog signIn = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(signIn.isShowing());
        signIn.dismiss();
        app.signIn("mia@example.com", "secret1");
        // Leaving and returning lets the tab pick up the new sign-in. The row is bound again
        // below, so it reflects the signed-in state.
        app.leaveAndReturn();

        row(trainings, "Boxing basics").findViewById(R.id.training_btn).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(trainings.getString(R.string.enrol_success), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // The title gains " - " and the upper-cased enrolled label once the booking succeeds.
        assertEquals("Boxing basics - " + trainings.getString(R.string.enrolled).toUpperCase(),
                find(row(trainings, "Boxing basics"), "Boxing basics").getText().toString());
    }

    @Test
    public void joiningAWaitlistPutsTheUserOnIt() throws Exception {
        app.signIn("leo@example.com", "secret2");
        // leo books trainer pt2's training 201 weekly from that Tuesday through the API.
        // openTrainings then signs in as mia, and the test expects mia's one-spot Boxing basics to
        // offer the waitlist.
        app.api.enrolInPersonalTrainer("pt2", new PTEnrolData(201, tuesday.toString(), "weekly")).execute();
        DalnoTroFragment trainings = openTrainings(true);
        pickDate(trainings, tuesday);
        TextView button = row(trainings, "Boxing basics").findViewById(R.id.training_btn);
        assertEquals(trainings.getString(R.string.to_waitlist), button.getText().toString());
        button.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the start is compared, since the prompt text may continue after the resource
        // string.
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().startsWith(trainings.getString(R.string.add_to_waitlist_prompt)));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        assertEquals("Boxing basics - " + trainings.getString(R.string.waitlist).toUpperCase(),
                find(row(trainings, "Boxing basics"), "Boxing basics").getText().toString());
    }

    @Test
    public void aTrainingOpensItsTrainer() throws Exception {
        DalnoTroFragment trainings = openTrainings(false);
        pickDate(trainings, tuesday);
        row(trainings, "Reformer pilates").performClick();

        // Robolectric records the started intent instead of opening the activity; pt3 is the
        // Reformer pilates trainer.
        Intent next = shadowOf(trainings.requireActivity()).getNextStartedActivity();
        assertEquals(PTInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pt3", next.getStringExtra("ptId"));
    }

    @Test
    public void aDeniedLocationIsToldOrAskedFor() throws Exception {
        // Denying before launch makes opening the tab request the permission.
        shadowOf((Application) app.context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = app.launch();
        AppDriver.openTab(main, 3);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Once a rationale should be shown, returning to the tab shows a toast instead of asking
        // again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        app.leaveAndReturn();
        assertEquals(main.getString(R.string.location_permissions_turned_off), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSliderSpansFourToHalfPastElevenInHalfHours() throws Exception {
        DalnoTroFragment trainings = openTrainings(false);
        RangeSlider slider = trainings.getBinding().dalnoTroTimeSlider;
        // Value v maps to 04:00 plus 30·v minutes, so 39 gives 23:30; the defaults 09:00 and 19:00
        // are values 10 and 30.
        assertEquals(Arrays.asList(0f, 39f, 1f), Arrays.asList(slider.getValueFrom(), slider.getValueTo(), slider.getStepSize()));
        assertEquals(Arrays.asList("04:00", "04:30", "09:00", "19:00", "23:30"), Arrays.asList(trainings.sliderValueToTime(0),
                trainings.sliderValueToTime(1), trainings.timeFrom, trainings.timeTo, trainings.sliderValueToTime(39)));
    }

    @Test
    public void theSearchDataCarriesDateTimesAndFilters() throws Exception {
        DalnoTroFragment trainings = openTrainings(false);
        // Calendar months are zero-based, so Calendar.MARCH gives "2030-03-05".
        trainings.selectedDate.set(2030, Calendar.MARCH, 5);
        trainings.filters = new Filters(true, false, false, true, new ArrayList<>(Arrays.asList("yoga", "pilates")),
                new FilterAddress(53.5, 10.0, 25, "Hamburg"));
        DalnoTroData data = trainings.buildSearchData();

        // 25 miles where miles are used (the test locale is en-US), 25 km elsewhere, in metres
        int radius = trainings.getAppUtil().isImperialRegion() ? 40234 : 25000;
        // 25 × 1609.344 m is 40233.6, expected as 40234; 25 × 1000 m is 25000. Categories are
        // joined by commas in list order.
        assertEquals(new DalnoTroData("2030-03-05", "09:00", "19:00", "yoga,pilates", true, false, false, true,
                53.5, 10.0, radius), data);
        trainings.filters = null;
        // Without filters, the date and default times stay, categs is empty, the flags are false,
        // and location and radius are null.
        assertEquals(new DalnoTroData("2030-03-05", "09:00", "19:00", "", false, false, false, false, null, null, null),
                trainings.buildSearchData());
    }

    @Test
    public void myTrainersComeFirstThenThoseWithin100KmThenByTime() {
        Location hamburg = new Location("gps");
        hamburg.setLatitude(53.55);
        hamburg.setLongitude(10.0);
        List<Training> found = new ArrayList<>(Arrays.asList(training("far", "08:00", 48.1, 11.6),
                training("near", "11:00", 53.6, 10.1), training("mine", "12:00", 48.1, 11.6),
                training("nowhere", "07:00", null, null), training("near", "09:00", 53.5, 9.9)));
        // Only "mine" counts as the user's trainer, even though its coordinates are about 600 km
        // from the location.
        found.sort(new DalnoTroFragment.TrainingComparator(new ArrayList<>(Arrays.asList("mine")), hamburg));

        List<String> order = new ArrayList<>();
        for (Training t : found) {
            order.add(t.getPt().getId() + " " + t.getTime());
        }
        // The two near trainers are about 9 km away and sort by time, 09:00 before 11:00. After
        // them come the trainer without coordinates and the far one, here also in time order.
        assertEquals(Arrays.asList("mine 12:00", "near 09:00", "near 11:00", "nowhere 07:00", "far 08:00"), order);
    }
}
