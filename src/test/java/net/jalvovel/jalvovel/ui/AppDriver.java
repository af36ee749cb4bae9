package net.jalvovel.jalvovel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account.AccountFragment;
import app.repository.AuthTokenStore;
import app.repository.StatefulData;
import app.repository.TokenManager;
import data.api.ApiConfig;
import data.api.ApiService;
import data.api.SessionHolder;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.main.MainActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does in these tests: signs in, starts it from its launcher, opens the
 * account tab, follows the screens it starts, and lets background loads land.
 */
public final class AppDriver {
    /**
     * Every activity started through this driver is kept here so close() can tear all of them
     * down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Login runs off the main thread. This polls the token store for up to 10 seconds, draining
     * the main looper each round so posted callbacks run. The test fails if no token is stored by
     * the deadline.
     */
    public static void signIn(String email, String password) throws InterruptedException {
        AuthTokenStore store = new AuthTokenStore(RuntimeEnvironment.getApplication());
        new TokenManager(store, api()).login(new MutableLiveData<StatefulData<Boolean>>(), email, password);
        long deadline = System.currentTimeMillis() + 10000;
        while (store.loadToken(false) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(store.loadToken(false));
    }

    /** The server as the signed-in user sees it, to check what the screens sent. */
    public static ApiService api() {
        return ApiConfig.createApiService(new SessionHolder(new AuthTokenStore(RuntimeEnvironment.getApplication())));
    }

    /** Lets the background loads answer and their results reach the main thread. */
    public static void settle() throws InterruptedException {
        // 30 rounds advance the looper clock 750 ms and sleep 600 ms of real time, so delayed
        // posts due within that span also run. The final idle runs whatever the last round queued.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Starts the app from its launcher and taps the account tab's row with this id. */
    public Intent fromAccountTab(int rowId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = start(MainActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        BottomNavigationView navigation = main.getBinding().bottomNavigation;
        // Index 4, the fifth menu item, must be the account tab, or the cast below fails.
        navigation.setSelectedItemId(navigation.getMenu().getItem(4).getItemId());
        settle();
        AccountFragment account = (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
        View row = account.requireView().findViewById(rowId);
        row.performClick();
        return next(main);
    }

    /** The screen the given one started last. */
    public static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Teardown goes through pause, stop and destroy in lifecycle order, for each activity in the
     * order it was started.
     */
    public void close() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }
}
