/*
 * Declares the message store: a bulk insert, a single insert, deletes of all rows or of one ptId's
 * rows, and a read of one ptId's messages.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.ChatMessage;

public interface ChatMessageDao {
  void insertAll(final List<ChatMessage> messages);

  void insert(final ChatMessage message);

  void deleteAll();

  void deleteByPtId(final String ptId);

  List<ChatMessage> getByPtId(final String ptId);
}
