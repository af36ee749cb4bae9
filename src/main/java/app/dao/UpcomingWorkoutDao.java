/*
 * Declares bulk insert, reading all, and deleting all upcoming workouts.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.UpcomingWorkout;

public interface UpcomingWorkoutDao {
    public void insert(List<UpcomingWorkout> workouts);

    public List<UpcomingWorkout> getAll();

    public void deleteAll();
}
