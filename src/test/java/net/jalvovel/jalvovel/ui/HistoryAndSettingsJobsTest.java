/*
 * Runs the account tab's history screens and the notification settings screen in Robolectric
 * against a StubServer that is started fresh for each test, with its address under
 * ApiConfig.PROPERTY. Each test signs in through AppDriver, and most reach their screen by tapping
 * its row on the account tab and starting the intent that tap produced. The tests then read the
 * screen's adapter, bindings or fields. Settings changes are checked by reading them back from the
 * server through AppDriver.api after AppDriver.settle has let the requests finish.
 */
package net.jalvovel.jalvovel.ui;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.dialog.NumberPickerFragment;
import app.dialog.TimePickerFragment;
import coursehistory.CourseHistoryAdapter;
import dashboard.PassesAdapter;
import data.api.ApiConfig;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.NotificationSettings;
import net.jalvovel.jalvovel.entity.VisitHistory;
import net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.subscriptions_history.SubscriptionHistoryActivity;
import net.jalvovel.jalvovel.ui.visits_history.VisitsHistoryActivity;
import stubs.server.StubServer;
import visits.VisitsHistoryAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account tab's histories (passes, visits, courses) and the notification settings, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndSettingsJobsTest {

    /**
     * A new server per test, so any change a test saves does not carry into the next test.
     */
    private StubServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @After
    public void close() {
        // Activities are shut before the server stops, so they no longer hold it when it goes
        // down.
        app.close();
        server.stop();
        System.clearProperty(ApiConfig.PROPERTY);
    }

    @Test
    public void passesHistoryListsThePassesOrItsEmptyRow() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        SubscriptionHistoryActivity passes = app.start(SubscriptionHistoryActivity.class, app.fromAccountTab(R.id.more_subscriptions_log));
        PassesAdapter shown = (PassesAdapter) passes.binding.recyclerView.getAdapter();
        // Two passes come back for this account, with Anna Berg as the first pass's trainer.
        assertEquals(2, shown.getItemCount());
        assertEquals("Anna Berg", shown.items.get(0).getPt().getName());

        // A second sign-in replaces the first user's token, so the new screen loads this account,
        // which has no passes.
        AppDriver.signIn("leo@example.com", "secret2");
        passes = app.start(SubscriptionHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubscriptionHistoryActivity.class));
        shown = (PassesAdapter) passes.binding.recyclerView.getAdapter();
        // A single null item stands for the empty row.
        assertEquals(Arrays.asList((Object) null), shown.items);
    }

    @Test
    public void aHistoryThatCannotLoadSaysSo() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        // Stopped after sign-in, so the token exists but the history request cannot reach the
        // server.
        server.stop();
        SubscriptionHistoryActivity passes = app.start(SubscriptionHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubscriptionHistoryActivity.class));
        assertEquals(passes.getString(R.string.error_load), ShadowToast.getTextOfLatestToast());
        // After the failure the refresh spinner must be stopped, not left running.
        assertFalse(passes.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void visitsHistoryGroupsTheVisitsUnderMonthHeaders() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        VisitsHistoryActivity visits = app.start(VisitsHistoryActivity.class, app.fromAccountTab(R.id.more_visits_log));
        List<Object> items = ((VisitsHistoryAdapter) visits.binding.recyclerView.getAdapter()).items;
        // The list must open with a month header, not with a visit.
        assertTrue(items.get(0) instanceof String);
        int shownVisits = 0;
        String month = null;
        // "9999" sorts after any date that starts with a year such as "2030", so the first visit
        // always passes the order check.
        String previousDate = "9999";
        for (Object item : items) {
            if (item instanceof String) {
                month = (String) item;
            } else {
                VisitHistory visit = (VisitHistory) item;
                // Each visit sits under the header equal to its date's first seven characters, so
                // "2030-05-04" belongs under "2030-05".
                assertEquals(month, visit.getDate().substring(0, 7));
                // Dates must never rise down the list, so the newest visits come first.
                assertTrue(visit.getDate().compareTo(previousDate) <= 0);
                previousDate = visit.getDate();
                shownVisits++;
            }
        }
        // Headers are not counted; only the three visits are.
        assertEquals(3, shownVisits);
    }

    @Test
    public void courseHistoryListsTheCourses() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        CourseHistoryActivity courses = app.start(CourseHistoryActivity.class, app.fromAccountTab(R.id.more_courses_log));
        CourseHistoryAdapter shown = (CourseHistoryAdapter) courses.binding.ptRecyclerView.getAdapter();
        assertEquals(1, shown.getItemCount());
        assertEquals("Pilates for beginners", shown.items.get(0).getName());
    }

    private NotificationSettingsActivity openSettings() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        // Reaches the settings screen through the account tab row with id more_ns.
        return app.start(NotificationSettingsActivity.class, app.fromAccountTab(R.id.more_ns));
    }

    private static NotificationSettings onServer() throws Exception {
        // Reads what the server now holds, using the current sign-in's token.
        return AppDriver.api().getNotificationSettings().execute().body;
    }

    private static void press(CheckBox check) {
        // Keeps the box pressed during the click, so its change callbacks see isPressed() true, as
        // they would under a finger.
        check.setPressed(true);
        check.performClick();
        check.setPressed(false);
    }

    @Test
    public void settingsShowTheServersAndSaveEachSwitch() throws Exception {
        NotificationSettingsActivity settings = openSettings();
        assertTrue(settings.binding.bookingCheck.isChecked());
        assertTrue(settings.binding.chatCheck.isChecked());
        assertTrue(settings.binding.classTomorrowCheck.isChecked());
        // 60 is the reminder lead time in minutes loaded into the screen.
        assertEquals(60, settings.remindClassMinBefore);
        // kept in the database for the next start
        assertEquals(Integer.valueOf(1), settings.viewModel.repository.nsDao.get().getPushChat());

        press(settings.binding.chatCheck);
        press(settings.binding.membershipCheck);
        // Both switches are saved before the server is read back.
        AppDriver.settle();
        assertEquals(Integer.valueOf(0), onServer().getPushChat());
        assertEquals(Integer.valueOf(0), onServer().getPushMembership());
        assertFalse(settings.binding.chatCheck.isChecked());
    }

    @Test
    public void remindersAreSetWithTheirPickers() throws Exception {
        NotificationSettingsActivity settings = openSettings();

        settings.binding.classTomorrowTimeText.performClick();
        AppDriver.settle();
        ((TimePickerFragment) settings.getSupportFragmentManager().findFragmentByTag("timePicker")).onTimeSet(null, 7, 30);
        AppDriver.settle();
        // The hour is saved zero-padded, so 7 becomes "07:30".
        assertEquals("07:30", onServer().getRemindClassTime());

        settings.binding.classHourMinsText.performClick();
        AppDriver.settle();
        NumberPickerFragment minutes = (NumberPickerFragment) settings.getSupportFragmentManager().findFragmentByTag("minutePicker");
        android.app.AlertDialog dialog = (android.app.AlertDialog) minutes.getDialog();
        NumberPicker wheel = (NumberPicker) findNumberPicker(dialog.getWindow().getDecorView());
        // Nine labels, running from 5 minutes up to 2 hours.
        assertArrayEquals(new String[]{"5 min", "10 min", "15 min", "20 min", "25 min", "30 min", "1 hour", "1 hour 30 min", "2 hours"}, wheel.getDisplayedValues());
        // Given the 30 saved below, value 5 selects the sixth label, "30 min".
        wheel.setValue(5);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(Integer.valueOf(30), onServer().getRemindClassMinBefore());

        settings.binding.packageExpirationTimeText.performClick();
        AppDriver.settle();
        ((TimePickerFragment) settings.getSupportFragmentManager().findFragmentByTag("timePicker")).onTimeSet(null, 18, 0);
        AppDriver.settle();
        assertEquals("18:00", onServer().getRemindPackageTime());
    }

    private static View findNumberPicker(View view) {
        // Depth-first search that returns the first NumberPicker in tree order, or null when the
        // tree has none.
        if (view instanceof NumberPicker) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findNumberPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void calendarSyncAsksForThePermissionFirst() throws Exception {
        NotificationSettingsActivity settings = openSettings();
        press(settings.binding.syncBookingCheck);
        // Without calendar access, the press asks for it under request code 652 instead of
        // switching sync on.
        assertEquals(652, shadowOf(settings).getLastRequestedPermission().requestCode);
        // Sync stays off until the permission result arrives.
        assertFalse(settings.calendarUtil.isBookingSyncEnabled());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The result is delivered by hand with both grants set to 0, which is PERMISSION_GRANTED.
        settings.onRequestPermissionsResult(652, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, new int[]{0, 0});
        assertTrue(settings.calendarUtil.isBookingSyncEnabled());
        assertTrue(settings.binding.syncBookingCheck.isChecked());

        // with access, workouts sync at once
        press(settings.binding.syncWorkoutCheck);
        // Calendar access was already granted above, so no new request is needed.
        assertTrue(settings.calendarUtil.isWorkoutSyncEnabled());
    }

    @Test
    public void aRefusedCalendarExplainsAndOffersTheSettings() throws Exception {
        NotificationSettingsActivity settings = openSettings();
        // With the rationale flag set, the press shows an explanation dialog first, and its
        // positive button then asks for the permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR, true);
        press(settings.binding.syncBookingCheck);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(652, shadowOf(settings).getLastRequestedPermission().requestCode);

        // Grant results of -1, PERMISSION_DENIED, for both permissions.
        settings.onRequestPermissionsResult(652, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, new int[]{-1, -1});
        AppDriver.settle();
        assertFalse(settings.binding.syncBookingCheck.isChecked());
        assertFalse(settings.calendarUtil.isBookingSyncEnabled());
        // snackbar_action is the Material library's id for a snackbar's action button.
        View snackbarAction = settings.findViewById(com.google.android.material.R.id.snackbar_action);
        snackbarAction.performClick();
        // The action opens the app's system details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppDriver.next(settings).getAction());
    }

    @Test
    public void pushTurnedOffShowsTheBannerThatOpensTheSettings() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off for the app before the screen opens, so the banner shows
        // from the start.
        shadowOf(manager).setNotificationsEnabled(false);
        NotificationSettingsActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.binding.disabledPushLayout.getVisibility());
        settings.binding.enablePushButton.performClick();
        Intent opened = AppDriver.next(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The banner sends the user to the app's system settings and requests no runtime
        // permission.
        assertNull(shadowOf(settings).getLastRequestedPermission());
    }
}
