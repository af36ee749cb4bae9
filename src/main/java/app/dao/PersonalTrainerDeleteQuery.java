/*
 * Supplies, through c(), the SQL that deletes the PersonalTrainerInfo row whose id equals the
 * single bound parameter.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.f0_2;

public final class PersonalTrainerDeleteQuery extends f0_2 {
  public PersonalTrainerDeleteQuery(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM PersonalTrainerInfo WHERE id = ?";
    return _query;
  }
}
