/*
 * Drives the trainers screens in Robolectric against a StubServer whose address is put in
 * ApiConfig.PROPERTY before each test, so every ApiService built during a test talks to it.
 * Helpers open activities through controllers kept for teardown. settle() alternates main-looper
 * idling with short sleeps so network answers from worker threads get delivered to the UI.
 * laidOut() forces a tall layout so every row has a view holder to click. The job tests click
 * through screens and read adapters' items, intents, dialogs and result intents. The rule tests at
 * the end call a comparator, the filters activity and the schedule dispatcher directly.
 */
package app.trainers;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.databinding.ProfileCardBaseBinding;
import app.databinding.TrainerProfileBinding;
import app.dispatch.ActivityObserver;
import app.filters.FilterAdapter;
import app.filters.FilterAddress;
import app.filters.Filters;
import app.handler.ResultDispatcher;
import app.repository.AuthTokenStore;
import app.repository.StatefulData;
import app.repository.TokenManager;
import data.api.ApiConfig;
import data.api.ApiService;
import data.api.SessionHolder;
import info.PTScheduleAdapter;
import info.PhotoFragment;
import info.TrainerInfoAdapter;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.Categories;
import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;
import net.jalvovel.jalvovel.ui.filters.FiltersActivity;
import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTPhotosActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import net.jalvovel.jalvovel.ui.trainers.TrainerInfoActivity;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The trainers area's jobs from the app's start (the trainers tab) against the stand-in server:
 * the grouped list, search, refresh, filters with a picked place, the device location, the map,
 * the profile with its links and photos, the schedule with enrol / waitlist / enrol back, the
 * shared "?pt=" link and the club trainer screen; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainersJobsTest {
    /**
     * Replaced per test; stop() shuts it down after the activities.
     */
    private StubServer server;
    /**
     * Every controller open() creates, so stop() can tear each activity down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy in lifecycle order, before the server goes away.
            controller.pause().stop().destroy();
        }
        server.stop();
        // Cleared so later tests do not pick up this server's address.
        System.clearProperty(ApiConfig.PROPERTY);
    }

    // ---- helpers

    private static void settle() throws InterruptedException {
        // About a second in all: 40 rounds of idling the main looper and sleeping 25 ms, so
        // background requests can finish and post back.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ApiService api() {
        // Each ApiService reads the application's token store, so it sends whatever token the last
        // signIn saved.
        return ApiConfig.createApiService(new SessionHolder(new AuthTokenStore(RuntimeEnvironment.getApplication())));
    }

    private static void signIn(String email, String password) throws InterruptedException {
        AuthTokenStore store = new AuthTokenStore(RuntimeEnvironment.getApplication());
        // The live data is thrown away; success is judged by a token appearing in the store.
        new TokenManager(store, api()).login(new MutableLiveData<StatefulData<Boolean>>(), email, password);
        // Polls up to 500 times at 20 ms, about 10 s, idling the looper in case the login posts to
        // the main thread.
        for (int i = 0; i < 500 && store.loadToken(false) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test here when sign-in stored no token.
        assertNotNull(store.loadToken(false));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // setup() runs create, start, resume and makes the activity visible. settle() then lets
        // its first loads arrive before the test reads it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    /** The app's start, then the trainers tab (bottom navigation item 2). */
    private TrainersFragment trainersTab() throws InterruptedException {
        // MainActivity with no intent, as at app start.
        MainActivity main = open(MainActivity.class, null);
        BottomNavigationView navigation = main.getBinding().bottomNavigation;
        navigation.setSelectedItemId(navigation.getMenu().getItem(2).getItemId());
        settle();
        // The cast assumes the third tab holds the trainers fragment.
        return (TrainersFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    /** The list rows: headers as their text, trainers as their id. */
    private static List<Object> rows(TrainersFragment fragment) {
        List<Object> out = new ArrayList<>();
        // Reads the adapter's items, which are the model, not the views on screen.
        for (Object item : ((TrainerListAdapter) fragment.getBinding().ptRecyclerView.getAdapter()).items) {
            out.add(item instanceof PersonalTrainer ? ((PersonalTrainer) item).getId() : item);
        }
        return out;
    }

    /** Lays every row of a list out at once, so each has its view holder. */
    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1000 by 40000 px measure lets the list bind every row of these short lists.
        // Without it, findViewHolderForAdapterPosition returns null for rows never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 40000);
        return list;
    }

    private static Intent started(Activity activity) {
        // Robolectric hands out each started intent once, so consecutive calls return successive
        // starts. The assert fails when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The address an openUrl chooser hands on. */
    private static String chooserUrl(Intent chooser) {
        // A chooser wraps the real intent in EXTRA_INTENT, and its data string is the address.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
    }

    private static AlertDialog dialog() {
        // The newest dialog shown anywhere in the test, not only on the current screen.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String inDays(int days) {
        // Today plus the given days, so inDays(-1) is yesterday and inDays(1) tomorrow.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        // Locale.US keeps digits and format fixed whatever the default locale, so the string can
        // match the schedule's day-header items.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    private PTScheduleActivity schedule(String ptId) throws InterruptedException {
        // The arguments are the trainer id, a title and a time zone.
        return open(PTScheduleActivity.class, PTScheduleActivity.factory.create(
                RuntimeEnvironment.getApplication(), ptId, "Trainer", "Europe/Berlin"));
    }

    /** Where pt2's daily "Boxing basics" of the date is in the schedule (on Saturdays the "River run" comes first). */
    private static int boxing(PTScheduleActivity activity, String date) {
        List<Object> items = ((PTScheduleAdapter) activity.getBinding().scheduleRecyclerView.getAdapter()).items;
        // Starts just after the day's header and stops at the first item that is not a PTSchedule,
        // that is, the next day's header. Only that day's slots are searched.
        for (int i = items.indexOf(date) + 1; i < items.size() && items.get(i) instanceof PTSchedule; i++) {
            if ("Boxing basics".equals(((PTSchedule) items.get(i)).getName())) {
                return i;
            }
        }
        // Also reached when the date has no header, since indexOf gives -1 and the walk starts at
        // 0.
        throw new AssertionError("no Boxing basics on " + date);
    }

    /** The row binding of pt2's "Boxing basics" on that day. */
    private static ProfileCardBaseBinding slot(PTScheduleActivity activity, String date) {
        // The list is laid out first so the row at that position has a holder.
        RecyclerView.ViewHolder holder = laidOut(activity.getBinding().scheduleRecyclerView).findViewHolderForAdapterPosition(boxing(activity, date));
        return ((PTScheduleAdapter.PtScheduleViewHolder) holder).binding;
    }

    private static PTSchedule slotData(PTScheduleActivity activity, String date) {
        // Reads the slot's data from the adapter rather than its view, so a test sees what a
        // reload put there.
        return (PTSchedule) ((PTScheduleAdapter) activity.getBinding().scheduleRecyclerView.getAdapter()).items.get(boxing(activity, date));
    }

    /** Picks one category on the filters screen as a user taps it, applies it and returns the list's rows. */
    private List<Object> filteredByCategory(TrainersFragment fragment, Categories category) throws InterruptedException {
        Activity main = fragment.requireActivity();
        // The filters screen is started for a result. The started intent is kept because
        // receiveResult needs it to match the request.
        fragment.getBinding().filtersLayout.performClick();
        Intent toFilters = shadowOf(main).getNextStartedActivityForResult().intent;
        FiltersActivity filters = open(FiltersActivity.class, toFilters);
        RecyclerView options = laidOut(filters.getBinding().categsRecyclerView);
        List<kotlin.Pair<Integer, Object>> items = ((FilterAdapter) options.getAdapter()).items;
        // Clicks every row whose second element is the very enum constant, as a tap would.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSecond() == category) {
                ((FilterAdapter.CategoryHolder) options.findViewHolderForAdapterPosition(i)).binding.container.performClick();
            }
        }
        filters.getBinding().infoSubmitButton.performClick();
        // Hands the filters screen's result back to the main activity, which delivers it to the
        // fragment.
        shadowOf(main).receiveResult(toFilters, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        settle();
        return rows(fragment);
    }

    private static TrainerProfileBinding profileHeader(PTInfoActivity activity) {
        // Position 0 of the profile list is the header, with the name, links and photos.
        RecyclerView list = laidOut(activity.getBinding().recyclerView);
        return ((TrainerInfoAdapter.PhotosHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
    }

    // ---- jobs

    @Test
    public void trainersTabListsMyTrainersFirst() throws Exception {
        // Signed in, the list gets a header for the user's trainers before pt1 and pt2, and
        // another before everyone else.
        signIn("mia@example.com", "secret1");
        TrainersFragment fragment = trainersTab();
        assertEquals(Arrays.asList(fragment.getString(R.string.trainers_list_my_trainers), "pt1", "pt2",
                fragment.getString(R.string.trainers_list_all_trainers), "pt3"), rows(fragment));
    }

    @Test
    public void deviceLocationGroupsTheTrainersNearby() throws Exception {
        // With location permission granted but no fix yet, the list is flat, with no header rows.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrainersFragment fragment = trainersTab();
        assertEquals(Arrays.asList("pt1", "pt2", "pt3"), rows(fragment));
        Location here = new Location("gps");
        here.setLatitude(52.52);
        here.setLongitude(13.40);
        // A fix near pt1 and pt2 is fed straight into the fragment's callback, which regroups the
        // list under a nearby header.
        fragment.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(here)));
        settle();
        assertEquals(Arrays.asList(fragment.getString(R.string.trainers_list_nearby_trainers), "pt1", "pt2",
                fragment.getString(R.string.trainers_list_all_trainers), "pt3"), rows(fragment));
    }

    @Test
    public void searchKeepsTheTrainersWhoseNameHoldsIt() throws Exception {
        TrainersFragment fragment = trainersTab();
        // While the search has text, only pt3 remains and no header rows are shown; the state
        // icon's click brings the full list back.
        fragment.getBinding().searchInput.setText("LEN");
        assertEquals(Collections.singletonList("pt3"), rows(fragment));
        fragment.getBinding().searchStateImage.performClick();
        assertEquals(Arrays.asList("pt1", "pt2", "pt3"), rows(fragment));
    }

    @Test
    public void pullToRefreshLoadsTheListAgain() throws Exception {
        TrainersFragment fragment = trainersTab();
        // The adapter is dropped first, so the rows read afterwards come from a fresh load, not
        // the old adapter.
        fragment.getBinding().ptRecyclerView.setAdapter(null);
        fragment.getBinding().swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
        settle();
        assertEquals(Arrays.asList("pt1", "pt2", "pt3"), rows(fragment));
        // The refresh indicator is turned off once the load ends.
        assertFalse(fragment.getBinding().swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void filtersAndAPickedPlaceNarrowTheList() throws Exception {
        TrainersFragment fragment = trainersTab();
        Activity main = fragment.requireActivity();
        fragment.getBinding().filtersLayout.performClick();
        Intent toFilters = shadowOf(main).getNextStartedActivityForResult().intent;
        FiltersActivity filters = open(FiltersActivity.class, toFilters);
        // Laid out so the option rows have holders to click.
        RecyclerView options = laidOut(filters.getBinding().categsRecyclerView);
        // Trainers' options: class types (online, for kids), then the place, then categories.
        ((FilterAdapter.CheckboxHolder) options.findViewHolderForAdapterPosition(1)).binding.checkBox.performClick();
        ((FilterAdapter.LocationHolder) laidOut(options).findViewHolderForAdapterPosition(4)).binding.rootLayout.performClick();
        // The place row starts PickLocationActivity for a result.
        Intent toPick = shadowOf(filters).getNextStartedActivityForResult().intent;
        assertEquals(PickLocationActivity.class.getName(), toPick.getComponent().getClassName());

        PickLocationActivity pick = open(PickLocationActivity.class, toPick);
        pick.getBinding().searchInput.requestFocus();
        // Focus first, since the completion list is filled for the focused field. "Quay" yields
        // one suggestion, which performCompletion then chooses.
        pick.getBinding().searchInput.setText("Quay");
        settle();
        assertEquals(1, pick.getBinding().searchInput.getAdapter().getCount());
        pick.getBinding().searchInput.setListSelection(0);
        pick.getBinding().searchInput.performCompletion();
        settle();
        assertEquals("Quay Road 3, Springvale", pick.getBinding().city.getText().toString());
        pick.getBinding().submitButton.performClick();
        // Submitting returns the chosen address as a FilterAddress extra named "selectedAddress".
        FilterAddress place = shadowOf(pick).getResultIntent().getParcelableExtra("selectedAddress");
        assertEquals(new FilterAddress(52.5449, 13.3601, 10, "Quay Road 3"), place);

        // The picked place goes back to the filters screen under the intent that started the pick.
        shadowOf(filters).receiveResult(toPick, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        filters.getBinding().infoSubmitButton.performClick();
        Intent result = shadowOf(filters).getResultIntent();
        // Online is the only class type set, no category is chosen, and the place is included.
        assertEquals(new Filters(true, false, false, false, new ArrayList<String>(), place), result.getParcelableExtra("filters"));
        shadowOf(main).receiveResult(toFilters, Activity.RESULT_OK, result);
        settle();
        // The summary names both active filters.
        assertEquals("Online only, Nearby", fragment.getBinding().selectedFilters.getText().toString());
        // pt1 has online sessions within 10 of the place; pt2 has none, pt3 is far away.
        assertEquals(Collections.singletonList("pt1"), rows(fragment));

        // Closing the filters bar drops every filter and shows all trainers again.
        fragment.getBinding().filtersCloseImage.performClick();
        settle();
        assertEquals(Arrays.asList("pt1", "pt2", "pt3"), rows(fragment));
    }

    @Test
    public void aCategoryGroupListsTheTrainersOfThatGroup() throws Exception {
        // Each category yields its own trainer. The first filter is cleared before the second run
        // so both runs start from the full list.
        TrainersFragment fragment = trainersTab();
        assertEquals(Collections.singletonList("pt1"), filteredByCategory(fragment, Categories.yoga));
        fragment.getBinding().filtersCloseImage.performClick();
        settle();
        assertEquals(Collections.singletonList("pt2"), filteredByCategory(fragment, Categories.box));
    }

    @Test
    public void mapShowsTheListsTrainersAndFindsPlaces() throws Exception {
        TrainersFragment fragment = trainersTab();
        // The map opens with the list's three trainers.
        fragment.getBinding().viewOnMapLayout.performClick();
        TrainersMapActivity map = open(TrainersMapActivity.class, started(fragment.requireActivity()));
        assertEquals(3, map.trainers.size());
        map.getBinding().searchInput.requestFocus();
        // One suggestion is found. The drop-down is shown before the selection so
        // performCompletion has a list entry to take.
        map.getBinding().searchInput.setText("Central Station");
        settle();
        assertEquals(1, map.getBinding().searchInput.getAdapter().getCount());
        map.getBinding().searchInput.showDropDown();
        settle();
        map.getBinding().searchInput.setListSelection(0);
        map.getBinding().searchInput.performCompletion();
        settle();
        // Choosing it moves the map's selection to that place's coordinates, checked to within
        // 1e-6.
        assertEquals(52.5251, map.selectedLatLng.latitude, 1e-6);
        assertEquals(13.3694, map.selectedLatLng.longitude, 1e-6);
    }

    @Test
    public void profileShowsTheTrainerAndEachLinkOpensWhatItSays() throws Exception {
        signIn("mia@example.com", "secret1");
        TrainersFragment fragment = trainersTab();
        // The first trainer in the full list is pt1, and tapping it starts the profile.
        fragment.onTrainerClick(fragment.allTrainers.get(0));
        PTInfoActivity profile = open(PTInfoActivity.class, started(fragment.requireActivity()));
        assertEquals("pt1", profile.getPtId());
        List<Integer> types = new ArrayList<>();
        // Collects the view-type number of each profile row.
        for (kotlin.Pair<Integer, Object> row : ((TrainerInfoAdapter) profile.getBinding().recyclerView.getAdapter()).getItems()) {
            types.add(row.getFirst());
        }
        // header, "prices", two prices, metrics, experience, program
        assertEquals(Arrays.asList(17, 16, 4, 4, 9, 5, 13), types);

        TrainerProfileBinding header = profileHeader(profile);
        assertEquals("Anna Berg", header.name.getText().toString());
        // Each tap starts one intent, which started() takes, so the checks read the intent of the
        // link just tapped.
        header.phoneLayout.performClick();
        assertEquals("tel:+10000000101", started(profile).getDataString());
        header.messageLayout.performClick();
        assertEquals(ChatActivity.class.getName(), started(profile).getComponent().getClassName());
        header.location.performClick();
        // The map link carries the trainer's coordinates.
        assertEquals("http://maps.google.com/maps?q=loc:52.52,13.405", started(profile).getDataString());
        header.facebookLayout.performClick();
        // Web links go through a chooser, so the address is read from the wrapped intent.
        assertEquals("https://social.example/annaberg", chooserUrl(started(profile)));
        header.instagramLayout.performClick();
        assertEquals("https://photos.example/annaberg", chooserUrl(started(profile)));
        header.websiteLayout.performClick();
        assertEquals("https://annaberg.example", chooserUrl(started(profile)));
        header.scheduleButton.performClick();
        // The schedule button passes the trainer id in the "ptId" extra.
        assertEquals("pt1", started(profile).getStringExtra("ptId"));
        // Position 2 is the first price row, type 4 in the list above.
        RecyclerView.ViewHolder price = profile.getBinding().recyclerView.findViewHolderForAdapterPosition(2);
        ((TrainerInfoAdapter.PriceHolder) price).getBinding().contentLayout.performClick();
        // A price opens a payment address ending in that price's id.
        assertTrue(chooserUrl(started(profile)).endsWith("/pay/11"));

        // The video link is checked on pt2's profile.
        PTInfoActivity marco = open(PTInfoActivity.class, PTInfoActivity.newIntent(RuntimeEnvironment.getApplication(), "pt2"));
        profileHeader(marco).youtubeLayout.performClick();
        assertEquals("https://video.example/marcosilva", chooserUrl(started(marco)));
    }

    @Test
    public void photoTapOpensTheGalleryAtThatPhoto() throws Exception {
        // Opened directly, without the list or a sign-in.
        PTInfoActivity profile = open(PTInfoActivity.class, PTInfoActivity.newIntent(RuntimeEnvironment.getApplication(), "pt1"));
        TrainerProfileBinding header = profileHeader(profile);
        // The header's photo strip is a list of its own, laid out so its rows have holders.
        RecyclerView strip = laidOut(header.photosRecycler);
        ((info.ClassListAdapter.PhotoViewHolder) strip.findViewHolderForAdapterPosition(1)).binding.image.performClick();
        // Tapping the strip's row at position 1 opens a three-page gallery at page 2.
        PTPhotosActivity gallery = open(PTPhotosActivity.class, started(profile));
        ViewPager pager = gallery.binding.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        boolean shown = false;
        // The pager keeps neighbouring pages too, so any loaded photo page with the expected
        // address counts.
        for (androidx.fragment.app.Fragment page : gallery.getSupportFragmentManager().getFragments()) {
            shown |= ((PhotoFragment) page).photoUrl.endsWith("/photos/anna-2.png");
        }
        assertTrue(shown);
    }

    @Test
    public void scheduleShowsFourWeeksUnderDayHeadersOrOnePickedDay() throws Exception {
        // With no day picked, the label reads as the four-week view, and day headers run from
        // tomorrow to 27 days on.
        PTScheduleActivity activity = schedule("pt2");
        assertEquals(activity.getString(R.string.bookings4weeks), activity.getBinding().bookingSelectedDate.getText().toString());
        PTScheduleAdapter adapter = (PTScheduleAdapter) activity.getBinding().scheduleRecyclerView.getAdapter();
        assertTrue(adapter.items.contains(inDays(1)) && adapter.items.contains(inDays(27)));
        // The header binding's value holds the shown text, which for tomorrow starts with
        // "Tomorrow, ".
        String tomorrow = ((PTScheduleAdapter.DateHeaderViewHolder) laidOut(activity.getBinding().scheduleRecyclerView)
                .findViewHolderForAdapterPosition(adapter.items.indexOf(inDays(1)))).binding.mValue;
        assertTrue(tomorrow, tomorrow.startsWith("Tomorrow, "));

        // A picked day without slots (pt3 trains on Tuesdays and Thursdays) shows the day's empty row.
        PTScheduleActivity lena = schedule("pt3");
        // Starts at tomorrow and moves on to the next Sunday, a day on which pt3 has no slots.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 1);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) day.add(Calendar.DAY_OF_YEAR, 1);
        // Picking that day leaves one empty row, TRUE, meaning the picked-day wording.
        lena.onDateSelected(day);
        settle();
        assertEquals(Collections.singletonList(Boolean.TRUE), ((PTScheduleAdapter) lena.getBinding().scheduleRecyclerView.getAdapter()).items);
        // A tap on the screen's root drops the picked day and restores the four-week label.
        lena.getBinding().scheduleRoot.performClick();
        settle();
        assertFalse(lena.customDateSelected);
        assertEquals(lena.getString(R.string.bookings4weeks), lena.getBinding().bookingSelectedDate.getText().toString());

        // Turned right after a day is picked, the screen shows the four weeks again, not that day.
        lena.onDateSelected(day);
        settle();
        // The last opened controller is the pt3 schedule. After recreate, it lists more than one
        // item, so it shows the four weeks again.
        ActivityController<?> turned = opened.get(opened.size() - 1);
        turned.recreate();
        settle();
        assertTrue(((PTScheduleAdapter) ((PTScheduleActivity) turned.get()).getBinding().scheduleRecyclerView.getAdapter()).items.size() > 1);
    }

    @Test
    public void enrolAsksFirstThenBooksTheSlot() throws Exception {
        signIn("mia@example.com", "secret1");
        PTScheduleActivity activity = schedule("pt2");
        String date = inDays(2);
        // The action button asks first. The negative answer books nothing and leaves the button
        // shown.
        slot(activity, date).actionButton.performClick();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(View.VISIBLE, slot(activity, date).actionButton.getVisibility());

        slot(activity, date).actionButton.performClick();
        assertTrue(dialog().isShowing());
        // The positive answer books the slot, and the dialog check that follows sees the next
        // dialog.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The first booking also tells about the calendar sync.
        assertTrue(dialog().isShowing());
        // The slot now holds an "enrol" booking, and its action button is hidden.
        assertEquals("enrol", slotData(activity, date).getMyEnrol().getType());
        assertEquals(View.GONE, slot(activity, date).actionButton.getVisibility());
    }

    @Test
    public void aFullSlotOffersTheWaitlist() throws Exception {
        String date = inDays(2);
        signIn("leo@example.com", "secret2");
        // The second account books the slot first through the API, so the first account finds it
        // full.
        assertEquals(200, api().enrolInPersonalTrainer("pt2", new PTEnrolData(201L, date, "weekly")).execute().code());
        signIn("mia@example.com", "secret1");
        PTScheduleActivity activity = schedule("pt2");
        // A full slot's button offers the waitlist instead of a booking.
        assertEquals(activity.getString(R.string.to_waitlist), slot(activity, date).actionButton.getText().toString());
        slot(activity, date).actionButton.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Joining shows the waitlist success text, and the slot's booking type becomes "waitlist".
        assertEquals(activity.getString(R.string.join_waitlist_success_text), ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("waitlist", slotData(activity, date).getMyEnrol().getType());
    }

    @Test
    public void aCancelledBookingCanBeBookedAgain() throws Exception {
        signIn("mia@example.com", "secret1");
        // Mia's booking 501 is pt1's evening pilates two days on.
        assertEquals(200, api().cancelPTEnrol(501).execute().code());
        PTScheduleActivity activity = schedule("pt1");
        List<Object> items = ((PTScheduleAdapter) activity.getBinding().scheduleRecyclerView.getAdapter()).items;
        int position = -1;
        // Keeps the last row that has a booking of the user's.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PTSchedule && ((PTSchedule) items.get(i)).getMyEnrol() != null) position = i;
        }
        ProfileCardBaseBinding row = ((PTScheduleAdapter.PtScheduleViewHolder) laidOut(activity.getBinding().scheduleRecyclerView)
                .findViewHolderForAdapterPosition(position)).binding;
        // A cancelled booking's button reads as enrol back, and confirming it turns the booking
        // back into "enrol".
        assertEquals(activity.getString(R.string.enrol_back), row.actionButton.getText().toString());
        row.actionButton.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        items = ((PTScheduleAdapter) activity.getBinding().scheduleRecyclerView.getAdapter()).items;
        assertEquals("enrol", ((PTSchedule) items.get(position)).getMyEnrol().getType());
    }

    @Test
    public void sharedLinkMakesTheTrainerMine() throws Exception {
        signIn("leo@example.com", "secret2");
        MainActivity main = open(MainActivity.class, null);
        // Feeds a dynamic link straight to the observer as if it had just been received; its pt
        // parameter names pt3.
        new ActivityObserver(main, 0).onSuccess(new PendingDynamicLinkData("https://link.example/?pt=pt3", 0, 0L, null) {
        });
        settle();
        // The profile fetched afterwards lists pt3 first among the user's trainers.
        assertEquals("pt3", api().getMe(0).execute().b.getMyPts().get(0).getId());
    }

    @Test
    public void clubTrainerScreenShowsTheTrainer() throws Exception {
        // The club trainer screen reads its id from the "trainerId" extra.
        TrainerInfoActivity activity = open(TrainerInfoActivity.class, new Intent().putExtra("trainerId", "t1"));
        assertEquals("Ivo Lind", activity.binding.name.getText().toString());
        assertEquals("Strength and conditioning coach.", activity.binding.description.getText().toString());
    }

    // ---- rules

    private static PersonalTrainer trainer(String id, Double lat, String pic, Integer lastVisit, Integer trainings) {
        // The id also serves as the name. Longitude is 13.4 only when a latitude is given, and the
        // last two arguments are the training count and the last visit.
        return new PersonalTrainer(id, id, pic, null, null, null, false, lat, lat == null ? null : 13.4, "1", true, true,
                null, trainings, lastVisit);
    }

    /**
     * Here the user's own trainer comes first, even though it is far away, has no picture and has
     * no trainings. Next come trainers about 1 km away, and those at 53.55 are more than 100 km
     * away and come last. Among the near ones with a picture, the one with a visit leads, and the
     * rest go by training count, 5 before 1. The near one without a picture comes after them
     * despite its 9 trainings.
     */
    @Test
    public void trainerOrderIsMineThenWithin100kmThenTheFullerProfile() {
        Location here = new Location("gps");
        here.setLatitude(52.52);
        here.setLongitude(13.4);
        List<PersonalTrainer> list = new ArrayList<>(Arrays.asList(
                trainer("far", 53.55, "p", null, 9), trainer("nopic", 52.53, null, null, 9),
                trainer("few", 52.53, "p", null, 1), trainer("mine", 53.55, null, null, 0),
                trainer("visited", 52.53, "p", 100, 0), trainer("many", 52.53, "p", null, 5)));
        Collections.sort(list, new TrainersFragment.TrainerComparator(new ArrayList<>(Collections.singletonList("mine")), here));
        List<String> order = new ArrayList<>();
        for (PersonalTrainer t : list) order.add(t.getId());
        assertEquals(Arrays.asList("mine", "visited", "many", "few", "nopic", "far"), order);
        // Trainers alike in one rule are left to the next rule, and trainers alike in every rule are equal.
        TrainersFragment.TrainerComparator rule = new TrainersFragment.TrainerComparator(new ArrayList<>(), here);
        // The two differ only in training count, so the one with 0 trainings sorts after the one
        // with 5, giving 1.
        assertEquals(1, rule.compare(trainer("a", 52.53, "p", 100, 0), trainer("b", 52.53, "p", 100, 5)));
        // Identical in every rule, so the comparator returns 0.
        assertEquals(0, rule.compare(trainer("a", 52.53, "p", 100, 5), trainer("b", 52.53, "p", 100, 5)));
    }

    @Test
    public void filterChoicesExcludeTheirOppositesAndApplyAsFilters() throws Exception {
        FiltersActivity activity = open(FiltersActivity.class, FiltersActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), false, null));
        // Options 101 and 102 exclude each other, as do 103 and 104. Checking all four in order
        // leaves only 102 and 104 set, and online and kids end up false.
        activity.onCheckChanged(101, true);
        activity.onCheckChanged(102, true);
        activity.onCheckChanged(103, true);
        activity.onCheckChanged(104, true);
        activity.onCategoryPicked(Categories.yogaHatha);
        assertFalse(activity.onlineFilter);
        assertFalse(activity.kidsFilter);
        assertEquals(activity.getString(R.string.selected_cnt, 3), activity.getBinding().pickCategsSelected.getText().toString());
        activity.getBinding().infoSubmitButton.performClick();
        Filters filters = shadowOf(activity).getResultIntent().getParcelableExtra("filters");
        // The booleans follow the option ids 101 to 104, and the category list holds the picked
        // constant's name.
        assertEquals(new Filters(false, true, false, true, new ArrayList<>(Collections.singletonList("yogaHatha")), null), filters);
        assertTrue(filters.isActive());

        FiltersActivity again = open(FiltersActivity.class, FiltersActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), true, filters));
        // Opened again with those filters, the clear button empties the choices, so the returned
        // Filters is inactive.
        again.getBinding().pickCategsClearFilter.performClick();
        again.getBinding().infoSubmitButton.performClick();
        assertFalse(((Filters) shadowOf(again).getResultIntent().getParcelableExtra("filters")).isActive());
    }

    @Test
    public void aReusedFilterRowTogglesNoOtherFilter() throws Exception {
        // The third flag, option 103 (kids), starts set; online is clear.
        FiltersActivity activity = open(FiltersActivity.class, FiltersActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), false, new Filters(false, false, true, false, new ArrayList<>(), null)));
        FilterAdapter adapter = activity.getAdapter();
        int online = -1;
        int kids = -1;
        // Finds the adapter positions of the online and kids rows by their option ids.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (Integer.valueOf(101).equals(adapter.items.get(i).getSecond())) online = i;
            if (Integer.valueOf(103).equals(adapter.items.get(i).getSecond())) kids = i;
        }
        // One holder is created for the online row and then bound again to the kids row. Binding
        // must not toggle either filter, so online stays off and kids stays on.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(activity.getBinding().categsRecyclerView, adapter.getItemViewType(online));
        adapter.onBindViewHolder(row, online);
        adapter.onBindViewHolder(row, kids);
        assertFalse(activity.onlineFilter);
        assertTrue(activity.kidsFilter);
    }

    @Test
    public void scheduleRowsDropPastSlotsAndHeadEachDayOnce() throws Exception {
        PTScheduleActivity activity = schedule("pt3");
        // A slot dated yesterday, which the screen must drop.
        PTSchedule past = new PTSchedule(1, "a", "weekly", inDays(-1), "10:00", 60, false, false, 1, 0, false, "pt3", null, null);
        PTSchedule late = new PTSchedule(2, "b", "weekly", inDays(1), "18:00", 60, false, false, 1, 0, false, "pt3", null, null);
        PTSchedule early = new PTSchedule(3, "c", "weekly", inDays(1), "08:00", 60, false, false, 1, 0, false, "pt3", null, null);
        PTSchedule next = new PTSchedule(4, "d", "weekly", inDays(3), "08:00", 60, false, false, 1, 0, false, "pt3", null, null);
        // Sends a done state straight through the dispatcher, with the slots out of order.
        new ResultDispatcher(activity, 6).onChanged(new StatefulData<>(0, new ArrayList<>(Arrays.asList(next, late, past, early)), -1));
        // Days come in date order with one header each, and slots within a day come by time, 08:00
        // before 18:00.
        assertEquals(Arrays.asList(inDays(1), early, late, inDays(3), next),
                ((PTScheduleAdapter) activity.getBinding().scheduleRecyclerView.getAdapter()).items);
        // With only a past slot there is nothing to show. The single empty row is FALSE because no
        // day was picked.
        new ResultDispatcher(activity, 6).onChanged(new StatefulData<>(0, new ArrayList<>(Collections.singletonList(past)), -1));
        // No slot left: one empty row, with the picked-day wording only for a picked day.
        assertEquals(Collections.singletonList(Boolean.FALSE),
                ((PTScheduleAdapter) activity.getBinding().scheduleRecyclerView.getAdapter()).items);
    }
}
