/*
 * Supplies the shared statement that deletes every PersonalTrainer row; PersonalTrainerDaoImpl
 * acquires, runs and releases it.
 */
package app.dao;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class PersonalTrainerDeleteAllQuery extends SharedSQLiteStatement {
   public PersonalTrainerDeleteAllQuery(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM PersonalTrainer";
   }
}
