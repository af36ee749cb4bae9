/*
 * Drives the app under Robolectric against a StubServer that each instance starts. The constructor
 * starts the server and sets ApiConfig.PROPERTY to the value start returns, then builds an
 * ApiService for direct server calls. signIn stores a token, launch starts MainActivity from the
 * launcher intent, and the static helpers switch tabs, start activities, wait, and send touch
 * events. Most helpers end with settle so that answers from background threads reach the main
 * thread. close undoes the constructor's setup and must run after each use so the server and the
 * system property do not carry over.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.repository.AuthTokenStore;
import app.repository.StatefulData;
import app.repository.TokenManager;
import data.api.ApiConfig;
import data.api.ApiService;
import data.api.SessionHolder;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import stubs.server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a user starts it (launcher intent, bottom tabs), against a fresh stand-in server,
 * with the touch gestures the calendar and find-trainings job tests need.
 */
public final class AppDriver {
    public final StubServer server = new StubServer(0);
    public final Context context = RuntimeEnvironment.getApplication();
    public final ApiService api;
    private ActivityController<? extends Activity> controller;

    public AppDriver() throws Exception {
        // The property has to be set before createApiService runs; close clears it again.
        System.setProperty(ApiConfig.PROPERTY, server.start());
        api = ApiConfig.createApiService(new SessionHolder(new AuthTokenStore(context)));
    }

    public void signIn(String email, String password) throws InterruptedException {
        AuthTokenStore store = new AuthTokenStore(context);
        // The login result goes to a LiveData nobody reads. The loop below waits on the stored
        // token instead.
        new TokenManager(store, api).login(new MutableLiveData<StatefulData<Boolean>>(), email, password);
        // The loop polls for up to 10 seconds, idling the main looper every 20 ms so callbacks
        // posted there run. The assert fails if no token has arrived by the deadline.
        long deadline = System.currentTimeMillis() + 10000;
        while (store.loadToken(false) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(store.loadToken(false));
    }

    public MainActivity launch() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start and resume. The controller is kept for
        // leaveAndReturn and close.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        return (MainActivity) controller.get();
    }

    /** The user leaves the app and comes back (e.g. from signing in). */
    public void leaveAndReturn() throws InterruptedException {
        // A full stop, restart, start and resume cycle reruns the activity's return-to-foreground
        // callbacks, for example after a sign-in made while it was stopped.
        controller.pause().stop().restart().start().resume();
        settle();
    }

    /** Taps bottom tab index (1 calendar, 3 trainings) and returns the screen it shows. */
    public static Fragment openTab(MainActivity activity, int index) throws InterruptedException {
        BottomNavigationView navigation = activity.getBinding().bottomNavigation;
        // Selecting by the menu item's id at this index runs the same listener a user's tap on the
        // tab would.
        navigation.setSelectedItemId(navigation.getMenu().getItem(index).getItemId());
        settle();
        return shown(activity);
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    /** Starts an activity the app asked for, as the system would. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the background loads answer and their results reach the main thread. */
    public static void settle() throws InterruptedException {
        // Thirty rounds of idling plus a 25 ms sleep give background work about 750 ms. The final
        // idle delivers whatever was posted during the last sleep. This is a fixed wait, not a
        // condition, so a slower answer can still be pending afterwards.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up event at (50, 50) in the view's own coordinates, 50 ms apart, with the
        // same downTime, which the view reads as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    /** A quick vertical fling by dy pixels (negative = up). */
    public static void swipe(View view, float dy) {
        long now = SystemClock.uptimeMillis();
        // The start point makes room for the move. For example, dy -300 starts at y 600, moves
        // through 525, 450, 375 and 300, and lifts at 300. A downward swipe starts at 100.
        float y = dy < 0 ? 600 : 100;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, 50, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    public void close() {
        if (controller != null) {
            // controller is null when launch was never called, so only the server and the property
            // are cleaned up then.
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty(ApiConfig.PROPERTY);
    }
}
