package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.MyPTSchedule;

/**
 * The schedules of the user's own trainers, read per trainer.
 */
public interface MyPtScheduleDao {
    void insert(List<MyPTSchedule> schedules);

    List<MyPTSchedule> getSchedules(String ptId);

    void clear();
}
