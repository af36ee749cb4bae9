/*
 * Declares the workout store: a bulk insert, a read and a delete that take a date argument, and
 * the removal of every row.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.Workout;

public interface WorkoutDao {
  void insertAll(final List<Workout> workouts);

  List<Workout> getByDate(final String date);

  void deleteAll();

  void deleteByDate(final String date);
}
