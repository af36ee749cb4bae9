/*
 * Supplies the shared statement that deletes one trainer's PTSchedule rows; its single parameter
 * is the ptId.
 */
package app.dao;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class PtScheduleDeleteByPtQuery extends SharedSQLiteStatement {
   public PtScheduleDeleteByPtQuery(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM PTSchedule WHERE ptId=?";
   }
}
