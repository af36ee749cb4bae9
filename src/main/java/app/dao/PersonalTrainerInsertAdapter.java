/*
 * Turns one PersonalTrainer into the parameters of an INSERT OR REPLACE over fifteen columns, so a
 * row that conflicts with a stored one on a unique key replaces it instead of failing. Each
 * property is bound at the one-based position given by the column order in createQuery. Strings,
 * Doubles and Integers bind NULL when null, and the three Boolean flags become 1, 0 or NULL.
 * PersonalTrainerDaoImpl.getAll reads the same columns back by name.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import app.dispatch.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.jalvovel.jalvovel.entity.PersonalTrainer;

public final class PersonalTrainerInsertAdapter extends EntityInsertionAdapter {
   public PersonalTrainerInsertAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `PersonalTrainer` (`id`,`name`,`pic`,`categsText`,`address`,`street`,`hasOnline`,`lat`,`lon`,`phone`,`hasDescr`,`hasSocial`,`timezone`,`trainingsCnt`,`lastVisit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * Positions 1 to 15 follow the column list in createQuery; moving a column there without moving
    * its bind here would put values into the wrong columns.
    */
   @Override
   public final void bind(SupportSQLiteStatement stmt, Object entity) {
      PersonalTrainer value = (PersonalTrainer) entity;
      if (value.getId() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.getId());
      }

      if (value.getName() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getName());
      }

      if (value.getPic() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getPic());
      }

      if (value.getCategsText() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getCategsText());
      }

      if (value.getAddress() == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, value.getAddress());
      }

      if (value.getStreet() == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindString(6, value.getStreet());
      }

      // Nullable booleans are stored as nullable integers
      Boolean hasOnline = value.getHasOnline();
      // socialFlag is set only for hasSocial further down, while flag is shared by hasOnline and
      // hasDescr and is assigned on both branches before each use.
      Integer socialFlag = null;
      Integer flag;
      if (hasOnline == null) {
         flag = null;
      } else {
         // For example, true binds 1 and false binds 0, which getAll reads back as true and false.
         flag = value.getHasOnline() ? 1 : 0;
      }

      if (flag == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindLong(7, (long)flag);
      }

      if (value.getLat() == null) {
         stmt.bindNull(8);
      } else {
         stmt.bindDouble(8, value.getLat());
      }

      if (value.getLon() == null) {
         stmt.bindNull(9);
      } else {
         stmt.bindDouble(9, value.getLon());
      }

      if (value.getPhone() == null) {
         stmt.bindNull(10);
      } else {
         stmt.bindString(10, value.getPhone());
      }

      if (value.getHasDescr() == null) {
         flag = null;
      } else {
         flag = value.getHasDescr() ? 1 : 0;
      }

      if (flag == null) {
         stmt.bindNull(11);
      } else {
         stmt.bindLong(11, (long)flag);
      }

      if (value.getHasSocial() != null) {
         socialFlag = value.getHasSocial() ? 1 : 0;
      }

      if (socialFlag == null) {
         stmt.bindNull(12);
      } else {
         stmt.bindLong(12, (long)socialFlag);
      }

      if (value.getTimezone() == null) {
         stmt.bindNull(13);
      } else {
         stmt.bindString(13, value.getTimezone());
      }

      if (value.getTrainingsCnt() == null) {
         stmt.bindNull(14);
      } else {
         // The Integer is widened to long for binding; getAll reads it back with getInt.
         stmt.bindLong(14, (long)value.getTrainingsCnt());
      }

      if (value.getLastVisit() == null) {
         stmt.bindNull(15);
      } else {
         stmt.bindLong(15, (long)value.getLastVisit());
      }

   }
}
