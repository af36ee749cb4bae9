/*
 * Checks the app's start paths as a user meets them, each against the stub server that the class
 * starts and registers like StartApp. Most tests go through launch, which merges optional extras
 * into the manifest's launcher intent, builds the activity and waits with StartApp.settle. The
 * tests then read the fragment in the main container or the activities it started. Tests that need
 * a user sign in before launching, so the app finds a stored token. The controller field holds
 * each launched activity so that close can tear it down after the test.
 */
package net.jalvovel.jalvovel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import account.AccountFragment;
import app.calendar.MyCalendarFragment;
import app.dalnotro.DalnoTroFragment;
import app.repository.AuthTokenStore;
import app.repository.StatefulData;
import app.repository.TokenManager;
import app.trainers.TrainersFragment;
import app.util.AppUtils;
import dashboard2.DashboardFragment;
import data.api.ApiConfig;
import data.api.SessionHolder;
import net.jalvovel.jalvovel.ui.about.AboutActivity;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;
import net.jalvovel.jalvovel.ui.chat.ConversationsActivity;
import net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.jalvovel.ui.subscriptions_history.SubscriptionHistoryActivity;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as a user meets it: the launcher intent, the tabs, a push tap, the account tab
 * and the about screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static StubServer server;

    /**
     * JUnit makes a new instance for each test, so this stays null for tests that never call
     * launch, and close skips them.
     */
    private ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0);
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ApiConfig.PROPERTY);
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity launch(Intent extras) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Extras let one launch act as a notification tap or an incoming link on the same launcher
        // intent.
        if (extras != null) {
            launch.putExtras(extras);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(launcher, launch).setup();
        StartApp.settle();
        // The cast assumes the launcher activity is MainActivity and throws ClassCastException
        // otherwise.
        return (MainActivity) controller.get();
    }

    private static Fragment shown(FragmentActivity activity) {
        // Returns whatever fragment is in the main container at the moment, or null if there is
        // none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    private static void signIn(String email, String password) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AuthTokenStore store = new AuthTokenStore(context);
        TokenManager tokenManager = new TokenManager(store, ApiConfig.createApiService(new SessionHolder(store)));
        // The result LiveData is dropped; like StartApp.signIn, success is read from the token
        // store.
        tokenManager.login(new MutableLiveData<StatefulData<Boolean>>(), email, password);
        long deadline = System.currentTimeMillis() + 10000;
        while (store.loadToken(false) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Unlike StartApp, a sign-in that has not stored a token within 10 seconds fails the test.
        assertNotNull(store.loadToken(false));
    }

    private AccountFragment openAccount(MainActivity activity) throws InterruptedException {
        BottomNavigationView navigation = activity.getBinding().bottomNavigation;
        // Index 4 is the fifth item, which eachTabShowsItsScreen pairs with AccountFragment.
        navigation.setSelectedItemId(navigation.getMenu().getItem(4).getItemId());
        StartApp.settle();
        return (AccountFragment) shown(activity);
    }

    private static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        // Each call takes the next intent from the shadow's queue, so repeated calls see the
        // starts in order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void launcherShowsTheDashboardToAGuest() throws Exception {
        MainActivity activity = launch(null);
        assertTrue(shown(activity) instanceof DashboardFragment);
        View signIn = activity.findViewById(R.id.dashboard_sign_in);
        assertNotNull(signIn);
        assertEquals(View.VISIBLE, signIn.getVisibility());
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        MainActivity activity = launch(null);
        BottomNavigationView navigation = activity.getBinding().bottomNavigation;
        // Ordered by menu item index, so screens[i] is the fragment expected for item i.
        Class<?>[] screens = {DashboardFragment.class, MyCalendarFragment.class, TrainersFragment.class,
                DalnoTroFragment.class, AccountFragment.class};
        // Runs from the last item back to the first, so the first selection differs from the
        // dashboard shown at launch, and the dashboard is reached again last.
        for (int i = screens.length - 1; i >= 0; i--) {
            navigation.setSelectedItemId(navigation.getMenu().getItem(i).getItemId());
            StartApp.settle();
            assertEquals(screens[i], shown(activity).getClass());
        }
    }

    @Test
    public void trainerMessagePushOpensTheChatOnce() throws Exception {
        Intent push = new Intent();
        // These extras make the launch look like a tapped push message of type newMessageFromPT.
        push.putExtra("google.message_id", "0:1");
        push.putExtra("type", "newMessageFromPT");
        push.putExtra("ptId", "pt1");
        push.putExtra("name", "Pat");
        push.putExtra("msg", "See you");
        MainActivity activity = launch(push);
        // The chat is started during launch itself, before any tab is touched.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());

        // Turned on the calendar tab, the screen keeps that tab and opens the chat no second time.
        BottomNavigationView navigation = activity.getBinding().bottomNavigation;
        navigation.setSelectedItemId(navigation.getMenu().getItem(1).getItemId());
        StartApp.settle();
        controller.recreate();
        StartApp.settle();
        // After recreate, controller.get() returns the new instance, so both checks look at the
        // recreated activity.
        assertTrue(shown((MainActivity) controller.get()) instanceof MyCalendarFragment);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void sharedTrainerLinkOpensTheTrainersAndMakesHimMine() throws Exception {
        // Signs in before launch so the app starts with a stored token.
        signIn("mia@example.com", "secret1");
        Intent link = new Intent();
        // The link data is written under the intent-extra key that the Firebase Dynamic Links
        // library reads, and the trainer id travels as the link's pt query parameter.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://jalvovel.net/?pt=pt3", 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        MainActivity activity = launch(link);
        assertTrue(shown(activity) instanceof TrainersFragment);
        AppUtils appUtil = activity.getDashboardFragment().appUtil;
        // The trainer id must be saved in the app's shared preferences under the key that AppUtils
        // names.
        assertEquals("pt3", appUtil.context.getSharedPreferences(appUtil.prefFileName, 0).getString(appUtil.ptRefKey, null));
        // A new SessionHolder over the same store builds the Authorization header from the token
        // saved by signIn.
        SessionHolder session = new SessionHolder(new AuthTokenStore(RuntimeEnvironment.getApplication()));
        // The server is asked directly, so the test checks that the trainer was also recorded for
        // the user there, not just stored on the device. The base URL is joined to "me" as is.
        HttpURLConnection me = (HttpURLConnection) new URL(System.getProperty(ApiConfig.PROPERTY) + "me").openConnection();
        me.setRequestProperty("Authorization", session.getAuthorization());
        // The \A delimiter reads the whole body as one token; an empty body makes next() throw.
        try (Scanner body = new Scanner(me.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            assertTrue(body.next().contains("\"pt3\""));
        }
    }

    @Test
    public void accountTabAsksAGuestToSignIn() throws Exception {
        MainActivity activity = launch(null);
        AccountFragment account = openAccount(activity);
        // For a guest, this row opens a dialog instead of a screen.
        account.binding.fourthLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginWithFBActivity.class, nextStarted(activity));
    }

    @Test
    public void accountTabOpensItsScreensWhenSignedIn() throws Exception {
        signIn("mia@example.com", "secret1");
        MainActivity activity = launch(null);
        AccountFragment account = openAccount(activity);
        // Each row is paired by index with the screen it must start. Since nextStarted takes each
        // start in turn, every row is checked alone.
        View[] rows = {account.binding.fourthLayout, account.binding.secondLayout, account.binding.sixthLayout,
                account.binding.seventhLayout, account.binding.thirdLayout, account.binding.fifthLayout,
                account.binding.firstLayout};
        Class<?>[] screens = {EditProfileActivity.class, ConversationsActivity.class, PtUpdatesActivity.class,
                SubscriptionHistoryActivity.class, CourseHistoryActivity.class, NotificationSettingsActivity.class,
                AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i], nextStarted(activity));
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebsite() throws Exception {
        // Built directly rather than through launch, so no sign-in or server call is involved.
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = about.get();
        // The expected text is formatted from the about_version string resource with "1.0".
        assertEquals(activity.getString(R.string.about_version, "1.0"), activity.binding.versionText.getText().toString());
        activity.binding.webRow.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The click may start a chooser that wraps the view intent under EXTRA_INTENT, or the view
        // intent itself; both cases are accepted.
        assertEquals(activity.getString(R.string.jalvovel_net), (view != null ? view : chooser).getDataString());
        // This controller is not in the field that close tears down, so it is torn down here.
        about.pause().stop().destroy();
    }
}
