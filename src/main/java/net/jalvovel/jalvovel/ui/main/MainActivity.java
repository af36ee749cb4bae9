/*
 * Runs the app's main screen: a bottom navigation bar whose items each swap one of five fragments,
 * all created in onCreate, into a single container. The selectedFragment field is the shared
 * state: the tab listener, showPtsList and startup each set it, and showSelectedFragment then puts
 * it on screen. On a first start the launch intent is also checked for a dynamic link, which jumps
 * to the trainers tab, and for push-message extras, which may open a further screen built by the
 * notification factory. Dagger fills the injector before super.onCreate, and the activity hands it
 * out through HasAndroidInjector.
 */
package net.jalvovel.jalvovel.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import account.AccountFragment;
import app.calendar.MyCalendarFragment;
import app.dispatch.ActivityObserver;
import app.databinding.MainBinding;
import app.dalnotro.DalnoTroFragment;
import app.trainers.TrainersFragment;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import dashboard2.DashboardFragment;

import java.util.HashMap;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;

import notification.AppNotification;
import notification.NotificationFactories;
import notification.PtMessageNotification;

public final class MainActivity extends AppCompatActivity implements HasAndroidInjector {

    public static final int DEFAULT_INDEX = 0;

    public MainBinding binding;

    public DashboardFragment dashboardFragment;

    public TrainersFragment ptsListFragment;

    public AccountFragment accountFragment;

    public MyCalendarFragment calendarFragment;

    public DalnoTroFragment dalnoTroFragment;

    /**
     * The fragment that showSelectedFragment puts on screen; every path sets this first and then
     * calls it.
     */
    public Fragment selectedFragment;

    @Inject
    public dagger.android.DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Also reached from the dynamic-link callback, not only from a tap, so item 2 is checked by
     * hand to keep the bar in step with the screen.
     */
    public final void showPtsList() {
        getBinding().bottomNavigation.getMenu().getItem(2).setChecked(true);
        selectedFragment = ptsListFragment;
        showSelectedFragment();
    }

    public final void showSelectedFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment the container holds, so only one tab's screen is
        // attached at a time; commit schedules the change instead of running it at once.
        fragmentTransaction.replace(R.id.main_fragment_layout, selectedFragment);
        fragmentTransaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields are set before restored fragments
        // ask this activity for their injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Each tab shows its own screen; returning true keeps the tapped item highlighted.
        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // Items are matched by identity to menu positions: 2 goes through showPtsList, 1 to
            // the calendar, 3 to dalnoTroFragment, 4 to the account, and any other item, index 0,
            // to the dashboard.
            if (item == getBinding().bottomNavigation.getMenu().getItem(2)) {
                showPtsList();
            } else {
                if (item == getBinding().bottomNavigation.getMenu().getItem(1)) {
                    selectedFragment = calendarFragment;
                } else if (item == getBinding().bottomNavigation.getMenu().getItem(3)) {
                    selectedFragment = dalnoTroFragment;
                } else if (item == getBinding().bottomNavigation.getMenu().getItem(4)) {
                    selectedFragment = accountFragment;
                } else {
                    selectedFragment = getDashboardFragment();
                }
                showSelectedFragment();
            }
            return true;
        });

        // New instances are made on every onCreate, recreation included; these fields hold them,
        // not the fragments the manager restores.
        dashboardFragment = new DashboardFragment();
        ptsListFragment = new TrainersFragment();
        accountFragment = new AccountFragment();
        dalnoTroFragment = new DalnoTroFragment();
        calendarFragment = new MyCalendarFragment();

        selectedFragment = getDashboardFragment();
        // After recreation the fragment manager restores the shown fragment itself, so the replace
        // runs only on a first start.
        if (savedInstanceState == null) {
            showSelectedFragment();
        }

        // The callbacks are tied to this activity so they are dropped once it stops. Any link that
        // resolves opens the trainers list; one with a "pt" parameter also sets that trainer as
        // mine.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(getIntent()).addOnSuccessListener(this, pendingDynamicLinkData -> {
                // A null result means the intent carried no link, so the tab stays as chosen.
                if (pendingDynamicLinkData != null) {
                    showPtsList();
                }
            }).addOnSuccessListener(this, new ActivityObserver(this, 0)).addOnFailureListener(this, e -> {
            // a link that cannot be read leaves the current screen as it is
        });

        // opened from a push message: show the matching screen
        Bundle extras = getIntent().getExtras();
        // Only on a first start, so recreating the activity does not open the message's screen
        // again.
        if (extras != null && savedInstanceState == null) {
            NotificationFactories.NotificationFactory factory = NotificationFactories.factory;
            AppNotification notification;

            if (extras.containsKey("google.message_id") && extras.containsKey("type")) {
                HashMap<String, String> params = new HashMap<>();
                for (String key : extras.keySet()) {
                    // Each extra is read as a String; a missing, null or non-String value becomes
                    // an empty string.
                    params.put(key, extras.getString(key, ""));
                }
                notification = factory.create(this, params);
            } else {
                notification = null;
            }
            // Other notification types are built but not acted on here; instanceof also rules out
            // null.
            if (notification != null && notification instanceof PtMessageNotification) {
                startActivity(notification.getIntent());
            }
        }
    }

    public final MainBinding getBinding() {
        return binding;
    }

    public final DashboardFragment getDashboardFragment() {
        return dashboardFragment;
    }
}
