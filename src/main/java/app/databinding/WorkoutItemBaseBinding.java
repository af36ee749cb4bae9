package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Base for a workout exercise card; the container field name is kept exactly as spelled since
 * subclasses refer to it.
 */
public  abstract class WorkoutItemBaseBinding extends ViewDataBinding {

    @NonNull public final TextView exerciseCode;
    @NonNull public final CardView workoutExericeContainer;
    @NonNull public final TextView workoutExerciseComment;
    @NonNull public final TextView workoutExerciseDuration;
    @NonNull public final LinearLayout workoutExerciseLayout;
    @NonNull public final TextView workoutExerciseTitle;

    public WorkoutItemBaseBinding(@NonNull View root_, @NonNull TextView exerciseCode, @NonNull CardView workoutExericeContainer, @NonNull TextView workoutExerciseComment, @NonNull TextView workoutExerciseDuration, @NonNull LinearLayout workoutExerciseLayout, @NonNull TextView workoutExerciseTitle) {
        super(null, root_, 0);
        this.exerciseCode = exerciseCode;
        this.workoutExericeContainer = workoutExericeContainer;
        this.workoutExerciseComment = workoutExerciseComment;
        this.workoutExerciseDuration = workoutExerciseDuration;
        this.workoutExerciseLayout = workoutExerciseLayout;
        this.workoutExerciseTitle = workoutExerciseTitle;
    }
}
