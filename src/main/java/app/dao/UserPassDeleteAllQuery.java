/*
 * Supplies the shared statement that deletes every UserPass row, used by
 * UserPassDaoImpl.deleteAll.
 */
package app.dao;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class UserPassDeleteAllQuery extends SharedSQLiteStatement {
   public UserPassDeleteAllQuery(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM UserPass";
   }
}
