/*
 * Lets a member change two things on a booked training passed in the "workout" extra: which of
 * five exercise buttons is selected, and the note text. The five select methods share one rule:
 * resetExerciseButtons repaints every button as unselected and clears exerciseType, then one
 * button is painted selected and the type is set; the default button leaves the type null. Saving
 * starts from the action button's ClickHandler. onBookingSaved reacts to the view model's status
 * stream by toggling the button against a progress bar and showing errors; on success it handles
 * the interstitial-ad counter and closes. An interstitial is requested when the screen opens so it
 * may be ready by save time.
 */
package net.jalvovel.jalvovel.ui.my_calendar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.calendar.EditWorkoutViewModel;
import app.filters.ClickHandler;
import app.repository.StatefulDataWithError;
import app.databinding.InputFormBaseBinding;
import app.di.ViewModelFactory;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.FormatUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.Workout;

/**
 * Allows member to edit their booked training
 */
@SuppressWarnings("WeakerAccess")
public final class EditBookedTrainingActivity extends AppCompatActivity {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    /** Companion under the name the shared click handler uses. */
    public static final Companion COMPANION = Companion;

    /**
     * Set only after the workout extra is found; when the extra is missing, onCreate returns first
     * and this stays null.
     */
    public InputFormBaseBinding binding;

    @Inject public ViewModelFactory viewModelFactory;
    @Inject public DialogUtil dialogUtil;
    @Inject public FormatUtil formatUtil;
    @Inject public AppUtils appUtil;

    public EditWorkoutViewModel viewModel;

    public Workout training;

    /**
     * One of the four type strings, or null while the default button is selected; the select
     * methods keep it in step with the highlighted button.
     */
    public String exerciseType;

    /**
     * Filled by the load callback once an ad arrives and cleared on failure, so it is null until
     * then.
     */
    public InterstitialAd interstitialAd;

    /**
     * Leaves exerciseType null, as resetExerciseButtons set it.
     */
    public final void selectDefault() {
        resetExerciseButtons();
        binding.hintText.setBackgroundResource(R.drawable.edit_exercise_default_selected);
        binding.hintText.setTextColor(Color.WHITE);
    }

    public final void selectStrength() {
        resetExerciseButtons();
        exerciseType = "strength";
        binding.footerText.setBackgroundResource(R.drawable.edit_exercise_strength_selected);
        binding.footerText.setTextColor(Color.WHITE);
    }

    public final void selectAerobic() {
        resetExerciseButtons();
        exerciseType = "aerobic";
        binding.statusText.setBackgroundResource(R.drawable.edit_exercise_aerobic_selected);
        binding.statusText.setTextColor(Color.WHITE);
    }

    public final void selectBalance() {
        resetExerciseButtons();
        exerciseType = "balance";
        binding.labelText.setBackgroundResource(R.drawable.edit_exercise_balance_selected);
        binding.labelText.setTextColor(Color.WHITE);
    }

    public final void selectFlex() {
        resetExerciseButtons();
        exerciseType = "flex";
        binding.valueText.setBackgroundResource(R.drawable.edit_exercise_flex_selected);
        binding.valueText.setTextColor(Color.WHITE);
    }

    /**
     * The two lists pair by position: statusText with aerobic, footerText with strength, labelText
     * with balance, valueText with flex and hintText with default, matching the select methods.
     * Reorder both lists together.
     */
    public final void resetExerciseButtons() {
        List<TextView> buttons = Arrays.asList(
            binding.statusText,
            binding.footerText,
            binding.labelText,
            binding.valueText,
            binding.hintText
        );
        List<Integer> styles = Arrays.asList(
            R.drawable.edit_exercise_aerobic,
            R.drawable.edit_exercise_strength,
            R.drawable.edit_exercise_balance,
            R.drawable.edit_exercise_flex,
            R.drawable.edit_exercise_default
        );
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setBackgroundResource(styles.get(i));
            buttons.get(i).setTextColor(Color.BLACK);
        }
        exerciseType = null;
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        // Injection must come before super.onCreate so the injected fields are set before anything
        // uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedBundle);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The provider keeps one view model for this activity across recreation, and the observer
        // stops with the activity's lifecycle.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                                      .get(EditWorkoutViewModel.class);
        // A saved status closes the screen; a failed one shows the send error.
        viewModel.getStatusResult().observe(this, this::onBookingSaved);

        Intent intent = getIntent();
        String key = "workout";
        // The return is needed because finish only schedules closing; the rest of onCreate reads
        // training.
        Workout workout = (Workout) intent.getParcelableExtra(key);
        if (workout != null) {
            training = workout;
        } else {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_booked_training);

        // The header has two lines. For example, a training named Yoga shows Yoga on the first
        // line and the formatted date, a comma and the formatted time on the second.
        String trainingInformation =
            training.getName() + '\n' + formatUtil.formatDate(training.getDate()) + ", "
                + formatUtil.formatTime(training.getTime());
        binding.headerText.setText(trainingInformation);
        binding.inputEdit.setText(training.getComment());
        // The null check comes first because a switch on a null String throws
        // NullPointerException; unknown type strings fall back to the default button.
        if (training.getExercise() != null) {
            switch (training.getExercise()) {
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
        // saveBooking builds the same handler, so tapping the button and calling that method
        // behave alike.
        binding.actionButton.setOnClickListener(new ClickHandler(this, 4));
        // Tapping the selected button again selects it again; there is no toggle back to default.
        binding.statusText.setOnClickListener(v -> this.selectAerobic());
        binding.footerText.setOnClickListener(v -> this.selectStrength());
        binding.labelText.setOnClickListener(v -> this.selectBalance());
        binding.valueText.setOnClickListener(v -> this.selectFlex());
        binding.hintText.setOnClickListener(v -> this.selectDefault());

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background; the callbacks set or clear interstitialAd when it ends.
        InterstitialAd.load(
            this, getString(R.string.admob_interstitial), adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    EditBookedTrainingActivity.this.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    EditBookedTrainingActivity.this.interstitialAd = null;
                }
            });

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    EditBookedTrainingActivity.this.finish();
                }
            });
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow hides the keyboard and closes without saving.
        if (item.getItemId() == android.R.id.home) {
            clearDescriptionFields();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final AppUtils getAppUtil() {
        return appUtil;
    }

    public final InputFormBaseBinding getBinding() {
        return binding;
    }

    public final Workout getTraining() {
        return training;
    }

    /** Saves the exercise type and note, as the save button does. */
    public final void saveBooking() {
        new ClickHandler(this, 4).onClick(binding.actionButton);
    }

    /**
     * The save result: the save button gives way to the progress bar while sending, a failure
     * shows the send error, and once saved the interstitial is due (or counted), the saved toast
     * shows and the screen closes.
     */
    public final void onBookingSaved(StatefulDataWithError<StatusResponse> update) {
        // 8 and 0 are View.GONE and View.VISIBLE: state 3 hides the button behind the progress
        // bar, and every other state swaps them back.
        if (update.state == 3) {
            getBinding().actionButton.setVisibility(8);
            getBinding().progressBar.setVisibility(0);
        } else {
            getBinding().progressBar.setVisibility(8);
            getBinding().actionButton.setVisibility(0);
        }
        // A failure also takes the visibility branch above, so the button comes back for another
        // try.
        if (update.state == 4) {
            dialogUtil.showMessageDialog(this, R.string.error, getString(R.string.error_send));
        }
        // Any non-null data counts as saved, whatever the state.
        if (update.data != null) {
            // When an ad is due but not loaded, the counter stays, so the next save tries again.
            if (getAppUtil().isAdsThresholdReached()) {
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    getAppUtil().resetAdsCounter();
                }
            } else {
                getAppUtil().incrementAdsCounter();
            }
            clearDescriptionFields();
            finish();
            Toast.makeText(this, R.string.workout_saved, Toast.LENGTH_LONG).show();
        }
    }

    public final void clearDescriptionFields() {
        // Only hides the soft keyboard for the note field; its text stays as it is.
        getAppUtil().hideKeyboard(getBinding().inputEdit);
    }
}
