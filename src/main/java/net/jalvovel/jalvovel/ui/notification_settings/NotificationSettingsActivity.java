/*
 * Shows and edits the user's notification preferences: three push toggles, three reminders (class
 * tomorrow at a time, class some minutes before, package expiration at a time) and two calendar
 * sync switches. Dependencies are injected before super.onCreate, and onCreate then binds the
 * layout, gets the view model and attaches listeners. Each onResume redraws every control from
 * defaults plus the settings field, then asks the view model to reload. Edits are written back
 * through updateSetting with a string key. The reminder calendars, remindClassMinBefore,
 * permissionTarget and timePickTarget are shared between the pickers, the listeners and the
 * permission callbacks.
 */
package net.jalvovel.jalvovel.ui.notification_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.NotificationSettings;

import app.callback.ResultObserver;
import ui.clicks.ButtonClickListener;
import clicks.ViewClickListener;
import dashboard2.ClickActionListener;
import dashboard2.ClickDispatcher;
import app.databinding.NotificationSettingsBinding;
import app.di.ViewModelFactory;
import app.dialog.NumberPickerFragment;
import app.dialog.TimePickerFragment;
import app.dispatch.UiActionRunnable;
import app.filters.ClickHandler;
import injection.ActivityInjector;
import app.notification.listeners.BookingSyncListener;
import app.notification.listeners.ClassReminderMinutesListener;
import app.notification.listeners.ClassReminderTimeListener;
import app.notification.listeners.DialogClickListener;
import app.notification.listeners.NotificationSettingsViewModel;
import app.notification.listeners.PackageReminderTimeListener;
import app.notification.listeners.PreferenceToggleListener;
import app.notification.listeners.WorkoutSyncListener;
import app.callbacks.ListObserver;
import text.HtmlText;
import app.util.AppUtils;
import app.util.CalendarUtil;
import app.util.DialogUtil;
import app.util.FormatUtil;

public final class NotificationSettingsActivity extends AppCompatActivity implements TimePickerFragment.OnTimeSetListener, NumberPickerFragment.OnNumberSetListener {
    /**
     * Shared factory for launch intents; the static createIntent below delegates to it.
     */
    public static final IntentFactory companion = new IntentFactory();
    public AppUtils appUtil;
    public DialogUtil dialogUtil;
    public FormatUtil formatUtil;
    public CalendarUtil calendarUtil;
    public NotificationSettingsBinding binding;
    public ViewModelFactory viewModelFactory;
    public NotificationSettingsViewModel viewModel;
    /**
     * Last loaded settings; while null, loadSettingsIntoViews leaves every reminder and push
     * control at its default.
     */
    public NotificationSettings settings;
    /**
     * Only hour of day and minute are set or read here; the date part stays whatever
     * Calendar.getInstance gave.
     */
    public final Calendar remindPackageTimeCal = Calendar.getInstance();
    public final Calendar remindClassTimeCal = Calendar.getInstance();
    /**
     * Read from the "scroll2sync" intent extra in onCreate; while true, every onResume scrolls the
     * page.
     */
    public boolean scrollToSync;
    /**
     * Minutes before class for the class-hour reminder; reset to 60 on each loadSettingsIntoViews
     * before stored settings are applied.
     */
    public int remindClassMinBefore = 60;
    // Sync switch that asked for calendar access: 1 = booking, 2 = workout
    public int permissionTarget = 1;
    // Reminder the time picker edits: 1 = class tomorrow, 2 = package expiration
    public int timePickTarget = 1;
    public boolean skipNextUpdate;

    /**
     * Picker callback: stores the number, saves it under "remindClassMinBefore", then redraws the
     * label, so picking 30 saves 30 and shows formatMinutes(30).
     */
    @Override
    public final void onNumberSet(int number) {
        remindClassMinBefore = number;
        getViewModel().updateSetting("remindClassMinBefore", number);
        updateClassHourText();
    }

    /**
     * Undoes the sync switch named by permissionTarget, turning the CalendarUtil flag off before
     * unchecking the box, then offers an enable action in a snackbar. A permissionTarget other
     * than 1 or 2 touches neither switch but still shows the snackbar.
     */
    public final void showCalendarPermissionDeniedSnackbar() {
        int target = permissionTarget;
        if (target != 1) {
            if (target == 2) {
                getCalendarUtil().setWorkoutSyncEnabled(false);
                getBinding().syncWorkoutCheck.setChecked(false);
            }
        } else {
            getCalendarUtil().setBookingSyncEnabled(false);
            getBinding().syncBookingCheck.setChecked(false);
        }
        // The snackbar is anchored to the scroll view so it appears over the settings page.
        View rootLayout = getBinding().scrollView;
        CharSequence text = rootLayout.getResources().getText(R.string.cal_perm_disabled_snack);
        final Snackbar snackbarMake = Snackbar.make(rootLayout, text, 0);
        final ButtonClickListener enableListener = new ButtonClickListener(this, 8);
        snackbarMake.setAction(R.string.enable_btn, enableListener);
        snackbarMake.show();
    }

    /**
     * Stores the target first because both the permission result and the denial snackbar read it
     * to know which switch to flip.
     */
    public final void requestCalendarPermission(int target) {
        permissionTarget = target;
        // When Android says a rationale should be shown, an explanatory dialog comes first;
        // otherwise the system request goes out straight away.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_CALENDAR")) {
            DialogUtil util = dialogUtil;
            // Fails fast with an uninitialized-property error if injection did not set dialogUtil.
            if (util == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                throw null;
            }
            AlertDialog.Builder builder = util.createBuilder(this);
            builder.setTitle(R.string.cal_perm_required_title);
            builder.setMessage(R.string.cal_perm_required_descr);
            builder.setPositiveButton(R.string.cal_perm_enable_btn, new DialogClickListener(this, 0));
            builder.setNegativeButton(android.R.string.cancel, new app.dalnotro.DialogClickListener(this, 1));
            builder.create().show();
        } else {
            getCalendarUtil();
            // Both READ and WRITE calendar permissions are requested; 652 is the request code that
            // onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 652);
        }
    }

    /**
     * Renders the class-tomorrow reminder label from remindClassTimeCal; the string resource holds
     * HTML, so it goes through HtmlText.fromHtml.
     */
    public final void updateClassTimeText() {
        Calendar calendar = remindClassTimeCal;
        Intrinsics.checkNotNullExpressionValue(calendar, "remindClassTomorrowCal");
        String timeStr = getString(R.string.ns_class_tomorrow_descr, getFormatUtil().displayTime(calendar));
        Intrinsics.checkNotNullExpressionValue(timeStr, "getString(R.string.ns_cl\u2026(remindClassTomorrowCal))");
        getBinding().classTomorrowTimeText.setText(HtmlText.fromHtml(timeStr));
    }

    /**
     * Renders the class-hour label from remindClassMinBefore, formatted through
     * FormatUtil.formatMinutes.
     */
    public final void updateClassHourText() {
        String text = getString(R.string.ns_class_hour_descr, getFormatUtil().formatMinutes(remindClassMinBefore));
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.ns_class_hour_descr, mins)");
        getBinding().classHourMinsText.setText(HtmlText.fromHtml(text));
    }

    /**
     * Renders the package-expiration label from remindPackageTimeCal, in the same way as the
     * class-tomorrow label.
     */
    public final void updatePackageTimeText() {
        Calendar calendar = remindPackageTimeCal;
        Intrinsics.checkNotNullExpressionValue(calendar, "remindPackageTimeCal");
        String timeStr = getString(R.string.ns_package_expiration_descr, getFormatUtil().displayTime(calendar));
        Intrinsics.checkNotNullExpressionValue(timeStr, "getString(R.string.ns_pa\u2026me(remindPackageTimeCal))");
        getBinding().packageExpirationTimeText.setText(HtmlText.fromHtml(timeStr));
    }

    /**
     * Resets every reminder to its default (class tomorrow 14:00 off, package 12:00 off, class
     * hour 60 minutes off) before applying settings, so any missing field keeps its default. Sync
     * boxes come from CalendarUtil, not from settings. Each setChecked that changes a box's state
     * also fires the listener attached in onCreate.
     */
    public final void loadSettingsIntoViews() {
        getBinding().syncBookingCheck.setChecked(getCalendarUtil().isBookingSyncEnabled());
        getBinding().syncWorkoutCheck.setChecked(getCalendarUtil().isWorkoutSyncEnabled());
        getBinding().classTomorrowCheck.setChecked(false);
        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so this sets 14:00.
        remindClassTimeCal.set(11, 14);
        remindClassTimeCal.set(12, 0);
        getBinding().packageExpirationCheck.setChecked(false);
        remindPackageTimeCal.set(11, 12);
        remindPackageTimeCal.set(12, 0);
        getBinding().classHourCheck.setChecked(false);
        remindClassMinBefore = 60;
        NotificationSettings notificationSettings = settings;
        if (notificationSettings != null) {
            // A push box is checked only when its value is exactly 1; null or any other number
            // leaves it unchecked.
            CheckBox bookingBox = getBinding().bookingCheck;
            Integer pushBooking = notificationSettings.getPushBooking();
            bookingBox.setChecked(pushBooking != null && pushBooking == 1);
            CheckBox membershipBox = getBinding().membershipCheck;
            Integer pushMembership = notificationSettings.getPushMembership();
            membershipBox.setChecked(pushMembership != null && pushMembership == 1);
            CheckBox chatBox = getBinding().chatCheck;
            Integer pushChat = notificationSettings.getPushChat();
            chatBox.setChecked(pushChat != null && pushChat == 1);
            String remindClassTime = notificationSettings.getRemindClassTime();
            // Blank or unparseable times (parseTime returning null) leave the default time and an
            // unchecked box.
            if (remindClassTime != null && !StringsKt.isBlank(remindClassTime)) {
                Date classDate = getFormatUtil().parseTime(notificationSettings.getRemindClassTime());
                if (classDate != null) {
                    remindClassTimeCal.setTime(classDate);
                    getBinding().classTomorrowCheck.setChecked(true);
                }
            }
            String remindPackageTime = notificationSettings.getRemindPackageTime();
            if (remindPackageTime != null && !StringsKt.isBlank(remindPackageTime)) {
                Date packageDate = getFormatUtil().parseTime(notificationSettings.getRemindPackageTime());
                if (packageDate != null) {
                    remindPackageTimeCal.setTime(packageDate);
                    getBinding().packageExpirationCheck.setChecked(true);
                }
            }
            // The checkbox reflects minutes > 0, but the value is kept even when zero or negative,
            // so 0 gives an unchecked box and a label formatted from 0.
            Number minBefore = notificationSettings.getRemindClassMinBefore();
            if (minBefore != null) {
                int minutes = minBefore.intValue();
                getBinding().classHourCheck.setChecked(minutes > 0);
                this.remindClassMinBefore = minutes;
            }
        }
        // Labels are refreshed last so they show the values just resolved.
        updateClassHourText();
        updatePackageTimeText();
        updateClassTimeText();
    }

    /**
     * Injection runs before super.onCreate, so the factory and utilities are set by the time the
     * code below reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026ty_notification_settings)");
        NotificationSettingsBinding notificationSettingsBinding = (NotificationSettingsBinding) viewDataBinding;
        this.binding = notificationSettingsBinding;
        // Without an injected factory, execution skips to the uninitialized-property throw at the
        // end.
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            ViewModel model = ViewModelProviders.of(this, factory).get(NotificationSettingsViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "of(this, viewModelFactor\u2026ngsViewModel::class.java)");
            this.viewModel = (NotificationSettingsViewModel) model;
            // Stored for onResume, which does the scroll after layout.
            this.scrollToSync = getIntent().getBooleanExtra("scroll2sync", false);
            getViewModel().notificationSettingsLiveData.observe(this, new ResultObserver(this, 7));
            getViewModel().statusLiveData.observe(this, new ListObserver(this, 9));
            // Maps each push setting key to its checkbox so one loop can attach a
            // PreferenceToggleListener carrying that key.
            Pair[] checkBoxes = new Pair[3];
            CheckBox bookingBox = getBinding().bookingCheck;
            checkBoxes[0] = new Pair<>("pushBooking", bookingBox);
            CheckBox chatBox = getBinding().chatCheck;
            checkBoxes[1] = new Pair<>("pushChat", chatBox);
            CheckBox membershipBox = getBinding().membershipCheck;
            checkBoxes[2] = new Pair<>("pushMembership", membershipBox);
            for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(checkBoxes).entrySet()) {
                // Each push checkbox gets its own listener bound to its setting key.
                String key = (String) entry.getKey();
                ((CheckBox) entry.getValue()).setOnCheckedChangeListener(new PreferenceToggleListener(this, key));
            }
            getBinding().classTomorrowCheck.setOnCheckedChangeListener(new ClassReminderTimeListener(this));
            getBinding().classHourCheck.setOnCheckedChangeListener(new ClassReminderMinutesListener(this));
            getBinding().packageExpirationCheck.setOnCheckedChangeListener(new PackageReminderTimeListener(this));
            getBinding().syncBookingCheck.setOnCheckedChangeListener(new BookingSyncListener(this));
            getBinding().syncWorkoutCheck.setOnCheckedChangeListener(new WorkoutSyncListener(this));
            getBinding().classTomorrowTimeText.setOnClickListener(new ViewClickListener(this, 7));
            getBinding().classHourMinsText.setOnClickListener(new ClickDispatcher(this, 4));
            getBinding().packageExpirationTimeText.setOnClickListener(new ClickHandler(this, 6));
            // The push-disabled banner starts hidden (8 is View.GONE); onResume decides whether to
            // show it.
            getBinding().disabledPushLayout.setVisibility(8);
            getBinding().enablePushButton.setOnClickListener(new ClickActionListener(this, 8));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home, the up arrow enabled in onCreate, just closes the screen.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the calendar request sent by requestCalendarPermission is handled; other request
        // codes are ignored here.
        if (requestCode == 652) {
            // Only the first result is checked, which is READ_CALENDAR given the request order; an
            // empty array, as after a cancelled request, takes the denial path.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // Enables the flag in CalendarUtil and checks the box for the switch that asked;
                // other target values change nothing.
                int target = permissionTarget;
                if (target != 1) {
                    if (target == 2) {
                        getCalendarUtil().setWorkoutSyncEnabled(true);
                        getBinding().syncWorkoutCheck.setChecked(true);
                    }
                } else {
                    getCalendarUtil().setBookingSyncEnabled(true);
                    getBinding().syncBookingCheck.setChecked(true);
                }
            } else {
                showCalendarPermissionDeniedSnackbar();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from whatever settings are already held before the reload finishes, so the page
        // isn't left blank while the reload runs.
        loadSettingsIntoViews();
        getViewModel().loadNotificationSettings(false);
        View view = getBinding().disabledPushLayout;
        Context context = getAppUtil().getContext();
        // Shows the banner (0 is VISIBLE) only when notifications are turned off for the app at
        // system level, checked on every resume so returning from system settings updates it.
        view.setVisibility(!NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : 8);
        if (scrollToSync) {
            // Posted to the scroll view so the scroll runs after layout has measured the sync
            // section.
            getBinding().scrollView.post(new UiActionRunnable(this, 3));
        }
    }

    /**
     * Time-picker callback routed by timePickTarget: 1 edits the class-tomorrow reminder, 2 the
     * package reminder, and any other value is ignored. For example, target 2 with 18:30 sets
     * remindPackageTimeCal to 18:30, saves FormatUtil.serializeTime of it under
     * "remindPackageTime" and redraws that label.
     */
    @Override
    public final void onTimeSelected(int hourOfDay, int minuteOfHour) {
        int target = timePickTarget;
        if (target != 1) {
            if (target == 2) {
                remindPackageTimeCal.set(11, hourOfDay);
                remindPackageTimeCal.set(12, minuteOfHour);
                FormatUtil packageFormatUtil = getFormatUtil();
                Calendar packageCal = remindPackageTimeCal;
                Intrinsics.checkNotNullExpressionValue(packageCal, "remindPackageTimeCal");
                String packageTime = packageFormatUtil.serializeTime(packageCal);
                getViewModel().updateSetting("remindPackageTime", packageTime);
                updatePackageTimeText();
                return;
            }
            return;
        }
        // Same steps as the package case, saved under "remindClassTime".
        remindClassTimeCal.set(11, hourOfDay);
        remindClassTimeCal.set(12, minuteOfHour);
        FormatUtil classFormatUtil = getFormatUtil();
        Calendar remindClassTomorrowCal = remindClassTimeCal;
        Intrinsics.checkNotNullExpressionValue(remindClassTomorrowCal, "remindClassTomorrowCal");
        String classTime = classFormatUtil.serializeTime(remindClassTomorrowCal);
        getViewModel().updateSetting("remindClassTime", classTime);
        updateClassTimeText();
    }

    /**
     * These getters return the injected or bound value, or throw an uninitialized-property error
     * if it was never set.
     */
    public final AppUtils getAppUtil() {
        AppUtils appUtils = appUtil;
        if (appUtils != null) {
            return appUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * binding is assigned in onCreate, so this throws if called before onCreate runs.
     */
    public final NotificationSettingsBinding getBinding() {
        NotificationSettingsBinding notificationSettingsBinding = binding;
        if (notificationSettingsBinding != null) {
            return notificationSettingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final CalendarUtil getCalendarUtil() {
        CalendarUtil calendarUtil = this.calendarUtil;
        if (calendarUtil != null) {
            return calendarUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarUtil");
        throw null;
    }

    public final FormatUtil getFormatUtil() {
        FormatUtil formatUtil = this.formatUtil;
        if (formatUtil != null) {
            return formatUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
        throw null;
    }

    public final NotificationSettingsViewModel getViewModel() {
        NotificationSettingsViewModel notificationSettingsViewModel = viewModel;
        if (notificationSettingsViewModel != null) {
            return notificationSettingsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /** What the account tab calls: the companion's createIntent. */
    public static Intent createIntent(Context context, boolean scrollToSync) {
        // Delegates so both entry points build the same intent.
        return companion.createIntent(context, scrollToSync);
    }

    public static final class IntentFactory {
        public IntentFactory() {
        }

        /**
         * Puts the "scroll2sync" extra that onCreate reads into scrollToSync.
         */
        public final Intent createIntent(Context context, boolean scrollToSync) {
            Intent intent = new Intent(context, NotificationSettingsActivity.class);
            intent.putExtra("scroll2sync", scrollToSync);
            return intent;
        }
    }
}
