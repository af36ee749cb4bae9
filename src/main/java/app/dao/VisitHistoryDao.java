/*
 * Declares wipe, bulk insert and full read of stored VisitHistory rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.VisitHistory;

public interface VisitHistoryDao {
   void deleteAll();

   void insertAll(List<VisitHistory> visits);

   List<VisitHistory> getAll();
}
