/*
 * Supplies, through c(), the SQL that removes the ChatMessage rows whose ptId equals the single
 * bound parameter.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.f0_2;

public final class ChatMessageDeleteByPtIdQuery extends f0_2 {
  public ChatMessageDeleteByPtIdQuery(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM ChatMessage WHERE ptId = ?";
    return _query;
  }
}
