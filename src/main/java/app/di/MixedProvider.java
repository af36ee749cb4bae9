/*
 * Builds one of four objects chosen by caseIndex: SyncCalEventDao for 0, a FormatUtil for 1,
 * PersonalTrainerDao2 for 2 and UpcomingPtEnrolDao for any other index. The DAO branches fetch the
 * database from the upstream provider and return a getter result that must not be null. The
 * FormatUtil branch builds a new instance from the Context on each call. Every branch fetches its
 * input before checking the module for null.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import app.dao.PersonalTrainerDao2;
import app.dao.SyncCalEventDao;
import app.dao.UpcomingPtEnrolDao;
import app.util.FormatUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * The provider's type depends on caseIndex: a Context for case 1 and a JalvovelDatabase for all
 * other cases.
 */
public final class MixedProvider implements javax.inject.Provider {
    /**
     * Index 1 alone switches the expected input to a Context; for example index 3 or 8 both return
     * UpcomingPtEnrolDao.
     */
    public final int caseIndex;
    public final AppModule module;
    public final javax.inject.Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(jalvovelDatabase, "db");
                SyncCalEventDao syncCalEventDao = jalvovelDatabase.getSyncCalEventDao();
                // A null DAO throws NullPointerException with this message.
                Objects.requireNonNull(
                    syncCalEventDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return syncCalEventDao;
            case 1:
                AppModule appModule2 = this.module;
                // A JalvovelDatabase handed to this branch would throw ClassCastException here, as
                // would a Context reaching any of the other branches.
                Context context = (Context) provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(context, "context");
                // Unlike the DAO branches, no check on the result is needed, because a constructor
                // call never yields null.
                return new FormatUtil(context);
            case 2:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(jalvovelDatabase2, "db");
                PersonalTrainerDao2 personalTrainerDao2 = jalvovelDatabase2.getPersonalTrainerDao2();
                Objects.requireNonNull(
                    personalTrainerDao2,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return personalTrainerDao2;
            default:
                AppModule appModule4 = this.module;
                JalvovelDatabase jalvovelDatabase3 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule4);
                Intrinsics.checkNotNullParameter(jalvovelDatabase3, "db");
                UpcomingPtEnrolDao upcomingPtEnrolDao = jalvovelDatabase3.getUpcomingPtEnrolDao();
                Objects.requireNonNull(
                    upcomingPtEnrolDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return upcomingPtEnrolDao;
        }
    }

    public MixedProvider(AppModule appModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
