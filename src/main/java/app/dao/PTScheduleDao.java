/*
 * Declares writing a list of PT schedules, a lookup by ptId, date and time, and deleting the rows
 * of one ptId.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.PTSchedule;

public interface PTScheduleDao {
    public void insert(List<PTSchedule> schedules);

    public List<PTSchedule> getSchedules(String ptId, String date, String time);

    public void deleteForPt(String ptId);
}
