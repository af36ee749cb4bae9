/*
 * Turns one VisitHistory into the seven parameters of an INSERT OR REPLACE, so a visit that
 * conflicts with a stored row on a unique key replaces it. Every field is nullable and binds NULL
 * when null. The others bind at the one-based positions of the column list in createQuery.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import app.dispatch.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.jalvovel.jalvovel.entity.VisitHistory;

public final class VisitHistoryInsertAdapter extends EntityInsertionAdapter {
   public VisitHistoryInsertAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `VisitHistory` (`id`,`date`,`name`,`time`,`club`,`passId`,`type`) VALUES (?,?,?,?,?,?,?)";
   }

   /**
    * Positions 1 to 7 must match the column list in createQuery, or values land in the wrong
    * columns.
    */
   @Override
   public final void bind(SupportSQLiteStatement stmt, Object entity) {
      VisitHistory value = (VisitHistory) entity;
      if (value.getId() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.getId());
      }

      if (value.getDate() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getDate());
      }

      if (value.getName() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getName());
      }

      if (value.getTime() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getTime());
      }

      if (value.getClub() == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, value.getClub());
      }

      // passId is the only number; it is widened from Integer to long here, and
      // VisitHistoryDaoImpl.getAll reads it back with getInt.
      if (value.getPassId() == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindLong(6, (long)value.getPassId());
      }

      if (value.getType() == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindString(7, value.getType());
      }

   }
}
