/*
 * Shows a personal trainer's schedule and lets a signed-in user act on individual slots. The
 * launching intent, built by IntentFactory, carries the trainer id, name and timezone, and without
 * an id the screen closes at once. The date window in startDate/endDate is shared state: it
 * defaults to today through four weeks later, or becomes a single picked day. loadSchedules hands
 * that window to a PtScheduleLoader, and the repository's task runner publishes the result into
 * the view model's schedulesState. Slot taps open confirmation dialogs only when onResume found an
 * access token; otherwise they show a not-enrolled notice and reload.
 */
package net.jalvovel.jalvovel.ui.pt_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.Interstitial;

import app.callback.ResultObserver;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import dashboard2.ClickDispatcher;
import dashboard2.PtEnrolClickListener;
import dashboard2.PtUnenrolClickListener;

import app.databinding.ScheduleBindingBase;

import app.di.ViewModelFactory;

import app.dialog.DatePickerFragment;
import app.dialog.SpacingItemDecoration;

import info.AdContentCallback;
import info.AdLoadCallback;
import info.DialogActionListener;
import info.PTScheduleAdapter;
import info.PtScheduleManager;

import injection.Injector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import app.callbacks.ListObserver;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.PTSchedule;

import app.repository.PersonalTrainerRepository;
import app.repository.PtScheduleLoader;
import app.repository.StatefulData;

import app.util.AppUtils;
import app.util.CalendarUtil;
import app.util.DialogUtil;
import app.util.FormatUtil;

import app.handler.ResultDispatcher;

public final class PTScheduleActivity extends AppCompatActivity implements PTScheduleAdapter.ScheduleActionListener, SwipeRefreshLayout.OnRefreshListener, DatePickerFragment.OnDateSetListener
{
    public static final IntentFactory factory = new IntentFactory();
    public ScheduleBindingBase binding;
    public AppUtils appUtil;
    public CalendarUtil calendarUtil;
    public DialogUtil dialogUtil;
    public FormatUtil formatUtil;
    public PtScheduleManager viewModel;
    public ViewModelFactory viewModelFactory;
    public String ptId = "";
    public String ptName = "";
    public String ptTimezone;
    public PTSchedule schedule;
    public Interstitial interstitialAd;
    public boolean hasSession;

    /**
     * False until the user picks a day; refreshDateLabel uses it to choose between the picked date
     * and the four-week label.
     */
    public boolean customDateSelected;
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Both bounds are FormatUtil-formatted strings passed straight to the loader; they stay empty
     * until onCreate calls setDefaultDateRange.
     */
    public String startDate = "";
    public String endDate = "";

    @Override
    public final void onDateSelected(Calendar calendar) {
        // The start and end are set to the same formatted day, so a pick narrows the query from
        // four weeks to that one day, and the reload is forced.
        customDateSelected = true;

        // The picked time is copied into this activity's own Calendar rather than keeping the
        // caller's instance.
        this.calendar.setTime(calendar.getTime());

        startDate = this.getFormatUtil().formatDate(this.calendar);
        endDate = this.getFormatUtil().formatDate(this.calendar);

        this.refreshDateLabel();
        this.loadSchedules(true);
    }

    public final void refreshDateLabel() {
        String label;
        if (customDateSelected) {
            // Only startDate is shown, since after a pick it equals endDate.
            label = String.valueOf(this.getFormatUtil().formatDisplayDate(startDate));
        } else {
            label = this.getString(R.string.bookings4weeks);
        }
        this.getBinding().bookingSelectedDate.setText(label);
    }

    public final void setDefaultDateRange() {
        // A fresh Calendar is used so the field holding the picked day is left untouched. For
        // example, today's date becomes startDate and the date four weeks later becomes endDate.
        Calendar calendar = Calendar.getInstance();
        startDate = this.getFormatUtil().formatDate(calendar);
        calendar.add(Calendar.WEEK_OF_YEAR, 4);
        endDate = this.getFormatUtil().formatDate(calendar);
    }

    public final void loadSchedules(boolean isForce) {
        PtScheduleManager manager = this.getViewModel();
        // A new StatefulData is posted before the load starts, so observers of schedulesState
        // receive a fresh value ahead of the loader's result.
        manager.schedulesState.setValue(new StatefulData<>(0, null, -1));
        PersonalTrainerRepository repository = manager.ptRepository;
        MutableLiveData liveData = manager.schedulesState;
        // isForce is false from onResume and true from pull-to-refresh and date picks.
        PtScheduleLoader loader = new PtScheduleLoader(repository, ptId, startDate, endDate, isForce);
        repository.taskRunner.run(liveData, loader);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so that viewModelFactory and the util fields are set
        // before ViewModelProvider and the date helpers use them.
        Injector.inject(this);
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.binding = (ScheduleBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_club_schedule);
        String extra = this.getIntent().getStringExtra("ptId");
        if (extra == null) {
            extra = "";
        }

        this.ptId = extra;
        // If the id is missing, finish() is called inside onCreate and the remaining setup is
        // skipped. Android then goes straight to onDestroy, so onResume, which needs viewModel,
        // does not run.
        if (TextUtils.isEmpty(this.ptId)) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            this.finish();
        } else {
            extra = this.getIntent().getStringExtra("ptName");
            if (extra == null) {
                extra = "";
            }

            this.ptName = extra;
            extra = this.getIntent().getStringExtra("ptTz");
            if (extra == null) {
                extra = "";
            }

            this.ptTimezone = extra;
            this.setTitle(this.ptName);

            this.viewModel = (PtScheduleManager) (new ViewModelProvider(this.getViewModelStore(), viewModelFactory)).get(PtScheduleManager.class);

            // Each LiveData gets its own dispatcher object bound to this activity, so schedule
            // loads, creations and cancellations are handled separately.
            this.getViewModel().schedulesState.observe(this, new ResultDispatcher(this, 6));
            this.getViewModel().createState.observe(this, new ResultObserver(this, 10));
            this.getViewModel().cancelState.observe(this, new ListObserver(this, 12));

            SpacingItemDecoration decoration = new SpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.content_spacing_half));
            this.getBinding().scheduleRecyclerView.addItemDecoration(decoration);

            // The arguments request a vertical, non-reversed list.
            this.getBinding().scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            this.getBinding().scheduleRefreshLayout.setOnRefreshListener(this);

            // This must run before refreshDateLabel and before the first load in onResume, or both
            // would see empty dates.
            this.setDefaultDateRange();

            this.getBinding().scheduleRoot.setOnClickListener(new ClickDispatcher(this, 7));
            this.refreshDateLabel();

            u3.d_2 adRequest = new u3.d_2(new u3.d_2.a_2());

            z3.a_2.a(this, this.getString(R.string.admob_interstitial), adRequest, new AdLoadCallback(this));
            Interstitial ad = this.interstitialAd;

            // The content callback is attached only if an interstitial is already held at this
            // point.
            if (ad != null) {
                ad.contentCallback = new AdContentCallback(this);
            }

        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The toolbar up arrow closes the screen; every other item goes to the default handling.
        if (item.getItemId() != android.R.id.home) {
            handled = super.onOptionsItemSelected(item);
        } else {
            this.finish();
        }

        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is re-read on every resume, so signing in elsewhere and returning enables the slot
        // dialogs.
        hasSession = this.getViewModel().accessTokenRepository.getValue() != null;
        this.loadSchedules(false);
    }

    @Override
    public final void onWaitlistClick(final PTSchedule s) {

        // Without a session the slot is not offered; the schedule is reloaded unforced instead.
        if (!hasSession) {
            this.getDialogUtil().showNotEnrolled(this);
            this.loadSchedules(false);
            return;
        }

        String dateStr = this.getFormatUtil().formatDisplayDate(s.getDate()) + ", " + s.getTime();

        // A positive waitlist count adds a second title line in parentheses. For example, a count
        // of 3 appends a newline, "(", the already_in_waitlist_cnt text filled with 3, and ")".
        if (s.getWaitlist() > 0) {
            dateStr = dateStr + "\n(" + this.getString(R.string.already_in_waitlist_cnt, s.getWaitlist()) + ')';
        }

        AlertDialog.Builder alert = this.getDialogUtil().createAlertBuilder(this);
        alert.setTitle(dateStr);
        alert.setMessage(R.string.add_to_waitlist_prompt);
        // Confirming hands this slot to the click listener; cancelling goes to a
        // DialogActionListener bound to this activity.
        alert.setPositiveButton(R.string.yes, new PtEnrolClickListener(this, s, 2));
        alert.setNegativeButton(android.R.string.cancel, new DialogActionListener(this, 1));
        alert.create().show();
    }

    @Override
    public final void onRefresh() {
        this.loadSchedules(true);
    }

    @Override
    public final void onEnrolClick(final PTSchedule s) {

        if (!hasSession) {
            this.getDialogUtil().showNotEnrolled(this);
            this.loadSchedules(false);
        } else {
            AlertDialog.Builder alert = this.getDialogUtil().createAlertBuilder(this);

            String message = this.getAppUtil().formatDateTitle(s.getName(), s.getDate(), s.getTime());
            alert.setTitle(message);
            // The dialog body comes from the slot's cancelBefore value, turned into text by
            // AppUtils.
            String cancelPeriodInfo = this.getAppUtil().buildLateCancellationMessage(s.getCancelBefore());
            alert.setMessage(cancelPeriodInfo);

            alert.setPositiveButton(R.string.yes, new PtUnenrolClickListener(this, s, 1));
            alert.setNegativeButton(android.R.string.cancel, new DialogActionListener(this, 1));
            alert.create().show();
        }

    }

    public final AppUtils getAppUtil() {
        return appUtil;
    }

    public final ScheduleBindingBase getBinding() {
        return binding;
    }

    public final DialogUtil getDialogUtil() {
        return dialogUtil;
    }

    public final FormatUtil getFormatUtil() {
        return formatUtil;
    }

    public final PtScheduleManager getViewModel() {
        return viewModel;
    }

    /**
     * Orders schedules by date and time; equal date-times are ordered by id.
     */
    public static final class ScheduleComparator implements Comparator {

        /**
         * Each comparator owns its own SimpleDateFormat, which is not thread-safe, so an instance
         * should not be shared across threads.
         */
        public final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        @Override
        public final int compare(Object o1, Object o2) {
            PTSchedule s1 = (PTSchedule) o1;
            PTSchedule s2 = (PTSchedule) o2;
            String dt1 = s1.getDate() + " " + s1.getTime();
            String dt2 = s2.getDate() + " " + s2.getTime();

            // When the concatenated strings match, the id decides: -1 when s1's id is smaller and
            // 1 otherwise, equal ids included.
            if (dt1.equals(dt2)) {
                if (s1.getId() < s2.getId()) {
                    return -1;
                }

                return 1;
            }

            Date d1;
            Date d2;

            try {
                d1 = this.format.parse(dt1);
                d2 = this.format.parse(dt2);
                // Strings that differ but parse to the same instant also fall through to 1.
                if (d1.before(d2)) {
                    return -1;
                }

                return 1;
            } catch (ParseException e) {
                // An unparseable value falls back to plain string order. This still sorts
                // zero-padded values correctly; for example, "09:30" sorts before "10:00".
                return dt1.compareTo(dt2);
            }
        }
    }

    public static final class IntentFactory {
        /**
         * The extra keys must match those onCreate reads: "ptId", "ptName" and "ptTz".
         */
        public final Intent create(Context context, String ptId, String ptName, String ptTimezone) {
            Intent intent = new Intent(context, PTScheduleActivity.class);
            intent.putExtra("ptId", ptId);
            intent.putExtra("ptName", ptName);
            intent.putExtra("ptTz", ptTimezone);
            return intent;
        }
    }
}
