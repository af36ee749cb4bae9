/*
 * Binds one workout exercise card. The CardView root in slot 0 and five views found by id are cast
 * and handed to WorkoutItemBaseBinding, which exposes them as exerciseCodeText, card, commentText,
 * durationText, exerciseLayout and titleText. The constructor then clears the card's tag, records
 * itself on the root and sets dirtyFlags to 1; A and C only clear and test those flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class WorkoutExerciseBinding extends WorkoutItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_exercise_layout, 1);
        sViewsWithIds.put(R.id.exercise_code, 2);
        sViewsWithIds.put(R.id.workout_duration, 3);
        sViewsWithIds.put(R.id.workout_title, 4);
        sViewsWithIds.put(R.id.workout_comment, 5);
    }
    public WorkoutExerciseBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 6, sViewsWithIds));
    }
    private WorkoutExerciseBinding(@NonNull View root, Object[] bindings) {
        // The base parameters are not in slot order: exercise_code is slot 2, card 0, comment 5,
        // duration 3, layout 1 and title 4.
        super(root, (TextView) bindings[2], (CardView) bindings[0],
                (TextView) bindings[5], (TextView) bindings[3],
                (LinearLayout) bindings[1], (TextView) bindings[4]);
        card.setTag(null);
        root.setTag(R.id.dataBinding,this);
            synchronized (this) {
                dirtyFlags = 1L;
            }
            G();
    }

    @Override public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final boolean C() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1;
}
