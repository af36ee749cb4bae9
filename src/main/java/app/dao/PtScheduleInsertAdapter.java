/*
 * Turns one PTSchedule into the fifteen parameters of an INSERT OR REPLACE, so a row that
 * conflicts with a stored one on a unique key replaces it. Primitive fields bind directly, with
 * booleans stored as 1 or 0, and the nullable Strings and cancelBefore bind NULL when null. The
 * embedded enrolment fills the last two columns, which PtScheduleDaoImpl reads back into a
 * ScheduleEnrol.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import app.dispatch.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.ScheduleEnrol;

public final class PtScheduleInsertAdapter extends EntityInsertionAdapter {
   public PtScheduleInsertAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `PTSchedule` (`id`,`name`,`type`,`date`,`time`,`duration`,`isOnline`,`isForKids`,`spots`,`waitlist`,`isUnlimited`,`ptId`,`cancelBefore`,`enrol_id`,`enrol_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object entity) {
      PTSchedule value = (PTSchedule) entity;
      stmt.bindLong(1, value.getId());
      if (value.getName() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getName());
      }

      if (value.getType() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getType());
      }

      if (value.getDate() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getDate());
      }

      if (value.getTime() == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, value.getTime());
      }

      // These fields are primitives, so they never bind NULL; false is stored as 0 and true as 1.
      stmt.bindLong(6, (long)value.getDuration());
      stmt.bindLong(7, value.isOnline() ? 1L : 0L);
      stmt.bindLong(8, value.isForKids() ? 1L : 0L);
      stmt.bindLong(9, (long)value.getSpots());
      stmt.bindLong(10, (long)value.getWaitlist());
      stmt.bindLong(11, value.isUnlimited() ? 1L : 0L);
      if (value.getPtId() == null) {
         stmt.bindNull(12);
      } else {
         stmt.bindString(12, value.getPtId());
      }

      if (value.getCancelBefore() == null) {
         stmt.bindNull(13);
      } else {
         stmt.bindLong(13, (long)value.getCancelBefore());
      }

      // A null enrolment writes NULL to both enrol columns, which the read side turns back into
      // null. A present enrolment always writes its id, so it reads back as non-null even when its
      // type is null.
      ScheduleEnrol _tmpMyEnrol = value.getMyEnrol();
      if (_tmpMyEnrol != null) {
         stmt.bindLong(14, _tmpMyEnrol.getId());
         if (_tmpMyEnrol.getType() == null) {
            stmt.bindNull(15);
         } else {
            stmt.bindString(15, _tmpMyEnrol.getType());
         }
      } else {
         stmt.bindNull(14);
         stmt.bindNull(15);
      }

   }
}
