/*
 * Returns one of three DAOs from a JalvovelDatabase obtained through the upstream provider, with
 * caseIndex choosing the getter: 0 gives CourseDao, 1 PTScheduleDao and any other value
 * UnreadMessageDao. Each branch fetches the database first, then checks the module and the
 * database for null, calls the getter and rejects a null DAO. The result is not stored, so
 * repeated get() calls repeat every step.
 */
package app.di;

import java.util.Objects;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import app.dao.CourseDao;
import app.dao.PTScheduleDao;
import app.dao.UnreadMessageDao;

import kotlin.jvm.internal.Intrinsics;

public final class DaoProviderC implements javax.inject.Provider {
    /**
     * Only 0 and 1 have their own branches; for example 2 and 5 both yield UnreadMessageDao.
     */
    public final int caseIndex;
    public final AppModule module;
    public final javax.inject.Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                // The provider must yield a JalvovelDatabase for all cases; another type fails the
                // cast.
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                // Runs after the upstream call, so with a null module the database is still
                // fetched and the call then throws NullPointerException.
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(jalvovelDatabase, "db");
                CourseDao courseDao = jalvovelDatabase.getCourseDao();
                // A null from the getter throws NullPointerException with this message instead of
                // being returned.
                Objects.requireNonNull(
                    courseDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return courseDao;
            case 1:
                AppModule appModule2 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(jalvovelDatabase2, "db");
                PTScheduleDao ptScheduleDao = jalvovelDatabase2.getPtScheduleDao();
                Objects.requireNonNull(
                    ptScheduleDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return ptScheduleDao;
            default:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase3 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(jalvovelDatabase3, "db");
                UnreadMessageDao unreadMessageDao = jalvovelDatabase3.getUnreadMessageDao();
                Objects.requireNonNull(
                    unreadMessageDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return unreadMessageDao;
        }
    }

    public DaoProviderC(AppModule appModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
