/*
 * Contract for inserting, looking up and deleting single SyncCalEvent rows by String id.
 */
package app.dao;

import net.jalvovel.jalvovel.entity.SyncCalEvent;

public interface SyncCalEventDao {
    void deleteById(String id);

    SyncCalEvent getById(String id);

    void insert(SyncCalEvent syncCalEvent);
}
