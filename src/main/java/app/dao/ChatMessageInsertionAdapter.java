/*
 * Supplies the ChatMessage insert SQL through c() and, in e, binds one message's five fields at
 * positions 1 to 5, matching that SQL's column order.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.j_2;
import d1.f_2;
import net.jalvovel.jalvovel.entity.ChatMessage;

public final class ChatMessageInsertionAdapter extends j_2 {
  public ChatMessageInsertionAdapter(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `ChatMessage` (`id`,`tmst`,`ptId`,`isMy`,`msg`) VALUES (?,?,?,?,?)";
  }

  // Binds the message's fields to the insert statement's parameters.
  @Override
  public void e(f_2 stmt, Object entity) {
    final ChatMessage value = (ChatMessage) entity;
    // id and tmst are bound with Q directly and have no null branch, unlike ptId and msg.
    stmt.Q(1, value.getId());
    stmt.Q(2, value.getTmst());
    if (value.getPtId() == null) {
      stmt.y(3);
    } else {
      stmt.r(3, value.getPtId());
    }
    final int _tmp;
    // isMy is stored as 1 for true and 0 for false.
    _tmp = value.isMy() ? 1 : 0;
    stmt.Q(4, _tmp);
    if (value.getMsg() == null) {
      stmt.y(5);
    } else {
      stmt.r(5, value.getMsg());
    }
  }
}
