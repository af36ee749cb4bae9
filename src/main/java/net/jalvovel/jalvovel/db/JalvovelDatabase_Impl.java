/*
 * Backs the app's local SQLite store through the Room persistence library. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops and validates 34 tables, then hands that helper
 * as the callback to the open-helper factory taken from the configuration. When the database
 * opens, the delegate stores the handle, starts invalidation tracking over the same 34 table names
 * listed in createInvalidationTracker, and runs the registered callbacks. Each DAO getter builds
 * its implementation lazily and only once, passing this database to it, and caches it in a
 * volatile field guarded by this object's lock. The table names in the create, drop, validation
 * and tracker lists must be kept in step.
 */
package net.jalvovel.jalvovel.db;

import android.content.Context;

import dao.CategoryDao;
import app.dao.ChatDao;
import app.dao.ChatDaoImpl;
import app.dao.ChatMessageDao;
import app.dao.ChatMessageDaoImpl;
import dao.ClubDao;
import dao.ClubScheduleDao;
import dao.ClubSubscriptionDao;
import dao.ClubTrainerDao;
import app.dao.CourseDao;
import app.dao.CourseDaoImpl;
import app.dao.EnrolPaymentDao;
import app.dao.EnrolPaymentDaoImpl;
import app.dao.ExerciseStatsDao;
import app.dao.ExerciseStatsDaoImpl;
import dao.LangDao;
import app.dao.Marker;
import app.dao.MeDao;
import app.dao.MeDaoImpl;
import app.dao.MyPTScheduleDaoImpl;
import app.dao.MyPtDao;
import app.dao.MyPtDaoImpl;
import app.dao.MyPtScheduleDao;
import app.dao.NotificationSettingsDao;
import app.dao.NotificationSettingsDaoImpl;
import app.dao.PTScheduleDao;
import app.dao.PtScheduleDaoImpl;
import app.dao.PersonalTrainerDao;
import app.dao.PersonalTrainerDao2;
import app.dao.PersonalTrainerDaoImpl;
import app.dao.PersonalTrainerDaoImpl2;
import app.dao.PriceDao;
import app.dao.PriceDaoImpl;
import app.dao.PtUpdateDao;
import app.dao.PtUpdateDaoImpl;
import dao.ScheduleDao;
import dao.SubscriptionDao;
import dao.SubscriptionHistoryDao;
import app.dao.SyncCalEventDao;
import app.dao.SyncCalEventDaoImpl;
import app.dao.TrainerInfoDao;
import app.dao.TrainerInfoDaoImpl;
import app.dao.UnreadMessageDao;
import app.dao.UnreadMessageDaoImpl;
import app.dao.UnreadPtUpdateDao;
import app.dao.UnreadPtUpdateDaoImpl;
import dao.UpcomingEnrolDao;
import app.dao.UpcomingPTEnrolDaoImpl;
import app.dao.UpcomingPtEnrolDao;
import app.dao.UpcomingWorkoutDao;
import app.dao.UpcomingWorkoutDaoImpl;
import app.dao.UserPassDao;
import app.dao.UserPassDaoImpl;
import app.dao.VisitHistoryDao;
import app.dao.VisitHistoryDaoImpl;
import app.dao.WorkoutDao;
import app.dao.WorkoutDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class JalvovelDatabase_Impl extends JalvovelDatabase {
    /**
     * Cached PriceDaoImpl, null until the first getPriceDao call creates it. It is volatile so
     * that a thread reading it outside the lock sees a fully built instance once another thread
     * has stored it.
     */
    public volatile PriceDaoImpl priceDao;

    /**
     * Filled by getChatDao and handed out as the ChatDao interface. It stays null until that first
     * call, and every later call returns this same instance.
     */
    public volatile ChatDaoImpl chatDao;

    /**
     * Holds the single PtUpdateDaoImpl created by getPtUpdateDao; null before the first call.
     */
    public volatile PtUpdateDaoImpl ptUpdateDao;

    /**
     * Holds the single UnreadPtUpdateDaoImpl created by getUnreadPtUpdateDao. It is separate from
     * ptUpdateDao even though the PtUpdate and UnreadPtUpdate tables have identical columns.
     */
    public volatile UnreadPtUpdateDaoImpl unreadPtUpdateDao;

    /**
     * Holds the WorkoutDaoImpl created by getWorkoutDao, which is the only place this field is
     * assigned.
     */
    public volatile WorkoutDaoImpl workoutDao;

    /**
     * Holds the UpcomingWorkoutDaoImpl created by getUpcomingWorkoutDao; null until then.
     */
    public volatile UpcomingWorkoutDaoImpl upcomingWorkoutDao;

    /**
     * Holds the ExerciseStatsDaoImpl created by getExerciseStatsDao; the DAO works against the
     * ExerciseStats table, which has a composite key.
     */
    public volatile ExerciseStatsDaoImpl exerciseStatsDao;

    /**
     * Holds the SyncCalEventDaoImpl created by getSyncCalEventDao; null before the first call.
     */
    public volatile SyncCalEventDaoImpl syncCalEventDao;

    /**
     * Holds the NotificationSettingsDaoImpl created by getNotificationSettingsDao.
     */
    public volatile NotificationSettingsDaoImpl notificationSettingsDao;

    /**
     * Holds the MeDaoImpl created by getMeDao. Like every DAO field here, it is declared with the
     * implementation type, while the getter's return type is the interface.
     */
    public volatile MeDaoImpl meDao;

    /**
     * Declared with the UpcomingPTEnrolDaoImpl type but served through getUpcomingPtEnrolDao as
     * the UpcomingPtEnrolDao interface. The capitalisation of "PT" differs between the two names,
     * so search for both when renaming.
     */
    public volatile UpcomingPTEnrolDaoImpl upcomingPtEnrolDao;

    /**
     * Holds the EnrolPaymentDaoImpl created by getEnrolPaymentDao.
     */
    public volatile EnrolPaymentDaoImpl enrolPaymentDao;

    /**
     * Holds the VisitHistoryDaoImpl created by getVisitHistoryDao.
     */
    public volatile VisitHistoryDaoImpl visitHistoryDao;

    /**
     * Holds the TrainerInfoDaoImpl created by getTrainerInfoDao.
     */
    public volatile TrainerInfoDaoImpl trainerInfoDao;

    /**
     * Holds the MyPtDaoImpl created by getMyPtDao.
     */
    public volatile MyPtDaoImpl myPtDao;

    /**
     * Holds the UserPassDaoImpl created by getUserPassDao.
     */
    public volatile UserPassDaoImpl userPassDao;

    /**
     * Holds the CourseDaoImpl created by getCourseDao.
     */
    public volatile CourseDaoImpl courseDao;

    /**
     * Typed MyPTScheduleDaoImpl but returned by getMyPtScheduleDao as MyPtScheduleDao. As with the
     * enrol DAO, the implementation and interface names differ only in case.
     */
    public volatile MyPTScheduleDaoImpl myPtScheduleDao;

    /**
     * One of two independent trainer DAO caches. getPersonalTrainerDao fills this one and
     * getPersonalTrainerDao2 fills the next, so the two instances are never shared.
     */
    public volatile PersonalTrainerDaoImpl personalTrainerDao;

    /**
     * Holds the PersonalTrainerDaoImpl2 created by getPersonalTrainerDao2. It is typed separately
     * from personalTrainerDao, and each field has its own null check.
     */
    public volatile PersonalTrainerDaoImpl2 personalTrainerDao2;

    /**
     * Typed PtScheduleDaoImpl and returned by getPTScheduleDao as the PTScheduleDao interface.
     */
    public volatile PtScheduleDaoImpl ptScheduleDao;

    /**
     * Holds the UnreadMessageDaoImpl created by getUnreadMessageDao.
     */
    public volatile UnreadMessageDaoImpl unreadMessageDao;

    /**
     * Holds the ChatMessageDaoImpl created by getChatMessageDao.
     */
    public volatile ChatMessageDaoImpl chatMessageDao;

    /**
     * Wires the schema logic into SQLite opening. The anonymous RoomOpenHelper.Delegate holds the
     * create, drop, open and validate steps, and the helper wraps it as the open callback for the
     * factory-built SupportSQLiteOpenHelper. Nothing is opened here; the delegate's methods run
     * later, when the returned helper first opens the database.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is constructed with the schema version. The two strings passed after it are
        // the identity hash and the legacy hash, which RoomOpenHelper compares with the hash
        // stored in room_master_table to decide whether the file on disk matches this schema.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(78) {
            // Runs on a fresh database and builds all 34 tables with no foreign keys or indices,
            // then records the identity hash. Column types are limited to TEXT, INTEGER and REAL,
            // and a column is nullable exactly where NOT NULL is absent.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Local alias for the parameter; the statements below use it in place of db.
                final SupportSQLiteDatabase _db = db;
                // IF NOT EXISTS turns each statement into a no-op when its table is already there,
                // so a partial earlier run doesn't make this one fail. Here id is a text key, and
                // hasPassword is a NOT NULL INTEGER, so an insert must supply it, while email and
                // phone may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Me` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `hasPassword` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only id and name are required. logo, the contact and social columns,
                // registeredAt and the REAL lat/lon may all be null, so a club without coordinates
                // stores null rather than 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Club` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `address` TEXT, `phone` TEXT, `website` TEXT, `facebook` TEXT, `instagram` TEXT, `registeredAt` INTEGER, `lat` REAL, `lon` REAL, PRIMARY KEY(`id`))");
                // The key is the pair (id, date), so one class id can appear once per date. For
                // example, id 7 on two different dates gives two rows, while a second insert with
                // id 7 and the same date collides with the first. trainer_id, trainer_name,
                // enrol_id and enrol_type are the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `spots` INTEGER NOT NULL, `isUnlimited` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `clubId` TEXT NOT NULL, `trainer_id` TEXT, `trainer_name` TEXT, `enrol_id` INTEGER, `enrol_type` TEXT, PRIMARY KEY(`id`, `date`))");
                // Every column is NOT NULL. club is stored as plain text here, whereas
                // SubscriptionHistory splits the club into club_id and club_name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`id` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `club` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `usesCnt` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `level_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // classId and club_id are plain columns with no foreign key, so nothing in SQLite
                // stops a row from naming a class or club that has no row elsewhere.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UpcomingEnrol` (`id` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `time` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `club_id` TEXT NOT NULL, `club_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // clubId is required but isn't a foreign key; deleting a Club row leaves its
                // trainers in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ClubTrainer` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `picture` TEXT, `clubId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // price is nullable TEXT, not a number, so any numeric handling happens outside
                // SQLite.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ClubSubscription` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT, `clubId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Unlike most tables here, the key is TEXT. passId and type are nullable, so a
                // visit can be recorded without a pass.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitHistory` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `name` TEXT, `time` TEXT NOT NULL, `club` TEXT NOT NULL, `passId` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
                // club_id and club_name are both required, so a trainer info row can't be stored
                // without its club.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainerInfo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `descr` TEXT, `picture` TEXT, `club_id` TEXT NOT NULL, `club_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Has the same level and counter columns as Subscription, with club_id/club_name
                // in place of club; all nine columns are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionHistory` (`id` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `capacity` INTEGER NOT NULL, `usesCnt` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `level_name` TEXT NOT NULL, `club_id` TEXT NOT NULL, `club_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only the phone may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MyClub` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, PRIMARY KEY(`id`))");
                // Same columns and (id, date) key as Schedule, but a separate table. Rows written
                // to one never show up in queries on the other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MyClubSchedule` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `spots` INTEGER NOT NULL, `isUnlimited` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `clubId` TEXT NOT NULL, `trainer_id` TEXT, `trainer_name` TEXT, `enrol_id` INTEGER, `enrol_type` TEXT, PRIMARY KEY(`id`, `date`))");
                // Apart from id and name, every column is nullable, including the INTEGER flags
                // hasOnline, hasDescr and hasSocial. Each flag can therefore be null as well as 0
                // or 1.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalTrainer` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pic` TEXT, `categsText` TEXT, `address` TEXT, `street` TEXT, `hasOnline` INTEGER, `lat` REAL, `lon` REAL, `phone` TEXT, `hasDescr` INTEGER, `hasSocial` INTEGER, `timezone` TEXT, `trainingsCnt` INTEGER, `lastVisit` INTEGER, PRIMARY KEY(`id`))");
                // Two required integers keyed by id. Lang below has the identical shape, so rows
                // of the same shape can go to either table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Categ` (`id` INTEGER NOT NULL, `ptCnt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same id and ptCnt layout as Categ; the two tables differ only in name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Lang` (`id` INTEGER NOT NULL, `ptCnt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The widest enrol table, with 20 columns. trainingType, date, type, time,
                // duration, isOnline, isForKids, ptId and isAvailable are required. cancelBefore
                // and cancelBeforeTmst are both nullable INTEGERs, so either may be absent
                // independently.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UpcomingPTEnrol` (`id` INTEGER NOT NULL, `trainingId` INTEGER NOT NULL, `trainingName` TEXT, `trainingType` TEXT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `isForKids` INTEGER NOT NULL, `info` TEXT, `ptId` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `passId` INTEGER, `cancelBefore` INTEGER, `cancelBeforeTmst` INTEGER, `isAvailable` INTEGER NOT NULL, `isLastPass` INTEGER, `isPreLastPass` INTEGER, PRIMARY KEY(`id`))");
                // Keyed by (id, date) like the club schedules. waitlist and isUnlimited are
                // required integers, and name may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MyPTSchedule` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `spots` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `isForKids` INTEGER NOT NULL, `waitlist` INTEGER NOT NULL, `isUnlimited` INTEGER NOT NULL, `ptId` TEXT NOT NULL, `cancelBefore` INTEGER, `enrol_id` INTEGER, `enrol_type` TEXT, PRIMARY KEY(`id`, `date`))");
                // Only pic may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MyPT` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pic` TEXT, PRIMARY KEY(`id`))");
                // registeredAt is NOT NULL here, whereas Club allows null for its column of the
                // same name. The social columns and the physical fields age, weight and height are
                // all optional; weight and height are TEXT, not numbers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalTrainerInfo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timezone` TEXT, `pic` TEXT, `photos` TEXT, `categsText` TEXT, `phone` TEXT, `address` TEXT, `street` TEXT, `hasOnline` INTEGER, `lat` REAL, `lon` REAL, `descr` TEXT, `program` TEXT, `age` INTEGER, `weight` TEXT, `height` TEXT, `facebook` TEXT, `instagram` TEXT, `youtube` TEXT, `website` TEXT, `tiktok` TEXT, `registeredAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same columns and (id, date) key as MyPTSchedule, but spots comes after isOnline
                // and isForKids in the declared order.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PTSchedule` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `isForKids` INTEGER NOT NULL, `spots` INTEGER NOT NULL, `waitlist` INTEGER NOT NULL, `isUnlimited` INTEGER NOT NULL, `ptId` TEXT NOT NULL, `cancelBefore` INTEGER, `enrol_id` INTEGER, `enrol_type` TEXT, PRIMARY KEY(`id`, `date`))");
                // cnt is a required integer, one row per text id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UnreadMessage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `cnt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // isMy is stored as an INTEGER and tmst as an INTEGER. ptId and msg are required,
                // so a message with no trainer id or text can't be inserted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER NOT NULL, `tmst` INTEGER NOT NULL, `ptId` TEXT NOT NULL, `isMy` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // capacity and lifetime are required integers, and price is required TEXT. payment
                // and ptId may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Price` (`id` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `lifetime` INTEGER NOT NULL, `price` TEXT NOT NULL, `payment` TEXT, `ptId` TEXT, PRIMARY KEY(`id`))");
                // Same leading columns as Price, but payment is NOT NULL here, and a nullable
                // enrolId takes the place of ptId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EnrolPayment` (`id` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `lifetime` INTEGER NOT NULL, `price` TEXT NOT NULL, `payment` TEXT NOT NULL, `enrolId` INTEGER, PRIMARY KEY(`id`))");
                // used is a required integer and uses is nullable TEXT. pt_id and pt_name may both
                // be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPass` (`id` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `capacity` INTEGER NOT NULL, `used` INTEGER NOT NULL, `uses` TEXT, `pt_id` TEXT, `pt_name` TEXT, PRIMARY KEY(`id`))");
                // descr, times and the pt_ columns may be null, while the dates and the name are
                // required TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`id` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `name` TEXT NOT NULL, `descr` TEXT, `times` TEXT, `pt_id` TEXT, `pt_name` TEXT, PRIMARY KEY(`id`))");
                // Keyed by TEXT id, unlike ChatMessage's INTEGER id. isRead and msg are required,
                // and ptId may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `tmst` INTEGER NOT NULL, `ptId` TEXT, `isRead` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // All five columns are required. UnreadPtUpdate below has the exact same
                // definition.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PtUpdate` (`id` INTEGER NOT NULL, `sentAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Identical columns to PtUpdate, so the same row shape can be copied between the
                // two tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UnreadPtUpdate` (`id` INTEGER NOT NULL, `sentAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // TEXT key plus a required eventId, type, date, time and duration; name, exercise
                // and comment are optional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Workout` (`id` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `name` TEXT, `exercise` TEXT, `comment` TEXT, PRIMARY KEY(`id`))");
                // INTEGER key with no type or eventId, otherwise matching the optional columns of
                // Workout.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UpcomingWorkout` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `name` TEXT, `exercise` TEXT, `comment` TEXT, PRIMARY KEY(`id`))");
                // Keyed by (type, period) with no id column. For example, type "run" with two
                // different periods gives two rows, and the same pair twice collides.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseStats` (`type` TEXT NOT NULL, `period` TEXT NOT NULL, `cnt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`type`, `period`))");
                // Two required columns: a text id and an integer calId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncCalEvent` (`id` TEXT NOT NULL, `calId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Every setting column is nullable, so a row can exist with only its id set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationSettings` (`id` INTEGER NOT NULL, `pushBooking` INTEGER, `pushMembership` INTEGER, `pushChat` INTEGER, `remindClassTime` TEXT, `remindClassMinBefore` INTEGER, `remindPackageTime` TEXT, PRIMARY KEY(`id`))");
                // Room's bookkeeping table, holding the schema identity hash in one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the single row under its fixed id, so repeating
                // table creation never leaves two hashes behind.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b9109bad8870a7adca3420aef6cbd0a')");
            }

            // Removes all 34 app tables, in the same order they are created, then walks the
            // callback list. room_master_table is not dropped here.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase _db = db;
                // IF EXISTS lets this succeed on a database where some tables were never created.
                _db.execSQL("DROP TABLE IF EXISTS `Me`");
                _db.execSQL("DROP TABLE IF EXISTS `Club`");
                _db.execSQL("DROP TABLE IF EXISTS `Schedule`");
                _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
                _db.execSQL("DROP TABLE IF EXISTS `UpcomingEnrol`");
                _db.execSQL("DROP TABLE IF EXISTS `ClubTrainer`");
                _db.execSQL("DROP TABLE IF EXISTS `ClubSubscription`");
                _db.execSQL("DROP TABLE IF EXISTS `VisitHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `TrainerInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `SubscriptionHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `MyClub`");
                _db.execSQL("DROP TABLE IF EXISTS `MyClubSchedule`");
                _db.execSQL("DROP TABLE IF EXISTS `PersonalTrainer`");
                _db.execSQL("DROP TABLE IF EXISTS `Categ`");
                _db.execSQL("DROP TABLE IF EXISTS `Lang`");
                _db.execSQL("DROP TABLE IF EXISTS `UpcomingPTEnrol`");
                _db.execSQL("DROP TABLE IF EXISTS `MyPTSchedule`");
                _db.execSQL("DROP TABLE IF EXISTS `MyPT`");
                _db.execSQL("DROP TABLE IF EXISTS `PersonalTrainerInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `PTSchedule`");
                _db.execSQL("DROP TABLE IF EXISTS `UnreadMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `Price`");
                _db.execSQL("DROP TABLE IF EXISTS `EnrolPayment`");
                _db.execSQL("DROP TABLE IF EXISTS `UserPass`");
                _db.execSQL("DROP TABLE IF EXISTS `Course`");
                _db.execSQL("DROP TABLE IF EXISTS `Chat`");
                _db.execSQL("DROP TABLE IF EXISTS `PtUpdate`");
                _db.execSQL("DROP TABLE IF EXISTS `UnreadPtUpdate`");
                _db.execSQL("DROP TABLE IF EXISTS `Workout`");
                _db.execSQL("DROP TABLE IF EXISTS `UpcomingWorkout`");
                _db.execSQL("DROP TABLE IF EXISTS `ExerciseStats`");
                _db.execSQL("DROP TABLE IF EXISTS `SyncCalEvent`");
                // NotificationSettings is the last of the 34; a table added to createAllTables
                // also needs a line here.
                _db.execSQL("DROP TABLE IF EXISTS `NotificationSettings`");
                // With a null callback list nothing happens. Otherwise the loop below only fetches
                // each entry.
                if (JalvovelDatabase_Impl.this.mCallbacks != null) {
                    int _size = JalvovelDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // The callbacks do nothing here; only missing entries are rejected.
                        Objects.requireNonNull(JalvovelDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs when a new database file has just been created. The loop checks the callback
            // entries but calls nothing on them.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (JalvovelDatabase_Impl.this.mCallbacks != null) {
                    int _size = JalvovelDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // The callbacks do nothing here; only missing entries are rejected.
                        Objects.requireNonNull(JalvovelDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs each time the database is opened. It stores the handle first, so the
            // invalidation tracker and the callbacks that follow see an open database on this
            // object.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The handle is kept on the database object so that later queries use this
                // connection.
                JalvovelDatabase_Impl.this.mDatabase = db;
                // Sets up change tracking on this connection before the callbacks run, so tables
                // changed from now on can be reported to observers.
                JalvovelDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (JalvovelDatabase_Impl.this.mCallbacks != null) {
                    int _size = JalvovelDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Callbacks run in list order. A null entry makes this line throw
                        // NullPointerException, which stops any callbacks after it.
                        JalvovelDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Nothing needs doing before migrations.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            // Runs after migrations have been applied.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes the FTS sync triggers from the migrated database. None of the tables
                // created above is a virtual table, so this only matters if such triggers exist in
                // the file.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks an existing file against the expected schema one table at a time. For each
            // table it builds a TableInfo from a column map and empty foreign-key and index sets,
            // reads the actual structure with TableInfo.read, and compares the two. It returns a
            // failure at the first table that differs, so later tables aren't checked on that
            // call.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Map capacities equal the column counts: 5 here, 11 for Club, and so on.
                final HashMap<String, TableInfo.Column> _columnsMe = new HashMap<String, TableInfo.Column>(5);
                // The arguments are the column name, declared type, not-null flag, primary-key
                // position and a null default value. The position is 1 because id is Me's only key
                // column; 0 marks a column that isn't part of the key.
                _columnsMe.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMe.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMe.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsMe.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsMe.put("hasPassword", new TableInfo.Column("hasPassword", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected for any table, so the sets stay empty. A
                // table that gained an index in the file would fail the comparison.
                final HashSet _foreignKeysMe = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMe = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMe = new TableInfo("Me", _columnsMe, _foreignKeysMe, _indicesMe);
                // Reads the live table's columns, keys and indices from the database.
                final TableInfo _existingMe = TableInfo.read(_db, "Me");
                // A missing table, an extra or missing column, or a changed type, nullability or
                // key position all make these unequal.
                if (! _infoMe.equals(_existingMe)) {
                    // The message names the table and the entity class in parentheses, then prints
                    // the expected and found structures. This text is what gets reported when
                    // validation fails.
                    return new RoomOpenHelper.ValidationResult(false, "Me(net.jalvovel.jalvovel.entity.Me).\n"
                            + " Expected:\n" + _infoMe + "\n"
                            + " Found:\n" + _existingMe);
                }
                // Club expects 11 columns. Only id and name are NOT NULL, and lat/lon are REAL.
                final HashMap<String, TableInfo.Column> _columnsClub = new HashMap<String, TableInfo.Column>(11);
                _columnsClub.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsClub.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsClub.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                _columnsClub.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsClub.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsClub.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                _columnsClub.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
                _columnsClub.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
                _columnsClub.put("registeredAt", new TableInfo.Column("registeredAt", "INTEGER", false, 0, null, 1));
                _columnsClub.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
                _columnsClub.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, 1));
                final HashSet _foreignKeysClub = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesClub = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClub = new TableInfo("Club", _columnsClub, _foreignKeysClub, _indicesClub);
                final TableInfo _existingClub = TableInfo.read(_db, "Club");
                if (! _infoClub.equals(_existingClub)) {
                    return new RoomOpenHelper.ValidationResult(false, "Club(net.jalvovel.jalvovel.entity.Club).\n"
                            + " Expected:\n" + _infoClub + "\n"
                            + " Found:\n" + _existingClub);
                }
                // Schedule's composite key shows up as position 1 on id and 2 on date, matching
                // PRIMARY KEY(`id`, `date`) in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(13);
                _columnsSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSchedule.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSchedule.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, 1));
                _columnsSchedule.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsSchedule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsSchedule.put("spots", new TableInfo.Column("spots", "INTEGER", true, 0, null, 1));
                _columnsSchedule.put("isUnlimited", new TableInfo.Column("isUnlimited", "INTEGER", true, 0, null, 1));
                _columnsSchedule.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
                _columnsSchedule.put("clubId", new TableInfo.Column("clubId", "TEXT", true, 0, null, 1));
                _columnsSchedule.put("trainer_id", new TableInfo.Column("trainer_id", "TEXT", false, 0, null, 1));
                _columnsSchedule.put("trainer_name", new TableInfo.Column("trainer_name", "TEXT", false, 0, null, 1));
                _columnsSchedule.put("enrol_id", new TableInfo.Column("enrol_id", "INTEGER", false, 0, null, 1));
                _columnsSchedule.put("enrol_type", new TableInfo.Column("enrol_type", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSchedule = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
                final TableInfo _existingSchedule = TableInfo.read(_db, "Schedule");
                if (! _infoSchedule.equals(_existingSchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, "Schedule(net.jalvovel.jalvovel.entity.Schedule).\n"
                            + " Expected:\n" + _infoSchedule + "\n"
                            + " Found:\n" + _existingSchedule);
                }
                // Subscription expects eight columns, all NOT NULL, with id as the only key
                // column.
                final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(8);
                _columnsSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSubscription.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
                _columnsSubscription.put("club", new TableInfo.Column("club", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("usesCnt", new TableInfo.Column("usesCnt", "INTEGER", true, 0, null, 1));
                _columnsSubscription.put("level_id", new TableInfo.Column("level_id", "INTEGER", true, 0, null, 1));
                _columnsSubscription.put("level_name", new TableInfo.Column("level_name", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysSubscription = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
                final TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
                if (! _infoSubscription.equals(_existingSubscription)) {
                    return new RoomOpenHelper.ValidationResult(false, "Subscription(net.jalvovel.jalvovel.entity.Subscription).\n"
                            + " Expected:\n" + _infoSubscription + "\n"
                            + " Found:\n" + _existingSubscription);
                }
                // UpcomingEnrol expects ten required columns; only id carries a key position.
                final HashMap<String, TableInfo.Column> _columnsUpcomingEnrol = new HashMap<String, TableInfo.Column>(10);
                _columnsUpcomingEnrol.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUpcomingEnrol.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, 1));
                _columnsUpcomingEnrol.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsUpcomingEnrol.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsUpcomingEnrol.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUpcomingEnrol.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsUpcomingEnrol.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
                _columnsUpcomingEnrol.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
                _columnsUpcomingEnrol.put("club_id", new TableInfo.Column("club_id", "TEXT", true, 0, null, 1));
                _columnsUpcomingEnrol.put("club_name", new TableInfo.Column("club_name", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysUpcomingEnrol = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUpcomingEnrol = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpcomingEnrol = new TableInfo("UpcomingEnrol", _columnsUpcomingEnrol, _foreignKeysUpcomingEnrol, _indicesUpcomingEnrol);
                final TableInfo _existingUpcomingEnrol = TableInfo.read(_db, "UpcomingEnrol");
                if (! _infoUpcomingEnrol.equals(_existingUpcomingEnrol)) {
                    return new RoomOpenHelper.ValidationResult(false, "UpcomingEnrol(net.jalvovel.jalvovel.entity.UpcomingEnrol).\n"
                            + " Expected:\n" + _infoUpcomingEnrol + "\n"
                            + " Found:\n" + _existingUpcomingEnrol);
                }
                // ClubTrainer expects four columns, and picture is the only nullable one.
                final HashMap<String, TableInfo.Column> _columnsClubTrainer = new HashMap<String, TableInfo.Column>(4);
                _columnsClubTrainer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsClubTrainer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsClubTrainer.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
                _columnsClubTrainer.put("clubId", new TableInfo.Column("clubId", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysClubTrainer = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesClubTrainer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClubTrainer = new TableInfo("ClubTrainer", _columnsClubTrainer, _foreignKeysClubTrainer, _indicesClubTrainer);
                final TableInfo _existingClubTrainer = TableInfo.read(_db, "ClubTrainer");
                if (! _infoClubTrainer.equals(_existingClubTrainer)) {
                    return new RoomOpenHelper.ValidationResult(false, "ClubTrainer(net.jalvovel.jalvovel.entity.ClubTrainer).\n"
                            + " Expected:\n" + _infoClubTrainer + "\n"
                            + " Found:\n" + _existingClubTrainer);
                }
                // ClubSubscription expects price as a nullable TEXT column.
                final HashMap<String, TableInfo.Column> _columnsClubSubscription = new HashMap<String, TableInfo.Column>(4);
                _columnsClubSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsClubSubscription.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsClubSubscription.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                _columnsClubSubscription.put("clubId", new TableInfo.Column("clubId", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysClubSubscription = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesClubSubscription = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClubSubscription = new TableInfo("ClubSubscription", _columnsClubSubscription, _foreignKeysClubSubscription, _indicesClubSubscription);
                final TableInfo _existingClubSubscription = TableInfo.read(_db, "ClubSubscription");
                if (! _infoClubSubscription.equals(_existingClubSubscription)) {
                    return new RoomOpenHelper.ValidationResult(false, "ClubSubscription(net.jalvovel.jalvovel.entity.ClubSubscription).\n"
                            + " Expected:\n" + _infoClubSubscription + "\n"
                            + " Found:\n" + _existingClubSubscription);
                }
                // VisitHistory expects a TEXT key, and name, passId and type are nullable.
                final HashMap<String, TableInfo.Column> _columnsVisitHistory = new HashMap<String, TableInfo.Column>(7);
                _columnsVisitHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsVisitHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsVisitHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsVisitHistory.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsVisitHistory.put("club", new TableInfo.Column("club", "TEXT", true, 0, null, 1));
                _columnsVisitHistory.put("passId", new TableInfo.Column("passId", "INTEGER", false, 0, null, 1));
                _columnsVisitHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysVisitHistory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesVisitHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVisitHistory = new TableInfo("VisitHistory", _columnsVisitHistory, _foreignKeysVisitHistory, _indicesVisitHistory);
                final TableInfo _existingVisitHistory = TableInfo.read(_db, "VisitHistory");
                if (! _infoVisitHistory.equals(_existingVisitHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "VisitHistory(net.jalvovel.jalvovel.entity.VisitHistory).\n"
                            + " Expected:\n" + _infoVisitHistory + "\n"
                            + " Found:\n" + _existingVisitHistory);
                }
                // TrainerInfo expects six columns, with descr and picture nullable.
                final HashMap<String, TableInfo.Column> _columnsTrainerInfo = new HashMap<String, TableInfo.Column>(6);
                _columnsTrainerInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTrainerInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTrainerInfo.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
                _columnsTrainerInfo.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
                _columnsTrainerInfo.put("club_id", new TableInfo.Column("club_id", "TEXT", true, 0, null, 1));
                _columnsTrainerInfo.put("club_name", new TableInfo.Column("club_name", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysTrainerInfo = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesTrainerInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrainerInfo = new TableInfo("TrainerInfo", _columnsTrainerInfo, _foreignKeysTrainerInfo, _indicesTrainerInfo);
                final TableInfo _existingTrainerInfo = TableInfo.read(_db, "TrainerInfo");
                if (! _infoTrainerInfo.equals(_existingTrainerInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrainerInfo(net.jalvovel.jalvovel.entity.TrainerInfo).\n"
                            + " Expected:\n" + _infoTrainerInfo + "\n"
                            + " Found:\n" + _existingTrainerInfo);
                }
                // SubscriptionHistory expects nine required columns.
                final HashMap<String, TableInfo.Column> _columnsSubscriptionHistory = new HashMap<String, TableInfo.Column>(9);
                _columnsSubscriptionHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSubscriptionHistory.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsSubscriptionHistory.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
                _columnsSubscriptionHistory.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
                _columnsSubscriptionHistory.put("usesCnt", new TableInfo.Column("usesCnt", "INTEGER", true, 0, null, 1));
                _columnsSubscriptionHistory.put("level_id", new TableInfo.Column("level_id", "INTEGER", true, 0, null, 1));
                _columnsSubscriptionHistory.put("level_name", new TableInfo.Column("level_name", "TEXT", true, 0, null, 1));
                _columnsSubscriptionHistory.put("club_id", new TableInfo.Column("club_id", "TEXT", true, 0, null, 1));
                _columnsSubscriptionHistory.put("club_name", new TableInfo.Column("club_name", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysSubscriptionHistory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSubscriptionHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubscriptionHistory = new TableInfo("SubscriptionHistory", _columnsSubscriptionHistory, _foreignKeysSubscriptionHistory, _indicesSubscriptionHistory);
                final TableInfo _existingSubscriptionHistory = TableInfo.read(_db, "SubscriptionHistory");
                if (! _infoSubscriptionHistory.equals(_existingSubscriptionHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubscriptionHistory(net.jalvovel.jalvovel.entity.SubscriptionHistory).\n"
                            + " Expected:\n" + _infoSubscriptionHistory + "\n"
                            + " Found:\n" + _existingSubscriptionHistory);
                }
                // MyClub expects three columns.
                final HashMap<String, TableInfo.Column> _columnsMyClub = new HashMap<String, TableInfo.Column>(3);
                _columnsMyClub.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMyClub.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMyClub.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMyClub = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMyClub = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyClub = new TableInfo("MyClub", _columnsMyClub, _foreignKeysMyClub, _indicesMyClub);
                final TableInfo _existingMyClub = TableInfo.read(_db, "MyClub");
                if (! _infoMyClub.equals(_existingMyClub)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyClub(net.jalvovel.jalvovel.entity.MyClub).\n"
                            + " Expected:\n" + _infoMyClub + "\n"
                            + " Found:\n" + _existingMyClub);
                }
                // MyClubSchedule repeats Schedule's layout, including key positions 1 and 2 on id
                // and date.
                final HashMap<String, TableInfo.Column> _columnsMyClubSchedule = new HashMap<String, TableInfo.Column>(13);
                _columnsMyClubSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMyClubSchedule.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMyClubSchedule.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, 1));
                _columnsMyClubSchedule.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsMyClubSchedule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsMyClubSchedule.put("spots", new TableInfo.Column("spots", "INTEGER", true, 0, null, 1));
                _columnsMyClubSchedule.put("isUnlimited", new TableInfo.Column("isUnlimited", "INTEGER", true, 0, null, 1));
                _columnsMyClubSchedule.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
                _columnsMyClubSchedule.put("clubId", new TableInfo.Column("clubId", "TEXT", true, 0, null, 1));
                _columnsMyClubSchedule.put("trainer_id", new TableInfo.Column("trainer_id", "TEXT", false, 0, null, 1));
                _columnsMyClubSchedule.put("trainer_name", new TableInfo.Column("trainer_name", "TEXT", false, 0, null, 1));
                _columnsMyClubSchedule.put("enrol_id", new TableInfo.Column("enrol_id", "INTEGER", false, 0, null, 1));
                _columnsMyClubSchedule.put("enrol_type", new TableInfo.Column("enrol_type", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMyClubSchedule = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMyClubSchedule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyClubSchedule = new TableInfo("MyClubSchedule", _columnsMyClubSchedule, _foreignKeysMyClubSchedule, _indicesMyClubSchedule);
                final TableInfo _existingMyClubSchedule = TableInfo.read(_db, "MyClubSchedule");
                if (! _infoMyClubSchedule.equals(_existingMyClubSchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyClubSchedule(net.jalvovel.jalvovel.entity.MyClubSchedule).\n"
                            + " Expected:\n" + _infoMyClubSchedule + "\n"
                            + " Found:\n" + _existingMyClubSchedule);
                }
                // PersonalTrainer expects 15 columns, 13 of them nullable.
                final HashMap<String, TableInfo.Column> _columnsPersonalTrainer = new HashMap<String, TableInfo.Column>(15);
                _columnsPersonalTrainer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPersonalTrainer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPersonalTrainer.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainer.put("categsText", new TableInfo.Column("categsText", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainer.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainer.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainer.put("hasOnline", new TableInfo.Column("hasOnline", "INTEGER", false, 0, null, 1));
                _columnsPersonalTrainer.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
                _columnsPersonalTrainer.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, 1));
                _columnsPersonalTrainer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainer.put("hasDescr", new TableInfo.Column("hasDescr", "INTEGER", false, 0, null, 1));
                _columnsPersonalTrainer.put("hasSocial", new TableInfo.Column("hasSocial", "INTEGER", false, 0, null, 1));
                _columnsPersonalTrainer.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainer.put("trainingsCnt", new TableInfo.Column("trainingsCnt", "INTEGER", false, 0, null, 1));
                _columnsPersonalTrainer.put("lastVisit", new TableInfo.Column("lastVisit", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysPersonalTrainer = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPersonalTrainer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPersonalTrainer = new TableInfo("PersonalTrainer", _columnsPersonalTrainer, _foreignKeysPersonalTrainer, _indicesPersonalTrainer);
                final TableInfo _existingPersonalTrainer = TableInfo.read(_db, "PersonalTrainer");
                if (! _infoPersonalTrainer.equals(_existingPersonalTrainer)) {
                    return new RoomOpenHelper.ValidationResult(false, "PersonalTrainer(net.jalvovel.jalvovel.entity.PersonalTrainer).\n"
                            + " Expected:\n" + _infoPersonalTrainer + "\n"
                            + " Found:\n" + _existingPersonalTrainer);
                }
                // Categ and Lang below both expect just id and ptCnt, both required.
                final HashMap<String, TableInfo.Column> _columnsCateg = new HashMap<String, TableInfo.Column>(2);
                _columnsCateg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCateg.put("ptCnt", new TableInfo.Column("ptCnt", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCateg = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCateg = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCateg = new TableInfo("Categ", _columnsCateg, _foreignKeysCateg, _indicesCateg);
                final TableInfo _existingCateg = TableInfo.read(_db, "Categ");
                if (! _infoCateg.equals(_existingCateg)) {
                    return new RoomOpenHelper.ValidationResult(false, "Categ(net.jalvovel.jalvovel.entity.Categ).\n"
                            + " Expected:\n" + _infoCateg + "\n"
                            + " Found:\n" + _existingCateg);
                }
                // Same expectation as Categ, checked against the Lang table.
                final HashMap<String, TableInfo.Column> _columnsLang = new HashMap<String, TableInfo.Column>(2);
                _columnsLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLang.put("ptCnt", new TableInfo.Column("ptCnt", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysLang = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesLang = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLang = new TableInfo("Lang", _columnsLang, _foreignKeysLang, _indicesLang);
                final TableInfo _existingLang = TableInfo.read(_db, "Lang");
                if (! _infoLang.equals(_existingLang)) {
                    return new RoomOpenHelper.ValidationResult(false, "Lang(net.jalvovel.jalvovel.entity.Lang).\n"
                            + " Expected:\n" + _infoLang + "\n"
                            + " Found:\n" + _existingLang);
                }
                // UpcomingPTEnrol expects 20 columns. The nullability flags must match the CREATE
                // statement column by column, or an untouched table would already fail here.
                final HashMap<String, TableInfo.Column> _columnsUpcomingPTEnrol = new HashMap<String, TableInfo.Column>(20);
                _columnsUpcomingPTEnrol.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUpcomingPTEnrol.put("trainingId", new TableInfo.Column("trainingId", "INTEGER", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("trainingName", new TableInfo.Column("trainingName", "TEXT", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("trainingType", new TableInfo.Column("trainingType", "TEXT", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("isForKids", new TableInfo.Column("isForKids", "INTEGER", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("ptId", new TableInfo.Column("ptId", "TEXT", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("passId", new TableInfo.Column("passId", "INTEGER", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("cancelBefore", new TableInfo.Column("cancelBefore", "INTEGER", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("cancelBeforeTmst", new TableInfo.Column("cancelBeforeTmst", "INTEGER", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
                _columnsUpcomingPTEnrol.put("isLastPass", new TableInfo.Column("isLastPass", "INTEGER", false, 0, null, 1));
                _columnsUpcomingPTEnrol.put("isPreLastPass", new TableInfo.Column("isPreLastPass", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysUpcomingPTEnrol = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUpcomingPTEnrol = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpcomingPTEnrol = new TableInfo("UpcomingPTEnrol", _columnsUpcomingPTEnrol, _foreignKeysUpcomingPTEnrol, _indicesUpcomingPTEnrol);
                final TableInfo _existingUpcomingPTEnrol = TableInfo.read(_db, "UpcomingPTEnrol");
                if (! _infoUpcomingPTEnrol.equals(_existingUpcomingPTEnrol)) {
                    return new RoomOpenHelper.ValidationResult(false, "UpcomingPTEnrol(net.jalvovel.jalvovel.entity.UpcomingPTEnrol).\n"
                            + " Expected:\n" + _infoUpcomingPTEnrol + "\n"
                            + " Found:\n" + _existingUpcomingPTEnrol);
                }
                // MyPTSchedule expects key positions 1 on id and 2 on date.
                final HashMap<String, TableInfo.Column> _columnsMyPTSchedule = new HashMap<String, TableInfo.Column>(15);
                _columnsMyPTSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMyPTSchedule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMyPTSchedule.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsMyPTSchedule.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, 1));
                _columnsMyPTSchedule.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsMyPTSchedule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsMyPTSchedule.put("spots", new TableInfo.Column("spots", "INTEGER", true, 0, null, 1));
                _columnsMyPTSchedule.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
                _columnsMyPTSchedule.put("isForKids", new TableInfo.Column("isForKids", "INTEGER", true, 0, null, 1));
                _columnsMyPTSchedule.put("waitlist", new TableInfo.Column("waitlist", "INTEGER", true, 0, null, 1));
                _columnsMyPTSchedule.put("isUnlimited", new TableInfo.Column("isUnlimited", "INTEGER", true, 0, null, 1));
                _columnsMyPTSchedule.put("ptId", new TableInfo.Column("ptId", "TEXT", true, 0, null, 1));
                _columnsMyPTSchedule.put("cancelBefore", new TableInfo.Column("cancelBefore", "INTEGER", false, 0, null, 1));
                _columnsMyPTSchedule.put("enrol_id", new TableInfo.Column("enrol_id", "INTEGER", false, 0, null, 1));
                _columnsMyPTSchedule.put("enrol_type", new TableInfo.Column("enrol_type", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMyPTSchedule = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMyPTSchedule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyPTSchedule = new TableInfo("MyPTSchedule", _columnsMyPTSchedule, _foreignKeysMyPTSchedule, _indicesMyPTSchedule);
                final TableInfo _existingMyPTSchedule = TableInfo.read(_db, "MyPTSchedule");
                if (! _infoMyPTSchedule.equals(_existingMyPTSchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyPTSchedule(net.jalvovel.jalvovel.entity.MyPTSchedule).\n"
                            + " Expected:\n" + _infoMyPTSchedule + "\n"
                            + " Found:\n" + _existingMyPTSchedule);
                }
                // MyPT expects three columns, with pic nullable.
                final HashMap<String, TableInfo.Column> _columnsMyPT = new HashMap<String, TableInfo.Column>(3);
                _columnsMyPT.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMyPT.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMyPT.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMyPT = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMyPT = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyPT = new TableInfo("MyPT", _columnsMyPT, _foreignKeysMyPT, _indicesMyPT);
                final TableInfo _existingMyPT = TableInfo.read(_db, "MyPT");
                if (! _infoMyPT.equals(_existingMyPT)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyPT(net.jalvovel.jalvovel.entity.MyPT).\n"
                            + " Expected:\n" + _infoMyPT + "\n"
                            + " Found:\n" + _existingMyPT);
                }
                // PersonalTrainerInfo expects 23 columns; registeredAt is the only required one
                // besides id and name.
                final HashMap<String, TableInfo.Column> _columnsPersonalTrainerInfo = new HashMap<String, TableInfo.Column>(23);
                _columnsPersonalTrainerInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPersonalTrainerInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPersonalTrainerInfo.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("categsText", new TableInfo.Column("categsText", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("hasOnline", new TableInfo.Column("hasOnline", "INTEGER", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("tiktok", new TableInfo.Column("tiktok", "TEXT", false, 0, null, 1));
                _columnsPersonalTrainerInfo.put("registeredAt", new TableInfo.Column("registeredAt", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysPersonalTrainerInfo = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPersonalTrainerInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPersonalTrainerInfo = new TableInfo("PersonalTrainerInfo", _columnsPersonalTrainerInfo, _foreignKeysPersonalTrainerInfo, _indicesPersonalTrainerInfo);
                final TableInfo _existingPersonalTrainerInfo = TableInfo.read(_db, "PersonalTrainerInfo");
                if (! _infoPersonalTrainerInfo.equals(_existingPersonalTrainerInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "PersonalTrainerInfo(net.jalvovel.jalvovel.entity.PersonalTrainerInfo).\n"
                            + " Expected:\n" + _infoPersonalTrainerInfo + "\n"
                            + " Found:\n" + _existingPersonalTrainerInfo);
                }
                // PTSchedule expects the same 15 columns and key positions as MyPTSchedule.
                final HashMap<String, TableInfo.Column> _columnsPTSchedule = new HashMap<String, TableInfo.Column>(15);
                _columnsPTSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPTSchedule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsPTSchedule.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsPTSchedule.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, 1));
                _columnsPTSchedule.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsPTSchedule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsPTSchedule.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
                _columnsPTSchedule.put("isForKids", new TableInfo.Column("isForKids", "INTEGER", true, 0, null, 1));
                _columnsPTSchedule.put("spots", new TableInfo.Column("spots", "INTEGER", true, 0, null, 1));
                _columnsPTSchedule.put("waitlist", new TableInfo.Column("waitlist", "INTEGER", true, 0, null, 1));
                _columnsPTSchedule.put("isUnlimited", new TableInfo.Column("isUnlimited", "INTEGER", true, 0, null, 1));
                _columnsPTSchedule.put("ptId", new TableInfo.Column("ptId", "TEXT", true, 0, null, 1));
                _columnsPTSchedule.put("cancelBefore", new TableInfo.Column("cancelBefore", "INTEGER", false, 0, null, 1));
                _columnsPTSchedule.put("enrol_id", new TableInfo.Column("enrol_id", "INTEGER", false, 0, null, 1));
                _columnsPTSchedule.put("enrol_type", new TableInfo.Column("enrol_type", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPTSchedule = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPTSchedule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPTSchedule = new TableInfo("PTSchedule", _columnsPTSchedule, _foreignKeysPTSchedule, _indicesPTSchedule);
                final TableInfo _existingPTSchedule = TableInfo.read(_db, "PTSchedule");
                if (! _infoPTSchedule.equals(_existingPTSchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, "PTSchedule(net.jalvovel.jalvovel.entity.PTSchedule).\n"
                            + " Expected:\n" + _infoPTSchedule + "\n"
                            + " Found:\n" + _existingPTSchedule);
                }
                // UnreadMessage expects three required columns.
                final HashMap<String, TableInfo.Column> _columnsUnreadMessage = new HashMap<String, TableInfo.Column>(3);
                _columnsUnreadMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUnreadMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUnreadMessage.put("cnt", new TableInfo.Column("cnt", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysUnreadMessage = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUnreadMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUnreadMessage = new TableInfo("UnreadMessage", _columnsUnreadMessage, _foreignKeysUnreadMessage, _indicesUnreadMessage);
                final TableInfo _existingUnreadMessage = TableInfo.read(_db, "UnreadMessage");
                if (! _infoUnreadMessage.equals(_existingUnreadMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "UnreadMessage(net.jalvovel.jalvovel.entity.UnreadMessage).\n"
                            + " Expected:\n" + _infoUnreadMessage + "\n"
                            + " Found:\n" + _existingUnreadMessage);
                }
                // ChatMessage expects five required columns with an INTEGER key.
                final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(5);
                _columnsChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChatMessage.put("tmst", new TableInfo.Column("tmst", "INTEGER", true, 0, null, 1));
                _columnsChatMessage.put("ptId", new TableInfo.Column("ptId", "TEXT", true, 0, null, 1));
                _columnsChatMessage.put("isMy", new TableInfo.Column("isMy", "INTEGER", true, 0, null, 1));
                _columnsChatMessage.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysChatMessage = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
                final TableInfo _existingChatMessage = TableInfo.read(_db, "ChatMessage");
                if (! _infoChatMessage.equals(_existingChatMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChatMessage(net.jalvovel.jalvovel.entity.ChatMessage).\n"
                            + " Expected:\n" + _infoChatMessage + "\n"
                            + " Found:\n" + _existingChatMessage);
                }
                // Price expects payment and ptId to be nullable.
                final HashMap<String, TableInfo.Column> _columnsPrice = new HashMap<String, TableInfo.Column>(6);
                _columnsPrice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPrice.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
                _columnsPrice.put("lifetime", new TableInfo.Column("lifetime", "INTEGER", true, 0, null, 1));
                _columnsPrice.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
                _columnsPrice.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, 1));
                _columnsPrice.put("ptId", new TableInfo.Column("ptId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPrice = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPrice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPrice = new TableInfo("Price", _columnsPrice, _foreignKeysPrice, _indicesPrice);
                final TableInfo _existingPrice = TableInfo.read(_db, "Price");
                if (! _infoPrice.equals(_existingPrice)) {
                    return new RoomOpenHelper.ValidationResult(false, "Price(net.jalvovel.jalvovel.entity.Price).\n"
                            + " Expected:\n" + _infoPrice + "\n"
                            + " Found:\n" + _existingPrice);
                }
                // EnrolPayment expects payment to be NOT NULL, which sets it apart from Price.
                final HashMap<String, TableInfo.Column> _columnsEnrolPayment = new HashMap<String, TableInfo.Column>(6);
                _columnsEnrolPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEnrolPayment.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
                _columnsEnrolPayment.put("lifetime", new TableInfo.Column("lifetime", "INTEGER", true, 0, null, 1));
                _columnsEnrolPayment.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
                _columnsEnrolPayment.put("payment", new TableInfo.Column("payment", "TEXT", true, 0, null, 1));
                _columnsEnrolPayment.put("enrolId", new TableInfo.Column("enrolId", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysEnrolPayment = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesEnrolPayment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEnrolPayment = new TableInfo("EnrolPayment", _columnsEnrolPayment, _foreignKeysEnrolPayment, _indicesEnrolPayment);
                final TableInfo _existingEnrolPayment = TableInfo.read(_db, "EnrolPayment");
                if (! _infoEnrolPayment.equals(_existingEnrolPayment)) {
                    return new RoomOpenHelper.ValidationResult(false, "EnrolPayment(net.jalvovel.jalvovel.entity.EnrolPayment).\n"
                            + " Expected:\n" + _infoEnrolPayment + "\n"
                            + " Found:\n" + _existingEnrolPayment);
                }
                // UserPass expects eight columns, with uses, pt_id and pt_name nullable.
                final HashMap<String, TableInfo.Column> _columnsUserPass = new HashMap<String, TableInfo.Column>(8);
                _columnsUserPass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserPass.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsUserPass.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
                _columnsUserPass.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
                _columnsUserPass.put("used", new TableInfo.Column("used", "INTEGER", true, 0, null, 1));
                _columnsUserPass.put("uses", new TableInfo.Column("uses", "TEXT", false, 0, null, 1));
                _columnsUserPass.put("pt_id", new TableInfo.Column("pt_id", "TEXT", false, 0, null, 1));
                _columnsUserPass.put("pt_name", new TableInfo.Column("pt_name", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUserPass = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUserPass = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserPass = new TableInfo("UserPass", _columnsUserPass, _foreignKeysUserPass, _indicesUserPass);
                final TableInfo _existingUserPass = TableInfo.read(_db, "UserPass");
                if (! _infoUserPass.equals(_existingUserPass)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserPass(net.jalvovel.jalvovel.entity.UserPass).\n"
                            + " Expected:\n" + _infoUserPass + "\n"
                            + " Found:\n" + _existingUserPass);
                }
                // Course expects eight columns, with descr, times, pt_id and pt_name nullable.
                final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(8);
                _columnsCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCourse.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsCourse.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
                _columnsCourse.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCourse.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
                _columnsCourse.put("times", new TableInfo.Column("times", "TEXT", false, 0, null, 1));
                _columnsCourse.put("pt_id", new TableInfo.Column("pt_id", "TEXT", false, 0, null, 1));
                _columnsCourse.put("pt_name", new TableInfo.Column("pt_name", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCourse = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
                final TableInfo _existingCourse = TableInfo.read(_db, "Course");
                if (! _infoCourse.equals(_existingCourse)) {
                    return new RoomOpenHelper.ValidationResult(false, "Course(net.jalvovel.jalvovel.entity.Course).\n"
                            + " Expected:\n" + _infoCourse + "\n"
                            + " Found:\n" + _existingCourse);
                }
                // Chat expects a TEXT key, with ptId as the only nullable column.
                final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(6);
                _columnsChat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsChat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsChat.put("tmst", new TableInfo.Column("tmst", "INTEGER", true, 0, null, 1));
                _columnsChat.put("ptId", new TableInfo.Column("ptId", "TEXT", false, 0, null, 1));
                _columnsChat.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columnsChat.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysChat = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
                final TableInfo _existingChat = TableInfo.read(_db, "Chat");
                if (! _infoChat.equals(_existingChat)) {
                    return new RoomOpenHelper.ValidationResult(false, "Chat(net.jalvovel.jalvovel.entity.Chat).\n"
                            + " Expected:\n" + _infoChat + "\n"
                            + " Found:\n" + _existingChat);
                }
                // PtUpdate expects five required columns.
                final HashMap<String, TableInfo.Column> _columnsPtUpdate = new HashMap<String, TableInfo.Column>(5);
                _columnsPtUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPtUpdate.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", true, 0, null, 1));
                _columnsPtUpdate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPtUpdate.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columnsPtUpdate.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysPtUpdate = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPtUpdate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPtUpdate = new TableInfo("PtUpdate", _columnsPtUpdate, _foreignKeysPtUpdate, _indicesPtUpdate);
                final TableInfo _existingPtUpdate = TableInfo.read(_db, "PtUpdate");
                if (! _infoPtUpdate.equals(_existingPtUpdate)) {
                    return new RoomOpenHelper.ValidationResult(false, "PtUpdate(net.jalvovel.jalvovel.entity.PtUpdate).\n"
                            + " Expected:\n" + _infoPtUpdate + "\n"
                            + " Found:\n" + _existingPtUpdate);
                }
                // UnreadPtUpdate is checked against the same column set as PtUpdate.
                final HashMap<String, TableInfo.Column> _columnsUnreadPtUpdate = new HashMap<String, TableInfo.Column>(5);
                _columnsUnreadPtUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUnreadPtUpdate.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", true, 0, null, 1));
                _columnsUnreadPtUpdate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUnreadPtUpdate.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columnsUnreadPtUpdate.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysUnreadPtUpdate = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUnreadPtUpdate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUnreadPtUpdate = new TableInfo("UnreadPtUpdate", _columnsUnreadPtUpdate, _foreignKeysUnreadPtUpdate, _indicesUnreadPtUpdate);
                final TableInfo _existingUnreadPtUpdate = TableInfo.read(_db, "UnreadPtUpdate");
                if (! _infoUnreadPtUpdate.equals(_existingUnreadPtUpdate)) {
                    return new RoomOpenHelper.ValidationResult(false, "UnreadPtUpdate(net.jalvovel.jalvovel.entity.UnreadPtUpdate).\n"
                            + " Expected:\n" + _infoUnreadPtUpdate + "\n"
                            + " Found:\n" + _existingUnreadPtUpdate);
                }
                // Workout expects nine columns with a TEXT key.
                final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(9);
                _columnsWorkout.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsWorkout.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsWorkout.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsWorkout.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsWorkout.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("exercise", new TableInfo.Column("exercise", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysWorkout = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesWorkout = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorkout = new TableInfo("Workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
                final TableInfo _existingWorkout = TableInfo.read(_db, "Workout");
                if (! _infoWorkout.equals(_existingWorkout)) {
                    return new RoomOpenHelper.ValidationResult(false, "Workout(net.jalvovel.jalvovel.entity.Workout).\n"
                            + " Expected:\n" + _infoWorkout + "\n"
                            + " Found:\n" + _existingWorkout);
                }
                // UpcomingWorkout expects seven columns with an INTEGER key.
                final HashMap<String, TableInfo.Column> _columnsUpcomingWorkout = new HashMap<String, TableInfo.Column>(7);
                _columnsUpcomingWorkout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUpcomingWorkout.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsUpcomingWorkout.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsUpcomingWorkout.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsUpcomingWorkout.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsUpcomingWorkout.put("exercise", new TableInfo.Column("exercise", "TEXT", false, 0, null, 1));
                _columnsUpcomingWorkout.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUpcomingWorkout = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUpcomingWorkout = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpcomingWorkout = new TableInfo("UpcomingWorkout", _columnsUpcomingWorkout, _foreignKeysUpcomingWorkout, _indicesUpcomingWorkout);
                final TableInfo _existingUpcomingWorkout = TableInfo.read(_db, "UpcomingWorkout");
                if (! _infoUpcomingWorkout.equals(_existingUpcomingWorkout)) {
                    return new RoomOpenHelper.ValidationResult(false, "UpcomingWorkout(net.jalvovel.jalvovel.entity.UpcomingWorkout).\n"
                            + " Expected:\n" + _infoUpcomingWorkout + "\n"
                            + " Found:\n" + _existingUpcomingWorkout);
                }
                // ExerciseStats has no id column. Its key positions are 1 on type and 2 on period.
                final HashMap<String, TableInfo.Column> _columnsExerciseStats = new HashMap<String, TableInfo.Column>(4);
                _columnsExerciseStats.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
                _columnsExerciseStats.put("period", new TableInfo.Column("period", "TEXT", true, 2, null, 1));
                _columnsExerciseStats.put("cnt", new TableInfo.Column("cnt", "INTEGER", true, 0, null, 1));
                _columnsExerciseStats.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysExerciseStats = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesExerciseStats = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExerciseStats = new TableInfo("ExerciseStats", _columnsExerciseStats, _foreignKeysExerciseStats, _indicesExerciseStats);
                final TableInfo _existingExerciseStats = TableInfo.read(_db, "ExerciseStats");
                if (! _infoExerciseStats.equals(_existingExerciseStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExerciseStats(net.jalvovel.jalvovel.entity.ExerciseStats).\n"
                            + " Expected:\n" + _infoExerciseStats + "\n"
                            + " Found:\n" + _existingExerciseStats);
                }
                // SyncCalEvent expects two required columns.
                final HashMap<String, TableInfo.Column> _columnsSyncCalEvent = new HashMap<String, TableInfo.Column>(2);
                _columnsSyncCalEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSyncCalEvent.put("calId", new TableInfo.Column("calId", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysSyncCalEvent = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSyncCalEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSyncCalEvent = new TableInfo("SyncCalEvent", _columnsSyncCalEvent, _foreignKeysSyncCalEvent, _indicesSyncCalEvent);
                final TableInfo _existingSyncCalEvent = TableInfo.read(_db, "SyncCalEvent");
                if (! _infoSyncCalEvent.equals(_existingSyncCalEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "SyncCalEvent(net.jalvovel.jalvovel.entity.SyncCalEvent).\n"
                            + " Expected:\n" + _infoSyncCalEvent + "\n"
                            + " Found:\n" + _existingSyncCalEvent);
                }
                // NotificationSettings expects every column except id to be nullable.
                final HashMap<String, TableInfo.Column> _columnsNotificationSettings = new HashMap<String, TableInfo.Column>(7);
                _columnsNotificationSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationSettings.put("pushBooking", new TableInfo.Column("pushBooking", "INTEGER", false, 0, null, 1));
                _columnsNotificationSettings.put("pushMembership", new TableInfo.Column("pushMembership", "INTEGER", false, 0, null, 1));
                _columnsNotificationSettings.put("pushChat", new TableInfo.Column("pushChat", "INTEGER", false, 0, null, 1));
                _columnsNotificationSettings.put("remindClassTime", new TableInfo.Column("remindClassTime", "TEXT", false, 0, null, 1));
                _columnsNotificationSettings.put("remindClassMinBefore", new TableInfo.Column("remindClassMinBefore", "INTEGER", false, 0, null, 1));
                _columnsNotificationSettings.put("remindPackageTime", new TableInfo.Column("remindPackageTime", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNotificationSettings = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesNotificationSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationSettings = new TableInfo("NotificationSettings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
                final TableInfo _existingNotificationSettings = TableInfo.read(_db, "NotificationSettings");
                if (! _infoNotificationSettings.equals(_existingNotificationSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationSettings(net.jalvovel.jalvovel.entity.NotificationSettings).\n"
                            + " Expected:\n" + _infoNotificationSettings + "\n"
                            + " Found:\n" + _existingNotificationSettings);
                }
                // Reached only when all 34 tables matched; a null message goes with success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3b9109bad8870a7adca3420aef6cbd0a", "92ffed3ead5fe7f51484bc07114911c3");
        // The context and name come from the configuration Room was built with.
        final Context context = configuration.context;
        final String name = configuration.name;
        // Without a context the helper can't be built, so this fails before the factory is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper is registered as the callback, so the delegate methods above run when
        // the built helper opens the file. A null name passes through unchanged, which
        // SupportSQLiteOpenHelper treats as an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openHelper).build();
        // The factory in the configuration decides which SQLite open-helper implementation is
        // created.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * There are no shadow tables and no views, so both maps are empty. Observers are notified only
     * for the 34 names passed here, so a table left out would change without notice.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Me", "Club", "Schedule", "Subscription", "UpcomingEnrol", "ClubTrainer", "ClubSubscription", "VisitHistory", "TrainerInfo", "SubscriptionHistory", "MyClub", "MyClubSchedule", "PersonalTrainer", "Categ", "Lang", "UpcomingPTEnrol", "MyPTSchedule", "MyPT", "PersonalTrainerInfo", "PTSchedule", "UnreadMessage", "ChatMessage", "Price", "EnrolPayment", "UserPass", "Course", "Chat", "PtUpdate", "UnreadPtUpdate", "Workout", "UpcomingWorkout", "ExerciseStats", "SyncCalEvent", "NotificationSettings");
    }

    /**
     * Returns a new map on each call, pairing each DAO interface with the converter classes it
     * needs. Every list is empty, so none of these 34 entries requires a type converter.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
        _typesMap.put(MeDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ClubDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ClubSubscriptionDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(SubscriptionDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(LangDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(UpcomingPtEnrolDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(EnrolPaymentDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ClubTrainerDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ClubScheduleDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(VisitHistoryDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(TrainerInfoDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(UpcomingEnrolDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(SubscriptionHistoryDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(CategoryDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(MyPtDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(UserPassDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(CourseDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(MyPtScheduleDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(PersonalTrainerDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ScheduleDao.class, Collections. <Class<?>>emptyList());
        // Marker is listed alongside the DAO interfaces with the same empty converter list.
        _typesMap.put(Marker.class, Collections. <Class<?>>emptyList());
        _typesMap.put(PersonalTrainerDao2.class, Collections. <Class<?>>emptyList());
        _typesMap.put(PTScheduleDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(UnreadMessageDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ChatMessageDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(PriceDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ChatDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(PtUpdateDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(UnreadPtUpdateDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(WorkoutDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(UpcomingWorkoutDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(ExerciseStatsDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(SyncCalEventDao.class, Collections. <Class<?>>emptyList());
        _typesMap.put(NotificationSettingsDao.class, Collections. <Class<?>>emptyList());
        return _typesMap;
    }

    /**
     * The getters below share one pattern: a lock-free read of the volatile field, then a second
     * check inside synchronized(this). For example, if threads A and B both see null, A enters the
     * lock and builds the instance. B enters next, finds the field set and returns A's object, so
     * only one ChatDaoImpl ever exists.
     */
    @Override
    public final ChatDao getChatDao() {
        if (chatDao != null) {
            return chatDao;
        } else {
            // The lock is the database object itself, shared by all getters, so creating one DAO
            // briefly blocks others from being created on other threads.
            synchronized(this) {
                // This second check is what prevents a duplicate when another thread built the DAO
                // while this one waited for the lock.
                if(chatDao == null) {
                    chatDao = new ChatDaoImpl(this);
                }
                return chatDao;
            }
        }
    }

    /**
     * First call builds a ChatMessageDaoImpl bound to this database; later calls return the cached
     * one without locking.
     */
    @Override
    public final ChatMessageDao getChatMessageDao() {
        if (chatMessageDao != null) {
            return chatMessageDao;
        } else {
            synchronized(this) {
                if(chatMessageDao == null) {
                    chatMessageDao = new ChatMessageDaoImpl(this);
                }
                return chatMessageDao;
            }
        }
    }

    /**
     * Same lazy pattern for the course DAO. The returned object is the one stored in courseDao.
     */
    @Override
    public final CourseDao getCourseDao() {
        if (courseDao != null) {
            return courseDao;
        } else {
            synchronized(this) {
                if(courseDao == null) {
                    courseDao = new CourseDaoImpl(this);
                }
                return courseDao;
            }
        }
    }

    /**
     * Returns the shared EnrolPaymentDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final EnrolPaymentDao getEnrolPaymentDao() {
        if (enrolPaymentDao != null) {
            return enrolPaymentDao;
        } else {
            synchronized(this) {
                if(enrolPaymentDao == null) {
                    enrolPaymentDao = new EnrolPaymentDaoImpl(this);
                }
                return enrolPaymentDao;
            }
        }
    }

    /**
     * Returns the shared ExerciseStatsDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final ExerciseStatsDao getExerciseStatsDao() {
        if (exerciseStatsDao != null) {
            return exerciseStatsDao;
        } else {
            synchronized(this) {
                if(exerciseStatsDao == null) {
                    exerciseStatsDao = new ExerciseStatsDaoImpl(this);
                }
                return exerciseStatsDao;
            }
        }
    }

    /**
     * Returns the shared MeDaoImpl. After the first call, no lock is taken on this path.
     */
    @Override
    public final MeDao getMeDao() {
        if (meDao != null) {
            return meDao;
        } else {
            synchronized(this) {
                if(meDao == null) {
                    meDao = new MeDaoImpl(this);
                }
                return meDao;
            }
        }
    }

    /**
     * Returns the shared MyPtDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final MyPtDao getMyPtDao() {
        if (myPtDao != null) {
            return myPtDao;
        } else {
            synchronized(this) {
                if(myPtDao == null) {
                    myPtDao = new MyPtDaoImpl(this);
                }
                return myPtDao;
            }
        }
    }

    /**
     * Builds a MyPTScheduleDaoImpl and returns it through the MyPtScheduleDao type.
     */
    @Override
    public final MyPtScheduleDao getMyPtScheduleDao() {
        if (myPtScheduleDao != null) {
            return myPtScheduleDao;
        } else {
            synchronized(this) {
                if(myPtScheduleDao == null) {
                    myPtScheduleDao = new MyPTScheduleDaoImpl(this);
                }
                return myPtScheduleDao;
            }
        }
    }

    /**
     * Returns the shared NotificationSettingsDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final NotificationSettingsDao getNotificationSettingsDao() {
        if (notificationSettingsDao != null) {
            return notificationSettingsDao;
        } else {
            synchronized(this) {
                if(notificationSettingsDao == null) {
                    notificationSettingsDao = new NotificationSettingsDaoImpl(this);
                }
                return notificationSettingsDao;
            }
        }
    }

    /**
     * Fills only personalTrainerDao. Calling getPersonalTrainerDao2 creates a different object of
     * a different class.
     */
    @Override
    public final PersonalTrainerDao getPersonalTrainerDao() {
        if (personalTrainerDao != null) {
            return personalTrainerDao;
        } else {
            synchronized(this) {
                if(personalTrainerDao == null) {
                    personalTrainerDao = new PersonalTrainerDaoImpl(this);
                }
                return personalTrainerDao;
            }
        }
    }

    /**
     * Builds a PersonalTrainerDaoImpl2 on first use, independent of the other trainer DAO.
     */
    @Override
    public final PersonalTrainerDao2 getPersonalTrainerDao2() {
        if (personalTrainerDao2 != null) {
            return personalTrainerDao2;
        } else {
            synchronized(this) {
                if(personalTrainerDao2 == null) {
                    personalTrainerDao2 = new PersonalTrainerDaoImpl2(this);
                }
                return personalTrainerDao2;
            }
        }
    }

    /**
     * Returns the shared PriceDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final PriceDao getPriceDao() {
        if (priceDao != null) {
            return priceDao;
        } else {
            synchronized(this) {
                if(priceDao == null) {
                    priceDao = new PriceDaoImpl(this);
                }
                return priceDao;
            }
        }
    }

    /**
     * Builds a PtScheduleDaoImpl and returns it as PTScheduleDao.
     */
    @Override
    public final PTScheduleDao getPTScheduleDao() {
        if (ptScheduleDao != null) {
            return ptScheduleDao;
        } else {
            synchronized(this) {
                if(ptScheduleDao == null) {
                    ptScheduleDao = new PtScheduleDaoImpl(this);
                }
                return ptScheduleDao;
            }
        }
    }

    /**
     * Returns the shared PtUpdateDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final PtUpdateDao getPtUpdateDao() {
        if (ptUpdateDao != null) {
            return ptUpdateDao;
        } else {
            synchronized(this) {
                if(ptUpdateDao == null) {
                    ptUpdateDao = new PtUpdateDaoImpl(this);
                }
                return ptUpdateDao;
            }
        }
    }

    /**
     * Returns the shared SyncCalEventDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final SyncCalEventDao getSyncCalEventDao() {
        if (syncCalEventDao != null) {
            return syncCalEventDao;
        } else {
            synchronized(this) {
                if(syncCalEventDao == null) {
                    syncCalEventDao = new SyncCalEventDaoImpl(this);
                }
                return syncCalEventDao;
            }
        }
    }

    /**
     * Returns the shared TrainerInfoDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final TrainerInfoDao getTrainerInfoDao() {
        if (trainerInfoDao != null) {
            return trainerInfoDao;
        } else {
            synchronized(this) {
                if(trainerInfoDao == null) {
                    trainerInfoDao = new TrainerInfoDaoImpl(this);
                }
                return trainerInfoDao;
            }
        }
    }

    /**
     * Returns the shared UnreadMessageDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final UnreadMessageDao getUnreadMessageDao() {
        if (unreadMessageDao != null) {
            return unreadMessageDao;
        } else {
            synchronized(this) {
                if(unreadMessageDao == null) {
                    unreadMessageDao = new UnreadMessageDaoImpl(this);
                }
                return unreadMessageDao;
            }
        }
    }

    /**
     * Returns the shared UnreadPtUpdateDaoImpl, separate from the PtUpdate DAO instance.
     */
    @Override
    public final UnreadPtUpdateDao getUnreadPtUpdateDao() {
        if (unreadPtUpdateDao != null) {
            return unreadPtUpdateDao;
        } else {
            synchronized(this) {
                if(unreadPtUpdateDao == null) {
                    unreadPtUpdateDao = new UnreadPtUpdateDaoImpl(this);
                }
                return unreadPtUpdateDao;
            }
        }
    }

    /**
     * Builds an UpcomingPTEnrolDaoImpl and returns it as UpcomingPtEnrolDao.
     */
    @Override
    public final UpcomingPtEnrolDao getUpcomingPtEnrolDao() {
        if (upcomingPtEnrolDao != null) {
            return upcomingPtEnrolDao;
        } else {
            synchronized(this) {
                if(upcomingPtEnrolDao == null) {
                    upcomingPtEnrolDao = new UpcomingPTEnrolDaoImpl(this);
                }
                return upcomingPtEnrolDao;
            }
        }
    }

    /**
     * Returns the shared UpcomingWorkoutDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final UpcomingWorkoutDao getUpcomingWorkoutDao() {
        if (upcomingWorkoutDao != null) {
            return upcomingWorkoutDao;
        } else {
            synchronized(this) {
                if(upcomingWorkoutDao == null) {
                    upcomingWorkoutDao = new UpcomingWorkoutDaoImpl(this);
                }
                return upcomingWorkoutDao;
            }
        }
    }

    /**
     * Returns the shared UserPassDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final UserPassDao getUserPassDao() {
        if (userPassDao != null) {
            return userPassDao;
        } else {
            synchronized(this) {
                if(userPassDao == null) {
                    userPassDao = new UserPassDaoImpl(this);
                }
                return userPassDao;
            }
        }
    }

    /**
     * Returns the shared VisitHistoryDaoImpl, creating it under the lock on first use.
     */
    @Override
    public final VisitHistoryDao getVisitHistoryDao() {
        if (visitHistoryDao != null) {
            return visitHistoryDao;
        } else {
            synchronized(this) {
                if(visitHistoryDao == null) {
                    visitHistoryDao = new VisitHistoryDaoImpl(this);
                }
                return visitHistoryDao;
            }
        }
    }

    /**
     * Returns the shared WorkoutDaoImpl, separate from the instance behind getUpcomingWorkoutDao.
     */
    @Override
    public final WorkoutDao getWorkoutDao() {
        if (workoutDao != null) {
            return workoutDao;
        } else {
            synchronized(this) {
                if(workoutDao == null) {
                    workoutDao = new WorkoutDaoImpl(this);
                }
                return workoutDao;
            }
        }
    }
}
