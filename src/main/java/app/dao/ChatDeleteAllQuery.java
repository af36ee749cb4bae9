/*
 * Supplies, through c(), the SQL that deletes every Chat row, with no parameters to bind.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.f0_2;

public final class ChatDeleteAllQuery extends f0_2 {
  public ChatDeleteAllQuery(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM Chat";
    return _query;
  }
}
