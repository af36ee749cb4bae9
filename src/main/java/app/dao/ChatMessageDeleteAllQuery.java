/*
 * Supplies, through c(), the SQL that removes every ChatMessage row, with no parameters to bind.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.f0_2;

public final class ChatMessageDeleteAllQuery extends f0_2 {
  public ChatMessageDeleteAllQuery(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM ChatMessage";
    return _query;
  }
}
