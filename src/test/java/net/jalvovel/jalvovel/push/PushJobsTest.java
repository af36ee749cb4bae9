/*
 * Sends RemoteMessage objects built from bundles straight into JalvovelFirebaseMessagingService,
 * then checks what reaches Robolectric's shadow NotificationManager, local broadcasts, a calendar
 * provider registered under CalendarContract.AUTHORITY, and the token store's preferences. One
 * StubServer runs for the whole class, and its address sits under ApiConfig.PROPERTY from before
 * the first test until after the last. Results that land later, the calendar rows and the token
 * registration, are awaited with waitFor, which polls a condition while running the main looper.
 */
package net.jalvovel.jalvovel.push;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import app.repository.AuthTokenStore;
import data.api.ApiConfig;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages as FCM hands them to the service: the notification each type shows, a trainer
 * message reaching the open chat and opening it when tapped, bookings mirrored to the phone
 * calendar, and a new token registered with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0);
        // Set before any service is built; stopServer clears it so the property does not leak into
        // other test classes.
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ApiConfig.PROPERTY);
    }

    private static JalvovelFirebaseMessagingService service() {
        // create() runs the service's onCreate, so fields such as calendarUtil are ready; each
        // call builds a new service instance.
        return Robolectric.buildService(JalvovelFirebaseMessagingService.class).create().get();
    }

    /** A message as FCM delivers it: its id and sender, then the data (or notification) keys. */
    private static RemoteMessage message(String... keysAndValues) {
        // Keys come in key, value pairs and must be even in number; an odd count makes the read of
        // keysAndValues[i + 1] run past the end of the array and throw.
        Bundle bundle = new Bundle();
        // nanoTime gives each built message its own id.
        bundle.putString("google.message_id", "0:" + System.nanoTime());
        bundle.putString("from", "000000000000");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private static Notification shown(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up what was posted under that notification id; the tests assert non-null to catch
        // a missing post.
        return shadowOf(manager).getNotification(id);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives the condition at most 10000 ms before the test fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs callbacks posted to it; without this, results that are
            // handed to the main thread would never arrive while the loop waits.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a timeout is reported as a failed
        // assertion.
        assertTrue(condition.call());
    }

    @Test
    public void everyTypeShowsItsNotification() {
        // Each row holds the notification id, the expected title, the expected text and the
        // message's key, value pairs. The last row carries gcm.n. keys, which RemoteMessage reads
        // as a notification payload rather than data, and takes its id from GenericNotification so
        // that id is not written out here.
        Object[][] cases = {
                {121024, "New message from Pat", "See you", new String[]{"type", "newMessageFromPT", "ptId", "pt1", "name", "Pat", "msg", "See you"}},
                {194224, "Pat", "Yoga, Mon 3 May is available", new String[]{"type", "personalTrainingAvailable", "trainingId", "5", "pt", "Pat", "name", "Yoga", "humanDate", "Mon 3 May"}},
                {192485, "Pat", "You are enrolled in Yoga on Mon 3 May", new String[]{"type", "ptEnrolledMe", "trainingId", "5", "enrolId", "7", "duration", "45", "trainingType", "pt", "pt", "Pat", "date", "2030-05-03", "time", "10:00", "name", "Yoga", "humanDate", "Mon 3 May"}},
                {122385, "Pat", "You are in the waitlist for Yoga on Mon 3 May", new String[]{"type", "ptWaitlistedMe", "trainingId", "5", "pt", "Pat", "name", "Yoga", "humanDate", "Mon 3 May"}},
                {302885, "Pat", "Yoga on Mon 3 May was cancelled", new String[]{"type", "ptCancelledMyEnrol", "trainingId", "5", "trainingType", "pt", "enrolId", "7", "pt", "Pat", "name", "Yoga", "humanDate", "Mon 3 May"}},
                {874224, "A spot freed up in Boxing", "A spot is available. Enrol now!", new String[]{"type", "groupClassSpotAvailable", "classId", "3", "className", "Boxing"}},
                {394824, "Reminder", "Boxing tomorrow at 18:00", new String[]{"type", "upcomingClassTomorrow", "className", "Boxing", "classTime", "18:00"}},
                {910384, "Reminder", "Boxing starts soon", new String[]{"type", "upcomingClassHour", "className", "Boxing"}},
                {183058, "Jalvovel", "Boxing starts at 18:00. Don't forget to enrol!", new String[]{"type", "enrolReminder", "className", "Boxing", "classTime", "18:00"}},
                {879174, "A message from Pat", "Your pass ends tomorrow", new String[]{"type", "membershipEndsTomorrow", "clubName", "Pat"}},
                {111185, "Pat", "A pass of 10 sessions was created: 1 May to 31 May", new String[]{"type", "ptPassCreated", "pt", "Pat", "capacity", "10", "humanStartDate", "1 May", "humanEndDate", "31 May"}},
                {new notification.GenericNotification("Hello", "Open the app").getId(), "Hello", "Open the app", new String[]{"gcm.n.e", "1", "gcm.n.title", "Hello", "gcm.n.body", "Open the app"}},
        };
        JalvovelFirebaseMessagingService service = service();
        // One service instance handles every case in turn, and each notification is looked up by
        // its own id right after its message.
        for (Object[] c : cases) {
            service.onMessageReceived(message((String[]) c[3]));
            Notification notification = shown((Integer) c[0]);
            // The expected title is the failure message, so a missing notification names its case.
            assertNotNull(String.valueOf(c[1]), notification);
            assertEquals(c[1], notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(c[2], notification.extras.getString(Notification.EXTRA_TEXT));
        }
    }

    @Test
    public void trainerMessageReachesTheOpenChatAndItsTapOpensTheChat() throws Exception {
        final List<Intent> received = new ArrayList<>();
        // Registered before the message is sent so the broadcast cannot be missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("NEW_MESSAGE_FROM_PT"));

        service().onMessageReceived(message("type", "newMessageFromPT", "ptId", "pt1", "name", "Pat", "msg", "See you"));
        // LocalBroadcastManager delivers through a handler on the main looper, so the receiver
        // only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("pt1", received.get(0).getStringExtra("ptId"));
        assertEquals("See you", received.get(0).getStringExtra("msgText"));
        // The broadcast carries the id of the notification it relates to, 121024, the same id the
        // chat notification is shown under.
        assertEquals(121024, received.get(0).getIntExtra("notificationId", 0));
        // getSavedIntent gives the intent the notification's PendingIntent would start when
        // tapped.
        Intent tap = shadowOf(shown(121024).contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("pt1", tap.getStringExtra("ptId"));
        assertEquals("Pat", tap.getStringExtra("ptName"));
    }

    @Test
    public void trainerBookingsAreMirroredToThePhoneCalendar() throws Exception {
        // Registers FakeCalendar under the calendar authority, so the service's calendar queries
        // and inserts reach it.
        final FakeCalendar calendar = Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        JalvovelFirebaseMessagingService service = service();
        // Booking sync is switched on for this service's own calendarUtil, together with both
        // calendar permissions granted above.
        service.calendarUtil.setBookingSyncEnabled(true);

        service.onMessageReceived(message("type", "ptEnrolledMe", "trainingId", "5", "enrolId", "7", "duration", "45", "trainingType", "pt",
                "pt", "Pat", "date", "2030-05-03", "time", "10:00", "name", "Yoga", "humanDate", "Fri 3 May"));
        // The local record is looked up under "pt7"; the message carries trainingType pt and
        // enrolId 7.
        waitFor(() -> service.calendarUtil.dao.getById("pt7") != null);
        // getCalId is the row id that FakeCalendar handed back from insert, which is the key into
        // its events map.
        ContentValues event = calendar.events.get(service.calendarUtil.dao.getById("pt7").getCalId());
        assertEquals("Yoga | Pat", event.getAsString("title"));
        // A duration of 45 gives 45 × 60000 = 2,700,000 ms between start and end.
        assertEquals(45 * 60000L, event.getAsLong("dtend") - event.getAsLong("dtstart"));

        service.onMessageReceived(message("type", "ptCancelledMyEnrol", "trainingId", "5", "trainingType", "pt", "enrolId", "7",
                "pt", "Pat", "name", "Yoga", "humanDate", "Fri 3 May"));
        // The cancellation must remove the local record and, as checked next, the calendar event
        // too.
        waitFor(() -> service.calendarUtil.dao.getById("pt7") == null);
        assertTrue(calendar.events.isEmpty());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheServer() throws Exception {
        final AuthTokenStore store = new AuthTokenStore(RuntimeEnvironment.getApplication());
        service().onNewToken("token-1");
        // The default of "" never ends with "token-1", so the loop keeps waiting until the
        // registration value has been written.
        waitFor(() -> store.context.getSharedPreferences(store.prefsName, 0).getString(store.deviceRegisteredKey, "").endsWith("token-1"));
    }

    /** The phone's calendar provider: one visible calendar, events kept by row id. */
    public static final class FakeCalendar extends ContentProvider {
        /**
         * TreeMap keyed by the row id that insert hands back.
         */
        final Map<Long, ContentValues> events = new TreeMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any calendars query returns one row, id 1 named "Phone", so the projection must have
            // two columns or addRow throws.
            if (uri.getPath().startsWith("/calendars")) {
                cursor.addRow(new Object[]{1, "Phone"});
            } else if (events.containsKey(ContentUris.parseId(uri))) {
                ContentValues event = events.get(ContentUris.parseId(uri));
                cursor.addRow(new Object[]{ContentUris.parseId(uri), event.get("title"), event.get("dtstart"), event.get("dtend")});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The first insert gets id 100, the second 101.
            long id = events.size() + 100;
            events.put(id, values);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports one row deleted when the id was present and zero otherwise.
            return events.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Changes nothing and reports zero rows updated.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
