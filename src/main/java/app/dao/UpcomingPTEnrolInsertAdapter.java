/*
 * Turns an UpcomingPTEnrol into the twenty arguments of an INSERT OR REPLACE statement, which Room
 * compiles once and runs for each entity passed to insert. Absent strings and boxed numbers become
 * NULL, plain booleans become 1 or 0, and the two nullable flags keep a third NULL state. The DAO
 * wraps each batch in its own transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;

public final class UpcomingPTEnrolInsertAdapter extends EntityInsertionAdapter<UpcomingPTEnrol> {
    public UpcomingPTEnrolInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into replacing the old row, so a list that
        // repeats a stored key updates that row instead of throwing.
        return "INSERT OR REPLACE INTO `UpcomingPTEnrol` (`id`,`trainingId`,`trainingName`,`trainingType`,`date`,`type`,`time`,`duration`,`isOnline`,`isForKids`,`info`,`ptId`,`name`,`phone`,`passId`,`cancelBefore`,`cancelBeforeTmst`,`isAvailable`,`isLastPass`,`isPreLastPass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, UpcomingPTEnrol entity) {
        // Positions are 1-based and must line up with the column list above. The DAO reads columns
        // by name, so a wrong position here would store a value under the wrong column without any
        // error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrainingId());
        if (entity.getTrainingName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTrainingName());
        }
        if (entity.getTrainingType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTrainingType());
        }
        if (entity.getDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getDate());
        }
        if (entity.getType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getType());
        }
        if (entity.getTime() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTime());
        }
        statement.bindLong(8, entity.getDuration());
        final int onlineFlag = entity.isOnline() ? 1 : 0;
        statement.bindLong(9, onlineFlag);
        final int forKidsFlag = entity.isForKids() ? 1 : 0;
        statement.bindLong(10, forKidsFlag);
        if (entity.getInfo() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getInfo());
        }
        if (entity.getPtId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPtId());
        }
        if (entity.getName() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getName());
        }
        if (entity.getPhone() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getPhone());
        }
        // Each boxed value is checked before unboxing, because passing a null Long to bindLong
        // would throw NullPointerException.
        if (entity.getPassId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, entity.getPassId());
        }
        if (entity.getCancelBefore() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, entity.getCancelBefore());
        }
        if (entity.getCancelBeforeTmst() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, entity.getCancelBeforeTmst());
        }
        // isAvailable is a plain boolean, so it is always written as 1 or 0 and never as NULL.
        final int availableFlag = entity.isAvailable() ? 1 : 0;
        statement.bindLong(18, availableFlag);
        // This is a three-state flag: null binds NULL, true binds 1 and false binds 0. For
        // example, a false isLastPass stores 0, which getAll reads back as false rather than null.
        final Integer lastPassFlag;
        if (entity.isLastPass() == null) {
            lastPassFlag = null;
        } else {
            lastPassFlag = entity.isLastPass() ? 1 : 0;
        }
        if (lastPassFlag == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, lastPassFlag);
        }
        final Integer preLastPassFlag;
        if (entity.isPreLastPass() == null) {
            preLastPassFlag = null;
        } else {
            preLastPassFlag = entity.isPreLastPass() ? 1 : 0;
        }
        if (preLastPassFlag == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, preLastPassFlag);
        }
    }
}
