/*
 * Runs the app by hand against the stub server and records every screen it reaches. The server
 * starts once for the class, and its address is put in the system property the app reads for its
 * base URL. The start test can sign in first, then launches the manifest's launcher activity and
 * walks the bottom navigation tabs. After each step, settle lets background work deliver to the
 * main thread, and show prints the visible texts and saves a PNG. StartTest reuses settle.
 */
package net.jalvovel.jalvovel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.repository.AuthTokenStore;
import app.repository.StatefulData;
import app.repository.TokenManager;
import data.api.ApiConfig;
import data.api.SessionHolder;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not part of the test suite): starts the stand-in server in this process,
 * points the app's base URL at it, launches the app from its manifest's launcher intent, then
 * prints what each screen shows and writes target/screens/&lt;screen&gt;.png for the dashboard and
 * every tab. Run: {@code mvn -B -o test -Dtest=StartApp}; add
 * {@code -Dstart.user=mia@example.com:secret1} to start signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    /**
     * Shared by startServer and stopServer; the test method itself only reads the address through
     * the system property.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0);
        // Set before any activity is built, so app code that reads ApiConfig.PROPERTY during
        // launch already sees this server's address.
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later classes in the same JVM do not pick up the address of a stopped
        // server.
        System.clearProperty(ApiConfig.PROPERTY);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The value splits at the first colon, so the password may hold colons: "a:b:c" gives
        // email "a" and password "b:c". A value without a colon starts the app as a guest.
        String user = System.getProperty("start.user");
        if (user != null && user.contains(":")) {
            signIn(context, user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
        }
        // Resolving the launcher from the manifest keeps the entry activity out of the code; a
        // package with no launcher makes launch null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();
        // Without this wait, the dashboard would be captured before its loaded data is shown.
        settle();
        show(activity, "dashboard");

        // Throws a NullPointerException if the window holds no BottomNavigationView.
        BottomNavigationView navigation = findNavigation(activity.getWindow().getDecorView());
        Menu menu = navigation.getMenu();
        // Item 0 is skipped because the first screen was already captured as "dashboard". Each
        // lowercased title names its PNG, so a title "Calendar" gives calendar.png.
        for (int i = 1; i < menu.size(); i++) {
            navigation.setSelectedItemId(menu.getItem(i).getItemId());
            settle();
            show(activity, menu.getItem(i).getTitle().toString().toLowerCase());
        }
        controller.pause().stop().destroy();
    }

    /** Signs in through the app's TokenManager; the token lands in the store the app reads. */
    private static void signIn(Context context, String email, String password) throws InterruptedException {
        AuthTokenStore store = new AuthTokenStore(context);
        TokenManager tokenManager = new TokenManager(store, ApiConfig.createApiService(new SessionHolder(store)));
        // Nothing observes this LiveData; success is judged only by whether a token appears in the
        // store.
        MutableLiveData<StatefulData<Boolean>> result = new MutableLiveData<>();
        tokenManager.login(result, email, password);
        // Polls for up to 10 seconds, idling the main looper every 20 ms so login callbacks posted
        // to the main thread can run.
        long deadline = System.currentTimeMillis() + 10000;
        while (store.loadToken(false) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A failed sign-in is only printed, so the run still goes on as a guest.
        System.out.println(store.loadToken(false) != null ? "Signed in as " + email : "Sign-in failed for " + email);
    }

    /** Lets the background loads answer and their results reach the main thread. */
    static void settle() throws InterruptedException {
        // Waits a fixed time, about 40 × 25 ms = 1 s, and checks no condition, so loads slower
        // than that are not shown. The final idle drains work posted during the last sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first match, or null when none is found.
     */
    private static BottomNavigationView findNavigation(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BottomNavigationView found = findNavigation(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the visible texts and controls and writes the screen as a PNG. */
    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        describe(root, text);
        System.out.println("===== " + name + " (" + activity.getClass().getSimpleName() + ")");
        System.out.print(text);
        File dir = new File("target/screens");
        // The path is relative to the working directory; the result of mkdirs is ignored, so a
        // failure only shows up when the file is opened.
        dir.mkdirs();
        // Needs a laid-out window: a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("----- " + file.getPath());
    }

    private static void describe(View view, StringBuilder out) {
        // Invisible and gone views both skip their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and CompoundButton are TextView subclasses, so they are told apart inside this
        // branch. Any other clickable text is marked as a button.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence value = textView.getText();
            String kind;
            if (view instanceof EditText) {
                kind = "[input] ";
                // An empty input shows its hint in parentheses instead, so empty fields still
                // appear in the listing.
                if (value.length() == 0 && textView.getHint() != null) {
                    value = "(" + textView.getHint() + ")";
                }
            } else if (view instanceof CompoundButton) {
                kind = ((CompoundButton) view).isChecked() ? "[x] " : "[ ] ";
            } else {
                kind = view.isClickable() ? "[button] " : "";
            }
            // Views with empty text are left out. Newlines become spaces so that each view prints
            // on one line.
            if (value.length() > 0) {
                out.append(kind).append(value.toString().replace('\n', ' ')).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
