package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.UnreadPtUpdate;

/**
 * The unread trainer updates the dashboard shows, newest first.
 */
public interface UnreadPtUpdateDao {
    void insertAll(List<UnreadPtUpdate> updates);

    List<UnreadPtUpdate> getAll();

    void deleteById(long id);

    void deleteAll();

    /** The same as deleteAll. */
    default void clear() {
        deleteAll();
    }
}
