/*
 * Handles clicks on the workout editor's buttons, choosing the action by the type given at
 * construction. Type 0 opens a date picker seeded with the activity's dateCal and registers the
 * activity as its listener. Any other type hands the click to the activity's onActionClick.
 */
package app.calendar;

import android.view.View;

import java.util.Calendar;

import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;

import app.dialog.DatePickerFragment;

import ads.mediation.client.KotlinIntrinsics;

/**
 * Click listener for the buttons of the edit workout screen
 */
public final class EditWorkoutClickListener implements View.OnClickListener {

    /**
     * 0 means the date button; every other value runs the action.
     */
    public final int type;
    public final EditWorkoutActivity activity;

    public EditWorkoutClickListener(EditWorkoutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                EditWorkoutActivity activity = this.activity;
                EditWorkoutActivity.Companion companion = EditWorkoutActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                DatePickerFragment.Factory factory = DatePickerFragment.Companion;
                // The picker starts from the activity's current dateCal, which must be non-null.
                Calendar cal = activity.dateCal;
                KotlinIntrinsics.checkNotNullExpressionValue(cal, "dateCal");
                DatePickerFragment datePicker = factory.newInstance(cal);
                // The listener is set before show, so the picker reports its result to this
                // activity.
                datePicker.listener = activity;
                // Shown through the activity's fragment manager under the tag "datePicker".
                datePicker.show(activity.getSupportFragmentManager(), "datePicker");
                return;
            }
            default: {
                EditWorkoutActivity activity = this.activity;
                EditWorkoutActivity.Companion companion = EditWorkoutActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.onActionClick();
                return;
            }
        }
    }
}
