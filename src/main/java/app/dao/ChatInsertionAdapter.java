/*
 * Supplies the Chat insert SQL through c() and, in e, binds one Chat's six fields at positions 1
 * to 6, in the same order as the column list in that SQL.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.j_2;
import d1.f_2;
import net.jalvovel.jalvovel.entity.Chat;

public final class ChatInsertionAdapter extends j_2 {
  public ChatInsertionAdapter(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    // With OR REPLACE, a row that conflicts on a unique key replaces the stored row instead of
    // failing the insert.
    return "INSERT OR REPLACE INTO `Chat` (`id`,`name`,`tmst`,`ptId`,`isRead`,`msg`) VALUES (?,?,?,?,?,?)";
  }

  // Binds the chat's fields to the insert statement's parameters.
  @Override
  public void e(f_2 stmt, Object entity) {
    final Chat value = (Chat) entity;
    if (value.getId() == null) {
      stmt.y(1);
    } else {
      stmt.r(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.y(2);
    } else {
      stmt.r(2, value.getName());
    }
    stmt.Q(3, value.getTmst());
    if (value.getPtId() == null) {
      stmt.y(4);
    } else {
      stmt.r(4, value.getPtId());
    }
    final int _tmp;
    // isRead is stored as an integer: true binds 1 and false binds 0, which the read side turns
    // back into a boolean.
    _tmp = value.isRead() ? 1 : 0;
    stmt.Q(5, _tmp);
    if (value.getMsg() == null) {
      stmt.y(6);
    } else {
      stmt.r(6, value.getMsg());
    }
  }
}
