/*
 * Renders a club trainer onto TrainerInfoActivity's binding each time the observed state changes,
 * and shows a toast for state 2. Data and error are checked separately, so one update can both
 * draw data and show a toast.
 */
package handlers;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.repository.StatefulData;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.TrainerInfo;
import net.jalvovel.jalvovel.ui.trainers.TrainerInfoActivity;

/**
 * Shows the loaded club trainer on TrainerInfoActivity (the screen builds it with kind 13): name,
 * description and picture; a load error (state 2) shows its message.
 */
public final class TrainerInfoObserver implements Observer<StatefulData<TrainerInfo>> {
    public final TrainerInfoActivity activity;
    public final int kind;

    public TrainerInfoObserver(TrainerInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(StatefulData<TrainerInfo> result) {
        TrainerInfo info = result.data;
        // A null data value leaves the views untouched.
        if (info != null) {
            activity.binding.setTrainerInfo(info);
            // The placeholder is set first, so a trainer with no picture never keeps the previous
            // trainer's image.
            activity.binding.pic.setImageResource(R.drawable.noavatar);
            if (!TextUtils.isEmpty(info.getPicture())) {
                activity.helper.load(info.getPicture()).placeholder(R.drawable.noavatar).into(activity.binding.pic);
            }
        }
        if (result.state == 2) {
            // errorResId is a string resource id, shown here in a long toast.
            Toast.makeText(activity, result.errorResId, Toast.LENGTH_LONG).show();
        }
    }
}
