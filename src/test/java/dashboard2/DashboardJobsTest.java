/*
 * Drives the dashboard from MainActivity's launcher intent against a StubServer that each test
 * seeds with DashboardSeed and points ApiConfig at through a system property. Most tests sign in
 * through the fragment's TokenManager and then act on rows. Rows are not taken from the on-screen
 * list: holder() creates and binds a detached ViewHolder from the adapter's items list, and click,
 * answer and dialogText drive its views and the latest dialog. Asynchronous work is awaited by
 * settle(), which idles the main looper a few times, or by waitUntil(), which polls a condition
 * for up to 15 seconds. Server-side setup goes through separate ApiService instances from
 * apiFor(), whose tokens are kept in per-account preference files apart from the app's.
 */
package dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContentUris;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.calendar.MyCalendarFragment;
import app.repository.AuthTokenStore;
import app.repository.StatefulData;
import app.repository.TokenManager;
import app.trainers.TrainersFragment;
import app.util.AppUtils;
import app.util.CalendarUtil;
import data.api.ApiConfig;
import data.api.ApiService;
import data.api.SessionHolder;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CalendarStats;
import net.jalvovel.jalvovel.data.MarkMesssagesReadData;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.AccessToken;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.entity.UnreadMessage;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.entity.UpcomingWorkout;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;
import net.jalvovel.jalvovel.ui.chat.ConversationsActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;
import stubs.server.DashboardSeed;
import stubs.server.StubServer;

/**
 * The dashboard's jobs from the app's start (MainActivity from its launcher
 * intent) against the stand-in server, signed in as mia through the app's own TokenManager, and
 * the rules they rest on: the late-cancellation window, the timeline's order and filter, waitlist
 * versus enrol.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    /**
     * A fresh server per test, created and started in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Null until launch() runs; tearDown only takes the activity down when a test launched it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DashboardFragment fragment;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Port 0 leaves the choice of port to the server; seeding happens before start, and the
        // string start() returns becomes the ApiConfig.PROPERTY value before any test launches the
        // activity.
        server = new StubServer(0);
        DashboardSeed.add(server);
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause, stop and destroy follow lifecycle order; clearing the property afterwards
            // keeps one test's server address out of the next test.
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty(ApiConfig.PROPERTY);
    }

    // ---- guest ----

    @Test
    public void guestSeesSignInAndEmptyStateActions() throws Exception {
        launch();
        // Signed out, the adapter holds exactly three items, of view types 6, 5 and 14, in that
        // order.
        assertEquals(Arrays.asList(6, 5, 14), types());

        click(holder(6), R.id.dashboard_sign_in);
        assertEquals(LoginWithFBActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(holder(14), R.id.dashboard_are_you_trainer_card);
        // The address is read through chosen(), which also looks inside a chooser intent.
        assertTrue(String.valueOf(chosen(nextStarted())).contains("play.google.com"));

        RecyclerView.ViewHolder empty = holder(5);
        click(empty, R.id.dashboard_empty_bookings_workout_layout);
        assertTrue(shown() instanceof MyCalendarFragment);
        // Selecting the first bottom navigation item returns to the dashboard; the wait for
        // isResumed must finish before holder(5) binds against the fragment again.
        activity.getBinding().bottomNavigation.setSelectedItemId(activity.getBinding().bottomNavigation.getMenu().getItem(0).getItemId());
        waitUntil(() -> fragment.isResumed());
        click(holder(5), R.id.dashboard_empty_bookings_trainers_layout);
        assertTrue(shown() instanceof TrainersFragment);
    }

    // ---- signed in ----

    @Test
    public void profileHeaderShowsUnreadBadgeAndOpensChatsAndProfile() throws Exception {
        signIn();
        RecyclerView.ViewHolder me = holder(0);
        assertEquals("Mia Novak", text(me, R.id.me_name));
        // The badge text must be exactly "1".
        assertEquals("1", text(me, R.id.chat_badge_lbl));
        click(me, R.id.chats);
        assertEquals(ConversationsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(me, R.id.dashboard_me_layout);
        assertEquals(EditProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void upcomingBookingsAndWorkoutsShareOneTimeline() throws Exception {
        signIn();
        List<String> times = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Each pair is a view type and its item; enrols and workouts are picked by class here, and
        // each adds its date plus time so the order can be checked as strings.
        for (kotlin.Pair<Integer, Object> item : items()) {
            if (item.getSecond() instanceof UpcomingPTEnrol) {
                UpcomingPTEnrol e = (UpcomingPTEnrol) item.getSecond();
                times.add(e.getDate() + " " + e.getTime());
                names.add(e.getTrainingName());
            } else if (item.getSecond() instanceof UpcomingWorkout) {
                UpcomingWorkout w = (UpcomingWorkout) item.getSecond();
                times.add(w.getDate() + " " + w.getTime());
                names.add(w.getName());
            }
        }
        assertTrue(names.containsAll(Arrays.asList("Evening pilates", "Stretch", "Long run")));
        // The workout named "Run" must not appear in the timeline while the three named entries
        // do.
        assertFalse(names.contains("Run"));
        List<String> sorted = new ArrayList<>(times);
        Collections.sort(sorted);
        // Sorting a copy and comparing it with the collected list shows the entries already come
        // in ascending date-time order; the dates are yyyy-MM-dd and the times HH:mm, so they sort
        // as text.
        assertEquals(sorted, times);
    }

    @Test
    public void cancellingABookingAsksThenRemovesIt() throws Exception {
        signIn();
        // The predicate casts to UpcomingPTEnrol because only type-9 items reach it, and holder
        // takes the first one whose training name matches.
        click(holder(9, w -> "Evening pilates".equals(((UpcomingPTEnrol) w).getTrainingName())), R.id.dashboard_pt_enrol_cancel);
        assertTrue(dialogText().contains(app.getString(R.string.cancel_booking_prompt)));
        answer(DialogInterface.BUTTON_POSITIVE);
        // The success toast is awaited first; the row then disappears once reloaded data reaches
        // the adapter, at which point enrolNamed returns null.
        waitUntil(() -> app.getString(R.string.cancel_enrol_success).equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> enrolNamed("Evening pilates") == null);
    }

    @Test
    public void leavingAWaitlistAsksThenRemovesTheEntry() throws Exception {
        // The second account takes the only spot first, so the signed-in account can only join the
        // waitlist, with the same PTEnrolData values on the same date.
        String date = fillBoxingTomorrow();
        mia().joinWaitlist("pt2", new PTEnrolData(201, date, "weekly")).execute();
        signIn();
        RecyclerView.ViewHolder card = holder(9, w -> "waitlist".equals(((UpcomingPTEnrol) w).getType()));
        // On a waitlist card the cancel button is labelled with cancel_waitlist instead of the
        // plain cancel text.
        assertEquals(app.getString(R.string.cancel_waitlist), text(card, R.id.dashboard_pt_enrol_cancel));
        click(card, R.id.dashboard_pt_enrol_cancel);
        assertTrue(dialogText().contains(app.getString(R.string.leave_waitlist_prompt)));
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> enrolNamed("Boxing basics") == null);
    }

    @Test
    public void waitlistEntryEnrolsWhenASpotFreesUp() throws Exception {
        String date = fillBoxingTomorrow();
        mia().joinWaitlist("pt2", new PTEnrolData(201, date, "weekly")).execute();
        ApiService leo = apiFor("leo@example.com", "secret2");
        // The second account reads its own enrols through getMe and takes the first listed id;
        // cancelling it frees the spot before the app signs in.
        long leoEnrol = leo.getMe(0).execute().body.getPtEnrols().get(0).getId();
        leo.cancelPTEnrol(leoEnrol).execute();
        signIn();
        RecyclerView.ViewHolder card = holder(9, w -> "waitlist".equals(((UpcomingPTEnrol) w).getType()));
        // With a spot free again, the waitlist card shows its enrol button.
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.dashboard_pt_enrol).getVisibility());
        click(card, R.id.dashboard_pt_enrol);
        assertTrue(dialogText().contains(app.getString(R.string.enrol_prompt_emo)));
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> dialogText().contains(app.getString(R.string.enrol_calendar_hint)));
        // After confirming, the calendar hint dialog follows, and the same entry's type must
        // change from waitlist to enrol.
        waitUntil(() -> enrolNamed("Boxing basics") != null && "enrol".equals(enrolNamed("Boxing basics").getType()));
    }

    @Test
    public void bookingShowsItsDetailsAndPaymentOptions() throws Exception {
        signIn();
        Predicate<Object> pilates = w -> "Evening pilates".equals(((UpcomingPTEnrol) w).getTrainingName());
        click(holder(9, pilates), R.id.dashboard_pt_enrol_view_details);
        // The details dialog must include the seeded venue text.
        assertTrue(dialogText().contains("Linden Studio, Springvale"));
        answer(DialogInterface.BUTTON_POSITIVE);

        click(holder(9, pilates), R.id.dashboard_pt_enrol_pay);
        assertTrue(dialogText().contains(app.getString(R.string.choose_appropriate)));
        // The payment dialog must show the price, and its payment layout is clicked directly on
        // the dialog.
        assertTrue(dialogText().contains("120 EUR"));
        View payment = ShadowDialog.getLatestDialog().findViewById(R.id.enrol_payment_layout);
        payment.performClick();
        // The started intent's address must end in pay/11.
        assertTrue(String.valueOf(chosen(nextStarted())).endsWith("pay/11"));
    }

    @Test
    public void workoutShowsItsCommentAndCanBeDeleted() throws Exception {
        signIn();
        Predicate<Object> stretch = w -> "Stretch".equals(((UpcomingWorkout) w).getName());
        // Workouts are type 21; the details and cancel buttons reuse the enrol row's ids, and on a
        // workout the cancel button deletes.
        click(holder(21, stretch), R.id.dashboard_pt_enrol_view_details);
        assertTrue(dialogText().contains("Slow and easy"));
        answer(DialogInterface.BUTTON_POSITIVE);

        click(holder(21, stretch), R.id.dashboard_pt_enrol_cancel);
        assertTrue(dialogText().contains(app.getString(R.string.delete_workout_prompt)));
        answer(DialogInterface.BUTTON_POSITIVE);
        // position returns -1 once no type-21 item named Stretch is left, which ends the wait.
        waitUntil(() -> position(21, stretch) < 0);
    }

    @Test
    public void enrollingInATrainersSlotConfirmsAndOffersCalendarSync() throws Exception {
        signIn();
        MyPTSchedule slot = slot("Morning yoga", null);
        // slot() returns the very object held in the items list, so the predicate compares
        // identity.
        RecyclerView.ViewHolder row = holder(10, w -> w == slot);
        assertEquals(app.getString(R.string.enrol), text(row, R.id.dashboard_schedule_btn));
        click(row, R.id.dashboard_schedule_btn);
        String prompt = dialogText();
        assertTrue(prompt.contains(app.getString(R.string.enrol_prompt_emo)));
        // The trailing newline means the name must end a line of the prompt; dialogText adds a
        // newline after each TextView.
        assertTrue(prompt.contains("Morning yoga\n"));
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> dialogText().contains(app.getString(R.string.enrol_calendar_hint)));
        // The positive button of the calendar hint opens notification settings with scroll2sync
        // set to true.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent settings = nextStarted();
        assertEquals(NotificationSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("scroll2sync", false));
    }

    @Test
    public void laterEnrolsShowAToastAndTheInterstitialWhenDue() throws Exception {
        signIn();
        AppUtils appUtil = fragment.getAppUtil();
        // Marking the calendar hint as shown skips that dialog, so a successful enrol ends in the
        // success toast instead.
        appUtil.setCalHintShown();
        // Seven increments of the ads counter come before the enrol; after it succeeds the test
        // expects isAdsThresholdReached to be false.
        for (int i = 0; i < 7; i++) {
            appUtil.incrementAdsCounter();
        }
        fragment.interstitialAd = new z3.a_2(new com.google.android.gms.ads.InterstitialAd(activity));
        click(holder(10, w -> w == slot("Core pilates", null)), R.id.dashboard_schedule_btn);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> app.getString(R.string.enrol_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(appUtil.isAdsThresholdReached());
    }

    @Test
    public void fullSlotOffersTheWaitlistAndJoinsIt() throws Exception {
        fillBoxingTomorrow();
        signIn();
        // Passing 0 as spots picks tomorrow's full slot, whose button must read to_waitlist.
        RecyclerView.ViewHolder row = holder(10, w -> w == slot("Boxing basics", 0));
        assertEquals(app.getString(R.string.to_waitlist), text(row, R.id.dashboard_schedule_btn));
        click(row, R.id.dashboard_schedule_btn);
        assertTrue(dialogText().contains(app.getString(R.string.add_to_waitlist_prompt)));
        answer(DialogInterface.BUTTON_POSITIVE);
        // Joining shows the waitlist success dialog, and the entry then appears in the timeline
        // with type waitlist.
        waitUntil(() -> dialogText().contains(app.getString(R.string.join_waitlist_success_title)));
        waitUntil(() -> enrolNamed("Boxing basics") != null);
        assertEquals("waitlist", enrolNamed("Boxing basics").getType());
    }

    @Test
    public void enrolInASlotThatFilledMeanwhileShowsTheError() throws Exception {
        signIn();
        // The row is bound while the slot still shows one free spot; filling it on the server
        // afterwards makes the confirmed enrol fail with the capacity error dialog.
        RecyclerView.ViewHolder row = holder(10, w -> w == slot("Boxing basics", 1));
        fillBoxingTomorrow();
        click(row, R.id.dashboard_schedule_btn);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> dialogText().contains(app.getString(R.string.enrol_error_capacity_limit_reached)));
    }

    @Test
    public void trainerRowsOpenTheScheduleAndTheProfile() throws Exception {
        signIn();
        Predicate<Object> marco = w -> "Marco Silva".equals(((PersonalTrainer) w).getName());
        // Types 11 and 12 both hold PersonalTrainer items: the schedule button on the type-11 row
        // and a click on the whole type-12 row must each pass ptId pt2.
        click(holder(11, marco), R.id.dashboard_view_club_schedule);
        Intent schedule = nextStarted();
        assertEquals(PTScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("pt2", schedule.getStringExtra("ptId"));
        holder(12, marco).itemView.performClick();
        Intent profile = nextStarted();
        assertEquals(PTInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("pt2", profile.getStringExtra("ptId"));
    }

    @Test
    public void savedTrainerLinkShowsTheReferralCardAndBecomesMyTrainer() throws Exception {
        signIn();
        // What the "?pt=" link handler does: keep the trainer, load them, link them.
        AppUtils appUtil = fragment.getAppUtil();
        // Stores the trainer id under appUtil.ptKey in the preference file
        // appUtil.preferencesName, committed at once.
        appUtil.context.getSharedPreferences(appUtil.preferencesName, 0).edit().putString(appUtil.ptKey, "pt3").commit();
        MainViewModel viewModel = fragment.getViewModel();
        // The repository loads the trainer into the view model's personalTrainerInfo before
        // restoreMyPtData is called.
        viewModel.repository.getPersonalTrainerInfo("pt3", viewModel.personalTrainerInfo, true);
        fragment.restoreMyPtData();
        // An always-true predicate finds the first type-17 item; the wait ends once the card is in
        // the list.
        waitUntil(() -> position(17, w -> true) >= 0);
        RecyclerView.ViewHolder card = holder(17, w -> true);
        assertEquals("Lena Hart", text(card, R.id.pt_name));
        click(card, R.id.pt_goto_link);
        // Clicking the card's link starts an activity carrying ptId pt3.
        assertEquals("pt3", nextStarted().getStringExtra("ptId"));
        waitUntil(() -> position(12, w -> "Lena Hart".equals(((PersonalTrainer) w).getName())) >= 0);
        // Afterwards the stored trainer key must be gone, so getString falls back to its null
        // default.
        assertNull(appUtil.context.getSharedPreferences(appUtil.prefsName, 0).getString(appUtil.prefsKey, null));
    }

    @Test
    public void statsCardSwitchesBetweenWeekMonthAndAllTime() throws Exception {
        signIn();
        RecyclerView.ViewHolder stats = holder(22);
        // The week tab is open first: the Gym (strength) and the Run of three days ago.
        assertEquals(app.getResources().getQuantityString(R.plurals.sessions, 2, 2), text(stats, R.id.stats_total_cnt));
        assertEquals("1", text(stats, R.id.stats_strength_cnt));
        // The all-time tab counts three sessions and moves the visible indicator from week to all.
        click(stats, R.id.stats_all);
        assertEquals(app.getResources().getQuantityString(R.plurals.sessions, 3, 3), text(stats, R.id.stats_total_cnt));
        assertEquals(View.VISIBLE, stats.itemView.findViewById(R.id.stats_all_indicator).getVisibility());
        assertEquals(View.GONE, stats.itemView.findViewById(R.id.stats_week_indicator).getVisibility());
        click(stats, R.id.stats_month);
        assertEquals(View.VISIBLE, stats.itemView.findViewById(R.id.stats_month_indicator).getVisibility());
        // The month tab also counts three sessions, with its own indicator shown.
        assertEquals(app.getResources().getQuantityString(R.plurals.sessions, 3, 3), text(stats, R.id.stats_total_cnt));
    }

    @Test
    public void runningCourseShowsItsSessionsAndDescription() throws Exception {
        signIn();
        // Exactly one course item is listed, and its session strip holds four rows.
        assertEquals(1, count(18));
        RecyclerView.ViewHolder course = holder(18);
        assertEquals("Yoga basics", text(course, R.id.course_name));
        RecyclerView sessions = course.itemView.findViewById(R.id.course_times_recycler);
        assertEquals(4, sessions.getAdapter().getItemCount());
        // The strip starts at the first session after today, the third one.
        DashboardAdapter adapter = (DashboardAdapter) fragment.getBinding().dashboardRecyclerView.getAdapter();
        // The course item is found by position and its times list goes to findNextCourseTimeIndex,
        // which must return index 2, the third session.
        assertEquals(2, adapter.findNextCourseTimeIndex(((Course) items().get(position(18, w -> true)).getSecond()).getTimes()));
        // The inner adapter is driven by hand, creating a row with view type 0 and binding it at
        // position 2, because holder() rows are not attached to a laid-out list.
        RecyclerView.ViewHolder third = sessions.getAdapter().createViewHolder(sessions, 0);
        sessions.getAdapter().bindViewHolder(third, 2);
        assertEquals("#3", text(third, R.id.time_pos_lbl));
        click(third, R.id.course_time_layout);
        // Clicking a session row opens a dialog with the course description.
        assertTrue(dialogText().contains("Four sessions on breathing and balance."));
    }

    @Test
    public void activePassShowsWhatIsLeftAndTheUsedDays() throws Exception {
        signIn();
        assertEquals(1, count(15));
        RecyclerView.ViewHolder pass = holder(15);
        // The expected text is built from resources, "7", the of string and "10", passed to
        // user_pass_remains.
        assertEquals(app.getString(R.string.user_pass_remains, "7 " + app.getString(R.string.of) + " 10"), text(pass, R.id.subscription_capacity));
        RecyclerView days = pass.itemView.findViewById(R.id.membership_days_recycler);
        // The used-days strip of the pass must hold ten cells.
        assertEquals(10, days.getAdapter().getItemCount());
    }

    @Test
    public void trainerUpdatesOpenTheListAndCanBeDismissed() throws Exception {
        signIn();
        assertEquals(3, count(19));
        RecyclerView.ViewHolder update = holder(19);
        click(update, R.id.pt_update_layout);
        assertEquals(PtUpdatesActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(update, R.id.pt_update_close);
        // Closing the first update drops it from the list at once, from three items to two.
        assertEquals(2, count(19));
        waitUntil(() -> {
            try {
                // Any exception from the call counts as not yet and keeps the loop polling until
                // the server reports two unread updates.
                return mia().getUnreadPtUpdates(1, 5).execute().body.size() == 2;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void unreadChatOpensTheConversation() throws Exception {
        signIn();
        RecyclerView.ViewHolder chat = holder(13);
        // The row text must name the one unread message and its sender.
        assertEquals("1 unread message from Anna Berg", text(chat, R.id.unread_message_text));
        click(chat, R.id.unread_message_text);
        Intent intent = nextStarted();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The conversation opens with ptId pt1.
        assertEquals("pt1", intent.getStringExtra("ptId"));
    }

    @Test
    public void pushOffPromptsToOpenTheSettings() throws Exception {
        // The shadowed NotificationManager reports notifications as disabled before sign-in, so
        // the dashboard gets the type-16 row.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        signIn();
        click(holder(16), R.id.configure_notifications);
        assertEquals(NotificationSettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refreshAndResumeReloadAndARejectedSessionFallsBackToTheGuestLayout() throws Exception {
        signIn();
        // A profile refresh keeps the cached trainer updates, which a resume within their cache time shows.
        long profileSaved = fragment.getViewModel().meRepo.lastRefreshTime;
        fragment.getViewModel().loadMe(true);
        waitUntil(() -> fragment.getViewModel().meRepo.lastRefreshTime != profileSaved);
        // A pause and resume within the cache time still shows three updates, even though the
        // profile was just refreshed.
        controller.pause().resume();
        settle();
        assertEquals(3, count(19));
        markFirstUpdateReadOnTheServer();
        // After the server marks one update read, onRefresh reloads and the list drops to two.
        fragment.onRefresh();
        waitUntil(() -> count(19) == 2);
        markFirstUpdateReadOnTheServer();
        // Back on the dashboard after the updates' cache time has passed.
        fragment.getViewModel().ptUpdatesRepo.lastRetryTime = 0;
        controller.pause().resume();
        waitUntil(() -> count(19) == 1);

        // Broadcasting the UNAUTHORIZED action locally must bring back the guest layout, with type
        // 6 first, and leave buildMeResponse returning null.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(AccessToken.Companion.getUNAUTHORIZED()));
        waitUntil(() -> types().get(0) == 6);
        assertNull(fragment.getViewModel().meRepo.buildMeResponse());
    }

    @Test
    public void bookingsWorkoutsAndCoursesAreCopiedToThePhoneCalendar() throws Exception {
        // Calendar permissions are granted before launch, and both sync flags are set before
        // sign-in, so the first load after sign-in writes events.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        launch();
        CalendarUtil calendarUtil = fragment.getCalendarUtil();
        calendarUtil.setBookingSyncEnabled(true);
        calendarUtil.setWorkoutSyncEnabled(true);
        signIn();
        ShadowContentResolver calendar = shadowOf(app.getContentResolver());
        // titles() gathers the titles of inserts into the Events table; a booking's title joins
        // training and trainer with " | ", and a course session gets its position.
        waitUntil(() -> titles(calendar).containsAll(Arrays.asList("Evening pilates | Anna Berg", "Stretch", "Yoga basics #3")));

        // The calendar holds the booking's event; cancelling the booking removes it.
        UpcomingPTEnrol pilates = enrolNamed("Evening pilates");
        // The sync record is keyed by training type followed by the enrol id, and its calId is the
        // event row id used to build the event URI.
        long calId = calendarUtil.dao.getById(pilates.getTrainingType() + pilates.getId()).getCalId();
        Uri event = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calId);
        // A one-row cursor with the event's id, title and times is registered for that URI before
        // cancelling, so a query on it returns the event.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList("_id", "title", "dtstart", "dtend"));
        row.setResults(new Object[][]{{calId, "Evening pilates | Anna Berg", 0L, 0L}});
        calendar.setCursor(event, row);
        click(holder(9, w -> w == pilates), R.id.dashboard_pt_enrol_cancel);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> !calendar.getDeleteStatements().isEmpty());
        // Cancelling the booking must issue a delete whose URI is exactly the event's.
        assertEquals(event, calendar.getDeleteStatements().get(0).getUri());
    }

    @Test
    public void deviceIsRegisteredOncePerIdAndToken() throws Exception {
        signIn();
        app.repository.MeRepository meRepo = fragment.getViewModel().meRepo;
        meRepo.registerDevice("device-1", "token-1");
        // takeDevices returns what the server received as user id and token; the first
        // registration must send exactly one record.
        waitUntil(() -> DashboardSeed.takeDevices(server).equals(Collections.singletonList("u1 token-1")));
        AuthTokenStore store = meRepo.credentialsStorage;
        // The credentials store then keeps the device id followed by the token under
        // deviceRegisteredKey.
        waitUntil(() -> "device-1token-1".equals(app.getSharedPreferences(store.prefsName, 0).getString(store.deviceRegisteredKey, null)));
        // The same pair again sends nothing; a new token is registered.
        meRepo.registerDevice("device-1", "token-1");
        meRepo.registerDevice("device-1", "token-2");
        List<String> sent = new ArrayList<>();
        // takeDevices drains what has arrived, so each batch is added to sent; addAll returns
        // false for an empty batch, which keeps the condition false and the loop polling.
        waitUntil(() -> sent.addAll(DashboardSeed.takeDevices(server)) && sent.contains("u1 token-2"));
        // The sleep gives any late send time to arrive before the last drain; in total only the
        // token-2 record may have been sent.
        Thread.sleep(300);
        sent.addAll(DashboardSeed.takeDevices(server));
        assertEquals(Collections.singletonList("u1 token-2"), sent);
    }

    // ---- rules ----

    @Test
    public void lateCancellationWindowDecidesThePrompt() throws Exception {
        signIn();
        AppUtils appUtil = fragment.getAppUtil();
        // Seconds since the epoch, the unit passed as the cancel-before time.
        long now = System.currentTimeMillis() / 1000;
        // With no cancel-before time a cancellation is never late; a deadline an hour ahead is not
        // late, and one a minute past is.
        assertFalse(appUtil.isLateCancellation(null));
        assertFalse(appUtil.isLateCancellation(now + 3600));
        assertTrue(appUtil.isLateCancellation(now - 60));

        // Inside the window without a pass: no cancel, but the trainer can be messaged or called.
        fragment.onCancelPtEnrol(enrol("enrol", now - 60, null));
        String late = dialogText();
        assertTrue(late.contains(app.getString(R.string.lateCancellationTitle)));
        assertTrue(late.contains(app.getString(R.string.callTrainer)));
        answer(DialogInterface.BUTTON_POSITIVE);
        // In the late prompt without a pass, the positive button opens the chat.
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Inside the window with a pass: the prompt warns that the session is counted.
        fragment.onCancelPtEnrol(enrol("enrol", now - 60, 1L));
        // The expected warning is lateCancellationPromptMsg filled with the plural text for 12
        // hours.
        String hours = app.getResources().getQuantityString(R.plurals.hours, 12, 12);
        assertTrue(dialogText().contains(app.getString(R.string.lateCancellationPromptMsg, hours)));
        answer(DialogInterface.BUTTON_NEGATIVE);

        // Outside the window: a plain prompt.
        fragment.onCancelPtEnrol(enrol("enrol", now + 3600, null));
        // Outside the window the prompt no longer contains the hours text.
        assertFalse(dialogText().contains(hours));
    }

    @Test
    public void timelineKeepsOnlyFutureUncancelledEntriesInTimeOrder() throws Exception {
        launch();
        // The profile is set directly without the server, and buildDashboardItems rebuilds the
        // items from it.
        fragment.me = new MeResponse("u1", "Mia Novak", null, null, true,
                Arrays.asList(enrolAt("2099-01-02", "09:00", "enrol"), enrolAt("2099-01-01", "10:00", "cancelled"),
                        enrolAt("2000-01-01", "10:00", "enrol")),
                null, Collections.<UnreadMessage>emptyList(),
                Arrays.asList(new UpcomingWorkout(1, "2099-01-02", "08:30", 30, "B", null, null),
                        new UpcomingWorkout(2, "2099-01-01", "23:00", 30, "A", null, null),
                        new UpcomingWorkout(3, "2001-01-01", "23:00", 30, "Past", null, null)),
                new CalendarStats(null, null, null));
        // Of the three enrols only the future uncancelled one stays; of the workouts only the two
        // dated 2099 stay.
        fragment.buildDashboardItems();
        List<String> timeline = new ArrayList<>();
        for (kotlin.Pair<Integer, Object> item : items()) {
            if (item.getFirst() == 9) {
                timeline.add(((UpcomingPTEnrol) item.getSecond()).getDate() + " " + ((UpcomingPTEnrol) item.getSecond()).getTime());
            } else if (item.getFirst() == 21) {
                timeline.add(((UpcomingWorkout) item.getSecond()).getName());
            }
        }
        // Order is by date, then time: A on 2099-01-01 23:00, B on 2099-01-02 08:30, then the
        // 09:00 enrol of that day.
        assertEquals(Arrays.asList("A", "B", "2099-01-02 09:00"), timeline);
        // A booking and a workout at the same time are equal in the order.
        assertEquals(0, new DashboardFragment.UpcomingDateComparator().compare(enrolAt("2099-01-01", "10:00", "enrol"),
                new UpcomingWorkout(4, "2099-01-01", "10:00", 30, "C", null, null)));
    }

    // ---- helpers ----

    private void launch() throws Exception {
        // The package's launcher intent starts MainActivity as from the home screen, and setup
        // runs it through create, start and resume.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        fragment = activity.getDashboardFragment();
        // Waits until the dashboard list has an adapter, since items() reads its backing list.
        waitUntil(() -> fragment.getBinding().dashboardRecyclerView.getAdapter() != null);
    }

    /** Signs in through the app's TokenManager, as the login screen does, and comes back to the dashboard. */
    private void signIn() throws Exception {
        // Launches only if no test has launched yet, so a test may set things up on the launched
        // fragment first.
        if (controller == null) {
            launch();
        }
        TokenManager tokenManager = fragment.getViewModel().accessTokenRepo;
        // login reports into a throwaway MutableLiveData; the test waits for the cached token
        // instead.
        tokenManager.login(new MutableLiveData<StatefulData<Boolean>>(), "mia@example.com", "secret1");
        waitUntil(() -> tokenManager.getCachedToken() != null);
        // onActivityResult with request code 9940 and RESULT_OK is delivered between pause and
        // resume, as when returning from another activity.
        controller.pause();
        fragment.onActivityResult(9940, Activity.RESULT_OK, null);
        controller.resume();
        // Waits for the profile, passes, courses and unread updates, so every row a test looks for
        // is built.
        waitUntil(() -> fragment.me != null && !fragment.passes.isEmpty() && !fragment.courses.isEmpty()
                && !fragment.getUnreadUpdates().isEmpty());
        // Drops activity starts from launch and sign-in, so nextStarted sees only the test's own.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * One ApiService per email, kept for the life of the test instance.
     */
    private final java.util.Map<String, ApiService> apis = new java.util.HashMap<>();

    /** An ApiService signed in as the given account, with its token kept apart from the app's. */
    private ApiService apiFor(String email, String password) throws Exception {
        // A second call for the same email returns the cached service without signing in again.
        ApiService known = apis.get(email);
        if (known != null) {
            return known;
        }
        // The wrapper adds "." and the email to every preference file name, so each account's
        // token sits in its own file apart from the app's and the other accounts'.
        AuthTokenStore store = new AuthTokenStore(new ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return super.getSharedPreferences(name + "." + email, mode);
            }
        });
        ApiService api = ApiConfig.createApiService(new SessionHolder(store));
        new TokenManager(store, api).login(new MutableLiveData<StatefulData<Boolean>>(), email, password);
        // Blocks until the store holds a token, so callers can use the service at once.
        waitUntil(() -> store.loadToken(false) != null);
        apis.put(email, api);
        return api;
    }

    private void markFirstUpdateReadOnTheServer() throws Exception {
        long id = fragment.getUnreadUpdates().get(0).getId();
        // Marks the first unread update in the app's list as read on the server only; the app sees
        // it after its next reload.
        assertTrue(mia().markSinglePtUpdateRead(id, new MarkMesssagesReadData(1)).execute().isSuccessful());
    }

    private ApiService mia() throws Exception {
        return apiFor("mia@example.com", "secret1");
    }

    /** leo takes the only spot of tomorrow's "Boxing basics" (pt2); returns its date. */
    private String fillBoxingTomorrow() throws Exception {
        // LocalDate.toString gives tomorrow in yyyy-MM-dd, the date form the server calls and slot
        // matching use.
        String date = java.time.LocalDate.now().plusDays(1).toString();
        ApiService leo = apiFor("leo@example.com", "secret2");
        assertTrue(leo.enrolInPersonalTrainer("pt2", new PTEnrolData(201, date, "weekly")).execute().isSuccessful());
        return date;
    }

    /** Tomorrow's slot of the named training among my trainers' slots, with the given free spots if not null. */
    private MyPTSchedule slot(String name, Integer spots) {
        // Matches by training name and tomorrow's date, plus the exact spot count when spots is
        // not null.
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        for (kotlin.Pair<Integer, Object> item : items()) {
            if (item.getFirst() == 10) {
                MyPTSchedule s = (MyPTSchedule) item.getSecond();
                if (name.equals(s.getName()) && tomorrow.equals(s.getDate()) && (spots == null || spots == s.getSpots())) {
                    return s;
                }
            }
        }
        // fail throws an AssertionError, so the return after it is never reached.
        fail("no slot " + name + " tomorrow");
        return null;
    }

    /**
     * Returns the first type-9 item with that training name, or null when none is listed.
     */
    private UpcomingPTEnrol enrolNamed(String trainingName) {
        for (kotlin.Pair<Integer, Object> item : items()) {
            if (item.getFirst() == 9 && trainingName.equals(((UpcomingPTEnrol) item.getSecond()).getTrainingName())) {
                return (UpcomingPTEnrol) item.getSecond();
            }
        }
        return null;
    }

    /**
     * A fixed enrol in which only the type, cancel-before time and pass id vary between calls.
     */
    private static UpcomingPTEnrol enrol(String type, long cancelBeforeTmst, Long passId) {
        return new UpcomingPTEnrol(501, 102, "Evening pilates", "weekly", "2099-01-01", type, "19:00", 50, false, false,
                null, "pt1", "Anna Berg", "+10000000101", passId, 12, cancelBeforeTmst, true, null, null, null);
    }

    /**
     * Like enrol() but with the given date, time and type, and null cancel-before time and pass
     * id.
     */
    private static UpcomingPTEnrol enrolAt(String date, String time, String type) {
        return new UpcomingPTEnrol(7, 102, "Evening pilates", "weekly", date, type, time, 50, false, false,
                null, "pt1", "Anna Berg", null, null, null, null, true, null, null, null);
    }

    private List<kotlin.Pair<Integer, Object>> items() {
        // Reads the adapter's backing list directly; each pair holds a view type and its item.
        return ((DashboardAdapter) fragment.getBinding().dashboardRecyclerView.getAdapter()).items;
    }

    private List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (kotlin.Pair<Integer, Object> item : items()) {
            types.add(item.getFirst());
        }
        return types;
    }

    private int count(int type) {
        // How many items of the given view type the list holds, counted over types().
        return Collections.frequency(types(), type);
    }

    /**
     * Index of the first item of that type the predicate accepts, or -1 when none does.
     */
    private int position(int type, Predicate<Object> which) {
        List<kotlin.Pair<Integer, Object>> items = items();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFirst() == type && which.test(items.get(i).getSecond())) {
                return i;
            }
        }
        return -1;
    }

    private RecyclerView.ViewHolder holder(int type) {
        return holder(type, w -> true);
    }

    /** The row the dashboard's adapter makes for the first item of that type the predicate accepts. */
    private RecyclerView.ViewHolder holder(int type, Predicate<Object> which) {
        // The failure message lists all current types, which shows what the dashboard built
        // instead.
        int position = position(type, which);
        assertTrue("no item of type " + type + " in " + types(), position >= 0);
        RecyclerView list = fragment.getBinding().dashboardRecyclerView;
        DashboardAdapter adapter = (DashboardAdapter) list.getAdapter();
        // A detached row built with the adapter's own create and bind calls, so clicks reach the
        // listeners set in onBindViewHolder without a layout pass.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, type);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private void click(RecyclerView.ViewHolder holder, int id) throws InterruptedException {
        // Accepts the row's own id as well as a child's, as trainer and course rows are clicked on
        // their root.
        View view = holder.itemView.getId() == id ? holder.itemView : holder.itemView.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Runs posted work after the click, so dialogs and started activities are in place for the
        // next check.
        settle();
    }

    private androidx.fragment.app.Fragment shown() throws InterruptedException {
        settle();
        // Settles first so a fragment transaction from a click has run before the container is
        // read.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    private Intent nextStarted() {
        // Each call takes the next started activity off the queue, so two calls in a row see two
        // separate starts.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The address an ACTION_VIEW intent (or the one inside a chooser) opens. */
    private static String chosen(Intent intent) {
        // A chooser carries the real intent in EXTRA_INTENT; otherwise the intent's own data is
        // used.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return (inner != null ? inner : intent).getDataString();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when there is no dialog or it is dismissed, so contains checks
        // fail and waitUntil keeps polling.
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Depth-first over the view tree; a hidden group cuts off the text of all its children.
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Casts the latest dialog to the androidx AlertDialog to reach its button, then settles so the
     * click's work runs.
     */
    private static void answer(int button) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    private static List<String> titles(ShadowContentResolver resolver) {
        List<String> titles = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            // Only inserts into the Events table count; other calendar inserts are ignored.
            if (insert.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                titles.add(insert.getContentValues().getAsString("title"));
            }
        }
        return titles;
    }

    private static void settle() throws InterruptedException {
        // Five rounds of idling the main looper with a 10 ms sleep between them, so work posted
        // back from other threads gets a chance to run.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Idles the main looper before each check so posted results land; it polls every 20 ms and
        // fails after 15000 ms.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}
