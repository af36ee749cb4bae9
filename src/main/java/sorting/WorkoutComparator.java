package sorting;

import java.util.Comparator;

import net.jalvovel.jalvovel.entity.Workout;

/**
 * Orders the workouts of one day by start time ("HH:mm" sorts as text). kind is the index the
 * calendar passes (1).
 */
public final class WorkoutComparator implements Comparator<Workout> {
    public final int kind;

    public WorkoutComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Workout first, Workout second) {
        // Text order matches time order only when hours are zero-padded: "09:30" sorts before
        // "10:00", but "9:30" would sort after it.
        return first.getTime().compareTo(second.getTime());
    }
}
