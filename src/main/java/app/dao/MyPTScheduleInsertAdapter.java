/*
 * Converts a MyPTSchedule into the fifteen arguments of an INSERT OR REPLACE statement, which Room
 * compiles once and runs for each entity. The DAO calls it inside its own transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.ScheduleEnrol;

public final class MyPTScheduleInsertAdapter extends EntityInsertionAdapter<MyPTSchedule> {
    public MyPTScheduleInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is removed and the new row
        // written, so re-inserting a refreshed list updates rows instead of failing.
        return "INSERT OR REPLACE INTO `MyPTSchedule` (`id`,`name`,`type`,`date`,`time`,`duration`,`spots`,`isOnline`,`isForKids`,`waitlist`,`isUnlimited`,`ptId`,`cancelBefore`,`enrol_id`,`enrol_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MyPTSchedule entity) {
        // Positions are 1-based and follow the column list above. Swapping two string positions
        // would bind without error and store values under the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getType());
        }
        if (entity.getDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDate());
        }
        if (entity.getTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getTime());
        }
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getSpots());
        // Booleans are written as 1 or 0. The DAO's read turns them back by testing for a nonzero
        // value.
        final int onlineFlag = entity.isOnline() ? 1 : 0;
        statement.bindLong(8, onlineFlag);
        final int forKidsFlag = entity.isForKids() ? 1 : 0;
        statement.bindLong(9, forKidsFlag);
        statement.bindLong(10, entity.getWaitlist());
        final int unlimitedFlag = entity.isUnlimited() ? 1 : 0;
        statement.bindLong(11, unlimitedFlag);
        if (entity.getPtId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPtId());
        }
        if (entity.getCancelBefore() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.getCancelBefore());
        }
        // A null enrol writes NULL to both enrol columns, which the DAO reads back as a null
        // enrol. A present enrol writes its id and type, and only the type may be NULL.
        final ScheduleEnrol _myEnrol = entity.getMyEnrol();
        if (_myEnrol != null) {
            statement.bindLong(14, _myEnrol.getId());
            if (_myEnrol.getType() == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, _myEnrol.getType());
            }
        } else {
            statement.bindNull(14);
            statement.bindNull(15);
        }
    }
}
