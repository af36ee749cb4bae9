/*
 * Binds a NotificationSettings to the seven placeholders of an INSERT OR REPLACE statement,
 * writing NULL for each null field. Room compiles the statement once and reuses it.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.jalvovel.entity.NotificationSettings;

public final class NotificationSettingsInsertAdapter extends EntityInsertionAdapter<NotificationSettings> {
    public NotificationSettingsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // A conflicting row is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `NotificationSettings` (`id`,`pushBooking`,`pushMembership`,`pushChat`,`remindClassTime`,`remindClassMinBefore`,`remindPackageTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, NotificationSettings entity) {
        // Positions are 1-based and must follow the column list above.
        statement.bindLong(1, entity.getId());
        // Each nullable Integer is checked before bindLong, because unboxing a null would throw
        // NullPointerException. These values are stored as plain integers, so any value
        // round-trips unchanged.
        if (entity.getPushBooking() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getPushBooking());
        }
        if (entity.getPushMembership() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.getPushMembership());
        }
        if (entity.getPushChat() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getPushChat());
        }
        if (entity.getRemindClassTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getRemindClassTime());
        }
        if (entity.getRemindClassMinBefore() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getRemindClassMinBefore());
        }
        if (entity.getRemindPackageTime() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getRemindPackageTime());
        }
    }
}
