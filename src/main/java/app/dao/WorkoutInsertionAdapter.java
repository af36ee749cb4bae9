/*
 * Supplies the Workout insert SQL through c() and, in e, binds one workout's nine fields at
 * positions 1 to 9 in that SQL's column order.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.j_2;
import d1.f_2;
import net.jalvovel.jalvovel.entity.Workout;

public final class WorkoutInsertionAdapter extends j_2 {
  public WorkoutInsertionAdapter(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    // With OR REPLACE, a row that conflicts on a unique key replaces the existing row instead of
    // failing.
    return "INSERT OR REPLACE INTO `Workout` (`id`,`eventId`,`type`,`date`,`time`,`duration`,`name`,`exercise`,`comment`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  // Binds the workout's fields to the insert statement's parameters.
  @Override
  public void e(f_2 stmt, Object entity) {
    final Workout value = (Workout) entity;
    if (value.getId() == null) {
      stmt.y(1);
    } else {
      stmt.r(1, value.getId());
    }
    // eventId here and duration at position 6 are bound with Q and have no null branch, while each
    // String field goes to y when null and to r otherwise.
    stmt.Q(2, value.getEventId());
    if (value.getType() == null) {
      stmt.y(3);
    } else {
      stmt.r(3, value.getType());
    }
    if (value.getDate() == null) {
      stmt.y(4);
    } else {
      // date is stored as given, and getByDate and deleteByDate later match it with LIKE, so the
      // stored text must fit the patterns that callers pass.
      stmt.r(4, value.getDate());
    }
    if (value.getTime() == null) {
      stmt.y(5);
    } else {
      stmt.r(5, value.getTime());
    }
    stmt.Q(6, value.getDuration());
    if (value.getName() == null) {
      stmt.y(7);
    } else {
      stmt.r(7, value.getName());
    }
    if (value.getExercise() == null) {
      stmt.y(8);
    } else {
      stmt.r(8, value.getExercise());
    }
    if (value.getComment() == null) {
      stmt.y(9);
    } else {
      stmt.r(9, value.getComment());
    }
  }
}
