/*
 * Contract for clearing, bulk-inserting and listing all PtUpdate rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.PtUpdate;

public interface PtUpdateDao {
    void deleteAll();

    void insertAll(List<PtUpdate> list);

    List<PtUpdate> getAll();
}
