/*
 * Supplies the shared statement that deletes every VisitHistory row, used by
 * VisitHistoryDaoImpl.deleteAll.
 */
package app.dao;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class VisitHistoryDeleteAllQuery extends SharedSQLiteStatement {
   public VisitHistoryDeleteAllQuery(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM VisitHistory";
   }
}
