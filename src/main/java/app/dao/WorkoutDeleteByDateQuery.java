/*
 * Supplies, through c(), the SQL that deletes the Workout rows whose date matches the bound LIKE
 * pattern.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.f0_2;

public final class WorkoutDeleteByDateQuery extends f0_2 {
  public WorkoutDeleteByDateQuery(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM Workout WHERE date LIKE ?";
    return _query;
  }
}
