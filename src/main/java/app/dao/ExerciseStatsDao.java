/*
 * Contract for clearing, bulk-inserting and listing all ExerciseStats rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.ExerciseStats;

public interface ExerciseStatsDao {
    void deleteAll();

    void insertAll(List<ExerciseStats> list);

    List<ExerciseStats> getAll();
}
