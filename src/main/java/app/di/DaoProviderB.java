/*
 * Returns one of four DAOs from the database supplied by the upstream provider, picked by
 * caseIndex: 0 gives ChatMessageDao, 1 MyPtScheduleDao, 2 PtUpdateDao and any other value
 * VisitHistoryDao. Every branch follows the same steps: fetch the database, require a non-null
 * module, check the database, call the DAO getter and reject a null result. Nothing is cached
 * here, so each get() repeats the upstream call and the getter.
 */
package app.di;

import java.util.Objects;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import app.dao.ChatMessageDao;
import app.dao.MyPtScheduleDao;
import app.dao.PtUpdateDao;
import app.dao.VisitHistoryDao;

import kotlin.jvm.internal.Intrinsics;

public final class DaoProviderB implements javax.inject.Provider {
    /**
     * Fixed at construction; for example 2 returns PtUpdateDao, while 3, 9 or a negative value all
     * return VisitHistoryDao.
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
                // The upstream get() is called before the module null check, so a null module
                // still triggers the upstream call before the NullPointerException.
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(jalvovelDatabase, "db");
                ChatMessageDao chatMessageDao = jalvovelDatabase.getChatMessageDao();
                // Rejects a null DAO with a NullPointerException carrying this message instead of
                // returning null to the caller.
                Objects.requireNonNull(
                    chatMessageDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return chatMessageDao;
            case 1:
                AppModule appModule2 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(jalvovelDatabase2, "db");
                MyPtScheduleDao myPtScheduleDao = jalvovelDatabase2.getMyPtScheduleDao();
                Objects.requireNonNull(
                    myPtScheduleDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return myPtScheduleDao;
            case 2:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase3 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(jalvovelDatabase3, "db");
                PtUpdateDao ptUpdateDao = jalvovelDatabase3.getPtUpdateDao();
                Objects.requireNonNull(
                    ptUpdateDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return ptUpdateDao;
            default:
                AppModule appModule4 = this.module;
                JalvovelDatabase jalvovelDatabase4 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule4);
                Intrinsics.checkNotNullParameter(jalvovelDatabase4, "db");
                VisitHistoryDao visitHistoryDao = jalvovelDatabase4.getVisitHistoryDao();
                Objects.requireNonNull(
                    visitHistoryDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return visitHistoryDao;
        }
    }

    public DaoProviderB(AppModule appModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
