/*
 * Creates a workout or edits an existing one, depending on the launch intent. A "workout" extra
 * opens that workout for editing. The same extra with "copy" true fills the form but saves as new.
 * Without it, the form starts at 10:00 for 60 minutes on the "date" extra's day or today. Form
 * state lives in dateCal, startTimeCal, durationMinutes and exerciseType; the pickers report back
 * through onDateSelected, onTimeSelected and onDurationSet, which update both state and visible
 * text, and bindWorkout feeds a workout through those same callbacks. Three view-model result
 * streams end the screen after saving, creating or deleting, and a non-null workout field marks
 * edit mode.
 */
package net.jalvovel.jalvovel.ui.my_calendar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.calendar.EditWorkoutClickListener2;
import app.calendar.EditWorkoutViewModel;
import app.callbacks.ListObserver;
import app.databinding.EditScheduleBindingBase;
import app.di.ViewModelFactory;
import app.dialog.DatePickerFragment;
import app.dialog.DurationPickerFragment;
import app.dialog.TimePickerFragment;
import app.util.AppUtils;
import app.util.CalendarUtil;
import app.util.DialogUtil;
import app.util.FormatUtil;
import app.repository.StatefulDataWithError;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.EditWorkoutData;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.Workout;

/**
 * Allows member to edit workout or create new one.
 */
public final class EditWorkoutActivity extends AppCompatActivity
    implements DatePickerFragment.OnDateSetListener, TimePickerFragment.OnTimeSetListener,
    DurationPickerFragment.OnDurationSetListener {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    /** Companion under the name the shared observers use. */
    public static final Companion companion = Companion;
    public static final Companion COMPANION = Companion;

    public EditScheduleBindingBase binding;

    @Inject public ViewModelFactory viewModelFactory;
    @Inject public AppUtils appUtil;
    @Inject public CalendarUtil calendarUtil;
    @Inject public DialogUtil dialogUtil;
    @Inject public FormatUtil formatUtil;

    public EditWorkoutViewModel viewModel;

    /**
     * The workout's day; the date picker starts from it and its text comes from formatWeekdayDate.
     */
    public final Calendar dateCal = Calendar.getInstance();

    /**
     * The start time; its hour and minute are shown, and the time picker starts from it.
     */
    public final Calendar startTimeCal = Calendar.getInstance();

    /**
     * Whole minutes, written only by onDurationSet from a millisecond value; the duration picker
     * starts from it.
     */
    public int durationMinutes = 60; // minutes

    /**
     * Set only when an existing workout is opened for editing. It is null for a new workout and
     * for a copy, which makes the menu and onWorkoutDeleted skip their work.
     */
    public Workout workout;

    public String exerciseType;

    /**
     * Read in onWorkoutCreated to add a phone-calendar event for the new id, then cleared; while
     * null, no event is added.
     */
    public EditWorkoutData workoutData;

    public InterstitialAd interstitialAd;

    /**
     * Leaves exerciseType null, as resetExerciseButtons set it.
     */
    public final void selectDefault() {
        resetExerciseButtons();
        binding.defaultText.setBackgroundResource(R.drawable.edit_exercise_default_selected);
        binding.defaultText.setTextColor(Color.WHITE);
    }

    public final void selectStrength() {
        resetExerciseButtons();
        exerciseType = "strength";
        binding.strengthText.setBackgroundResource(R.drawable.edit_exercise_strength_selected);
        binding.strengthText.setTextColor(Color.WHITE);
    }

    public final void selectAerobic() {
        resetExerciseButtons();
        exerciseType = "aerobic";
        binding.aerobicText.setBackgroundResource(R.drawable.edit_exercise_aerobic_selected);
        binding.aerobicText.setTextColor(Color.WHITE);
    }

    public final void selectBalance() {
        resetExerciseButtons();
        exerciseType = "balance";
        binding.balanceText.setBackgroundResource(R.drawable.edit_exercise_balance_selected);
        binding.balanceText.setTextColor(Color.WHITE);
    }

    public final void selectFlex() {
        resetExerciseButtons();
        exerciseType = "flex";
        binding.flexText.setBackgroundResource(R.drawable.edit_exercise_flex_selected);
        binding.flexText.setTextColor(Color.WHITE);
    }

    /**
     * Buttons and drawables pair by position, so reorder both lists together; clearing
     * exerciseType here is why the default button means no type.
     */
    public final void resetExerciseButtons() {
        List<TextView> buttons = Arrays.asList(
            binding.aerobicText, binding.strengthText, binding.balanceText,
            binding.flexText, binding.defaultText
        );
        List<Integer> styles = Arrays.asList(
            R.drawable.edit_exercise_aerobic, R.drawable.edit_exercise_strength,
            R.drawable.edit_exercise_balance, R.drawable.edit_exercise_flex,
            R.drawable.edit_exercise_default
        );
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setBackgroundResource(styles.get(i));
            buttons.get(i).setTextColor(Color.BLACK);
        }
        exerciseType = null;
    }

    /**
     * Fills the form from a workout through the same callbacks the pickers use, so fields and text
     * change together.
     */
    public final void bindWorkout(Workout workout) {
        binding.nameInput.setText(workout.getName());
        binding.descriptionInput.setText(workout.getComment());
        // Minutes become milliseconds for onDurationSet, which divides back: 45 minutes gives
        // 2,700,000 ms and then 45 again.
        onDurationSet(workout.getDuration() * 60000L);
        Date parsedStartTime = formatUtil.parseTime(workout.getTime());
        // A time or date that does not parse leaves its calendar as it was, yet the callbacks
        // below still refresh the text.
        if (parsedStartTime != null) {
            startTimeCal.setTime(parsedStartTime);
        }
        Date parsedDate = formatUtil.parseDate(workout.getDate());
        if (parsedDate != null) {
            dateCal.setTime(parsedDate);
        }
        onTimeSelected(startTimeCal.get(Calendar.HOUR_OF_DAY), startTimeCal.get(Calendar.MINUTE));
        onDateSelected(dateCal);
        if (workout.getExercise() != null) {
            // A null exercise must skip the switch, which would throw on null; unknown strings
            // fall back to the default button.
            switch (workout.getExercise()) {
            case "aerobic":
                selectAerobic();
                break;
            case "strength":
                selectStrength();
                break;
            case "balance":
                selectBalance();
                break;
            case "flex":
                selectFlex();
                break;
            default:
                selectDefault();
            }
        } else {
            selectDefault();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Injection must come before super.onCreate so the injected fields are set before anything
        // uses them.
        AndroidInjection.inject(this);
        super.onCreate(bundle);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                                      .get(EditWorkoutViewModel.class);
        // The handlers touch binding, which is set a few lines below; LiveData delivers only once
        // the owner is started, which is after onCreate.
        getViewModel().getStatusResult().observe(this, new ListObserver(this, 8));
        getViewModel().getCreatedItemResult().observe(
            this, this::onWorkoutCreated
        );
        getViewModel().getDeleteStatusResult().observe(this, this::onWorkoutDeleted);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_workout);

        String date = getIntent().getStringExtra("date");
        if (date != null) {
            // A missing or unparseable date extra keeps today in dateCal.
            Date d = formatUtil.parseDate(date);
            if (d != null) {
                dateCal.setTime(d);
            }
        }
        setTitle(getString(R.string.create_workout_title));
        Workout workoutInfo = workout;
        if (workoutInfo != null) {
            bindWorkout(workoutInfo);
        }
        // New-form defaults: 3,600,000 ms gives 60 minutes, with a 10:00 start, the day from the
        // date extra or today, and the default exercise button.
        if (workoutInfo == null) {
            onDurationSet(60 * 60 * 1000);
            Date time = formatUtil.parseTime("10:00");
            if (time != null) {
                startTimeCal.setTime(time);
            }
            onTimeSelected(startTimeCal.get(Calendar.HOUR_OF_DAY), startTimeCal.get(Calendar.MINUTE));
            onDateSelected(dateCal);
            selectDefault();
        }

        // Runs after the defaults, so bindWorkout overwrites them. A copy keeps workout null and
        // the create title, so saving makes a new item and no menu appears. A plain edit stores
        // the workout and switches the title.
        if (getIntent().hasExtra("workout")) {
            Workout workout = (Workout) getIntent().getParcelableExtra("workout");
            if (workout != null) {
                if (getIntent().getBooleanExtra("copy", false)) {
                    this.workout = null;
                    bindWorkout(workout);
                } else {
                    setTitle(getString(R.string.edit_workout_title));
                    this.workout = workout;
                    bindWorkout(workout);
                }
            }
        }

        // saveWorkout builds the same listener, so the button and a direct call save alike.
        binding.submitButton.setOnClickListener(new EditWorkoutClickListener2(this, 0));
        binding.dateText.setOnClickListener(v -> {
            // Each picker starts from the current value and reports back to this activity through
            // its callback.
            DatePickerFragment dialog = DatePickerFragment.newInstance(dateCal);
            dialog.setOnDateSetListener(this);
            dialog.show(getSupportFragmentManager(), null);
        });
        binding.timeFromText.setOnClickListener(v -> {
            TimePickerFragment timePicker = TimePickerFragment.newInstance(startTimeCal);
            timePicker.setOnTimeSetListener(this);
            timePicker.show(getSupportFragmentManager(), null);
        });
        binding.durationText.setOnClickListener(v -> {
            DurationPickerFragment durationPicker = DurationPickerFragment.newInstance(durationMinutes);
            durationPicker.setOnDurationSetListener(this);
            durationPicker.show(getFragmentManager(), null);
        });
        binding.aerobicText.setOnClickListener(v -> this.selectAerobic());
        binding.strengthText.setOnClickListener(v -> this.selectStrength());
        binding.balanceText.setOnClickListener(v -> this.selectBalance());
        binding.flexText.setOnClickListener(v -> this.selectFlex());
        binding.defaultText.setOnClickListener(v -> this.selectDefault());

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background; the callbacks set or clear interstitialAd when it ends.
        InterstitialAd.load(
            this, getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    EditWorkoutActivity.this.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    EditWorkoutActivity.this.interstitialAd = null;
                }
            });

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                }
            });
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The copy and delete menu appears only while an existing workout is being edited.
        if (workout == null) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.edit_schedule_menu, menu);
        return true;
    }

    /**
     * Below the threshold, each save adds one to the counter. The first save that finds it reached
     * shows the ad and resets it. If no ad has loaded yet, the counter stays, so the next save
     * tries again.
     */
    public final void saveAfterAd() {
        if (getAppUtil().isAdsThresholdReached()) {
            if (interstitialAd != null) {
                InterstitialAd ad = interstitialAd;
                if (ad != null) {
                    ad.show(this);
                }
                getAppUtil().resetAdsCounter();
            } else {
                Log.d("AAA", "The interstitial ad wasn't ready yet.");
            }
        } else {
            getAppUtil().incrementAdsCounter();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
        // Up hides the keyboard and closes without saving.
        case android.R.id.home:
            clearEditTexts();
            finish();
            return true;
        // After logging an analytics event, opens a fresh copy of this screen with the workout and
        // copy set, then closes this one so Back skips the original.
        case R.id.menu_copy_schedule: {
            Workout workout = this.workout;
            if (workout != null) {
                Bundle bundle = new Bundle();
                bundle.putString("content", "onetime");
                FirebaseAnalytics.getInstance(this).logEvent("copy_schedule", bundle);
                Intent intent = new Intent(this, EditWorkoutActivity.class);
                intent.putExtra("workout", workout);
                intent.putExtra("copy", true);
                startActivity(intent);
                finish();
            }
            return true;
        }
        // Asks for confirmation first; only the delete button calls the view model, and its result
        // arrives in onWorkoutDeleted.
        case R.id.menu_delete_schedule: {
            clearEditTexts();
            Workout workout = this.workout;
            if (workout != null) {
                AlertDialog.Builder dialog = getDialogUtil().createBuilder(this);
                dialog.setMessage(R.string.delete_workout_prompt);
                dialog.setPositiveButton(
                    R.string.delete_btn, (dialogInterface, which) -> getViewModel().deleteWorkout(workout));
                dialog.setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss());

                dialog.create().show();
            }
            return true;
        }
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onDateSelected(Calendar cal) {
        // Copies the time rather than keeping the picker's calendar, so later changes to that
        // calendar do not reach dateCal. Calling this with dateCal itself, as onCreate does, just
        // refreshes the text.
        dateCal.setTime(cal.getTime());
        binding.dateText.setText(formatUtil.formatWeekdayDate(dateCal));
    }

    @Override
    public final void onTimeSelected(int hourOfDay, int minute) {
        // Only hour and minute change; the date part and seconds stay as they were.
        startTimeCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        startTimeCal.set(Calendar.MINUTE, minute);
        binding.timeFromText.setText(formatUtil.formatCalendarTime(startTimeCal));
    }

    @Override
    public final void onDurationSet(long duration) {
        // Integer division truncates: 3,600,000 ms gives 60 minutes, and 90,000 ms gives 1.
        this.durationMinutes = (int) (duration / (60 * 1000));
        String durationText = getString(R.string.min_tmpl, this.durationMinutes);
        binding.durationText.setText(durationText);
    }

    public final AppUtils getAppUtil() {
        return appUtil;
    }

    public final EditScheduleBindingBase getBinding() {
        return binding;
    }

    public final CalendarUtil getCalendarUtil() {
        return calendarUtil;
    }

    public final DialogUtil getDialogUtil() {
        return dialogUtil;
    }

    public final FormatUtil getFormatUtil() {
        return formatUtil;
    }

    public final EditWorkoutViewModel getViewModel() {
        return viewModel;
    }

    /** Saves the workout, as the save button does. */
    public final void saveWorkout() {
        new EditWorkoutClickListener2(this, 0).onClick(binding.submitButton);
    }

    /** The screen's main action: saving the workout. */
    public final void onActionClick() {
        saveWorkout();
    }

    /**
     * The create result: the save button gives way to the progress bar while sending, a failure
     * shows the send error, and a new id puts the workout into the phone calendar (when synced),
     * counts towards the interstitial, shows the saved toast and closes the screen.
     */
    public final void onWorkoutCreated(StatefulDataWithError<CreatedItemResponse<Long>> update) {
        // 8 and 0 are View.GONE and View.VISIBLE: state 3 swaps the button for the progress bar,
        // and any other state swaps them back.
        if (update.state == 3) {
            getBinding().submitButton.setVisibility(8);
            getBinding().progressBar.setVisibility(0);
        } else {
            getBinding().progressBar.setVisibility(8);
            getBinding().submitButton.setVisibility(0);
        }
        if (update.state == 4) {
            getDialogUtil().showMessageDialog(this, R.string.error, getString(R.string.error_send));
        }
        CreatedItemResponse<Long> created = update.data;
        // A result counts as created only with an id; clearing workoutData keeps a later result
        // from adding a second calendar event.
        if (created != null && created.getId() != null) {
            if (workoutData != null) {
                getCalendarUtil().addWorkoutEvent(created.getId(), workoutData, this);
            }
            workoutData = null;
            saveAfterAd();
            clearEditTexts();
            finish();
            Toast.makeText(this, R.string.workout_saved, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The delete result: a failure shows the send error; once deleted, the workout's event leaves
     * the phone calendar and the screen closes.
     */
    public final void onWorkoutDeleted(StatefulDataWithError<StatusResponse> update) {
        if (update.state == 4) {
            getDialogUtil().showMessageDialog(this, R.string.error, getString(R.string.error_send));
        }
        // The held workout supplies the event id, so without it the screen stays open even when
        // deletion succeeds.
        if (update.data != null && workout != null) {
            getCalendarUtil().syncWorkout(workout.getEventId());
            finish();
        }
    }

    public final void clearEditTexts() {
        // Only hides the keyboard for both inputs; their text stays.
        getAppUtil().hideKeyboard(getBinding().nameInput, getBinding().descriptionInput);
    }
}
