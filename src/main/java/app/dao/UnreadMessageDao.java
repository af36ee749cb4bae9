package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.UnreadMessage;

/**
 * Unread chat counts per trainer, as the dashboard shows them.
 */
public interface UnreadMessageDao {
    void insert(List<UnreadMessage> messages);

    List<UnreadMessage> getAll();

    void clear();
}
