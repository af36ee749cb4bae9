package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.jalvovel.entity.TrainerClub;
import net.jalvovel.jalvovel.entity.TrainerInfo;

/**
 * Room DAO for TrainerInfo rows; the trainer's club is flattened into club_id and club_name.
 */
public final class TrainerInfoDaoImpl implements TrainerInfoDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TrainerInfo> insertionAdapter;

    public TrainerInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TrainerInfo>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TrainerInfo` (`id`,`name`,`descr`,`picture`,`club_id`,`club_name`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrainerInfo entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                if (entity.getDescr() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescr());
                }
                if (entity.getPicture() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPicture());
                }
                statement.bindString(5, entity.getClub().getId());
                statement.bindString(6, entity.getClub().getName());
            }
        };
    }

    @Override
    public TrainerInfo getById(String id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrainerInfo WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            final int descrIndex = CursorUtil.getColumnIndexOrThrow(c, "descr");
            final int pictureIndex = CursorUtil.getColumnIndexOrThrow(c, "picture");
            final TrainerClub club = new TrainerClub(c.getString(CursorUtil.getColumnIndexOrThrow(c, "club_id")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "club_name")));
            return new TrainerInfo(c.getString(CursorUtil.getColumnIndexOrThrow(c, "id")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")),
                    c.isNull(descrIndex) ? null : c.getString(descrIndex),
                    c.isNull(pictureIndex) ? null : c.getString(pictureIndex), club);
        } finally {
            c.close();
            query.release();
        }
    }

    @Override
    public void insert(TrainerInfo trainerInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(trainerInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
