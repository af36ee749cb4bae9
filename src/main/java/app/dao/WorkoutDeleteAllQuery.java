/*
 * Supplies, through c(), the SQL that deletes every Workout row, with nothing to bind.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.f0_2;

public final class WorkoutDeleteAllQuery extends f0_2 {
  public WorkoutDeleteAllQuery(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM Workout";
    return _query;
  }
}
