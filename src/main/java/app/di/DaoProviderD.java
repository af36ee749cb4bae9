/*
 * Returns one of four DAOs from the database supplied by the upstream provider, picked by
 * caseIndex: 0 gives EnrolPaymentDao, 1 NotificationSettingsDao, 2 TrainerInfoDao and any other
 * value WorkoutDao. Each branch fetches the database, requires a non-null module, checks the
 * database parameter, calls the matching getter and refuses a null DAO. No result is kept, so
 * every get() goes back to the upstream provider and the getter.
 */
package app.di;

import java.util.Objects;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import app.dao.EnrolPaymentDao;
import app.dao.NotificationSettingsDao;
import app.dao.TrainerInfoDao;
import app.dao.WorkoutDao;

import kotlin.jvm.internal.Intrinsics;

public final class DaoProviderD implements javax.inject.Provider {
    /**
     * Fixed at construction; for example 1 returns NotificationSettingsDao, while 3, 10 or -2 all
     * return WorkoutDao.
     */
    public final int caseIndex;
    public final AppModule module;
    /**
     * Must yield a JalvovelDatabase for every index; any other type throws ClassCastException at
     * the cast in get().
     */
    public final javax.inject.Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                // The module check follows the upstream call, so with a null module the database
                // is fetched before NullPointerException is thrown.
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(jalvovelDatabase, "db");
                EnrolPaymentDao enrolPaymentDao = jalvovelDatabase.getEnrolPaymentDao();
                // A null DAO throws NullPointerException with this message rather than being
                // returned.
                Objects.requireNonNull(
                    enrolPaymentDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return enrolPaymentDao;
            case 1:
                AppModule appModule2 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(jalvovelDatabase2, "db");
                NotificationSettingsDao notificationSettingsDao = jalvovelDatabase2.getNotificationSettingsDao();
                Objects.requireNonNull(
                    notificationSettingsDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return notificationSettingsDao;
            case 2:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase3 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(jalvovelDatabase3, "db");
                TrainerInfoDao trainerInfoDao = jalvovelDatabase3.getTrainerInfoDao();
                Objects.requireNonNull(
                    trainerInfoDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return trainerInfoDao;
            default:
                AppModule appModule4 = this.module;
                JalvovelDatabase jalvovelDatabase4 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule4);
                Intrinsics.checkNotNullParameter(jalvovelDatabase4, "db");
                WorkoutDao workoutDao = jalvovelDatabase4.getWorkoutDao();
                Objects.requireNonNull(
                    workoutDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return workoutDao;
        }
    }

    public DaoProviderD(AppModule appModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
