/*
 * Declares the app's Room database. create opens the file named by NAME, and each abstract getter
 * hands out a DAO that Room implements. clearAllTables empties every app table: it first reads the
 * table names from sqlite_master, then deletes their rows inside one transaction.
 */
package net.jalvovel.jalvovel.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.ChatDao;
import app.dao.ChatMessageDao;
import app.dao.CourseDao;
import app.dao.EnrolPaymentDao;
import app.dao.ExerciseStatsDao;
import app.dao.MeDao;
import app.dao.MyPtDao;
import app.dao.MyPtScheduleDao;
import app.dao.NotificationSettingsDao;
import app.dao.PTScheduleDao;
import app.dao.PersonalTrainerDao;
import app.dao.PersonalTrainerDao2;
import app.dao.PriceDao;
import app.dao.PtUpdateDao;
import app.dao.SyncCalEventDao;
import app.dao.TrainerInfoDao;
import app.dao.UnreadMessageDao;
import app.dao.UnreadPtUpdateDao;
import app.dao.UpcomingPtEnrolDao;
import app.dao.UpcomingWorkoutDao;
import app.dao.UserPassDao;
import app.dao.VisitHistoryDao;
import app.dao.WorkoutDao;

/**
 * The app's Room database (schema in JalvovelDatabase_Impl). It extends RoomDatabase through
 * app.dispatch.RoomDatabase, the name some DAOs were written against.
 */
public abstract class JalvovelDatabase extends app.dispatch.RoomDatabase {
    /**
     * This is the file name Room opens in the app's databases directory.
     */
    public static final String NAME = "jalvovel.db";

    /**
     * Opens the database file. The migrations between schema versions are not known, so an older
     * file is dropped and built anew. Repositories read their cache on the calling thread before
     * they refresh in the background, so queries on the main thread are allowed.
     */
    public static JalvovelDatabase create(Context context) {
        return Room.databaseBuilder(context, JalvovelDatabase.class, NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Room generates the body of each DAO getter; each one returns the DAO for its entity tables.
     */
    public abstract ChatDao getChatDao();

    public abstract ChatMessageDao getChatMessageDao();

    public abstract CourseDao getCourseDao();

    public abstract EnrolPaymentDao getEnrolPaymentDao();

    public abstract ExerciseStatsDao getExerciseStatsDao();

    public abstract MeDao getMeDao();

    public abstract MyPtDao getMyPtDao();

    public abstract MyPtScheduleDao getMyPtScheduleDao();

    public abstract NotificationSettingsDao getNotificationSettingsDao();

    public abstract PersonalTrainerDao getPersonalTrainerDao();

    public abstract PersonalTrainerDao2 getPersonalTrainerDao2();

    public abstract PriceDao getPriceDao();

    public abstract PTScheduleDao getPTScheduleDao();

    public abstract PtUpdateDao getPtUpdateDao();

    public abstract SyncCalEventDao getSyncCalEventDao();

    public abstract TrainerInfoDao getTrainerInfoDao();

    public abstract UnreadMessageDao getUnreadMessageDao();

    public abstract UnreadPtUpdateDao getUnreadPtUpdateDao();

    public abstract UpcomingPtEnrolDao getUpcomingPtEnrolDao();

    public abstract UpcomingWorkoutDao getUpcomingWorkoutDao();

    public abstract UserPassDao getUserPassDao();

    public abstract VisitHistoryDao getVisitHistoryDao();

    public abstract WorkoutDao getWorkoutDao();

    /** The same as getPTScheduleDao. */
    public PTScheduleDao getPtScheduleDao() {
        return getPTScheduleDao();
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Room's metadata, Android's locale table and SQLite's autoincrement counters are left
        // out, so only tables holding app data are emptied and those bookkeeping tables keep their
        // rows.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')");
        // All names are collected and the cursor is closed before any delete, so the read does not
        // stay open while the tables change.
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        // All deletes share one transaction. If any delete fails, endTransaction runs without
        // setTransactionSuccessful and every table keeps its rows. With no app tables the loop
        // does nothing and an empty transaction commits.
        beginTransaction();
        try {
            for (String table : tables) {
                // Backticks quote the name exactly as sqlite_master returned it, so a table name
                // that is a keyword or has unusual characters still parses.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
