package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.Chat;

/**
 * Stores the Chat list as a whole table that is cleared and refilled.
 */
public interface ChatDao {
   void deleteAll();

   void insertAll(List<Chat> chats);

   List<Chat> getAll();

   /**
    * Marks the chat with this trainer as read.
    */
   void markAllAsRead(String ptId);
}
