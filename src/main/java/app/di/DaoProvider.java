/*
 * Supplies one of four database DAOs or a TrainersViewModel, selected by caseIndex. The
 * three-argument constructor stores the module in argument and takes an index for the DAO cases,
 * where the upstream provider must yield a JalvovelDatabase. The two-argument constructor fixes
 * index 4 and stores a second provider in argument, so get() reaches the default branch and builds
 * the view model from two upstream providers. Each get() asks its upstream providers again and
 * returns the built object without keeping it.
 */
package app.di;

import java.util.Objects;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import app.dao.ChatDao;
import app.dao.MyPtDao;
import app.dao.PriceDao;
import app.dao.UserPassDao;
import app.repository.MeRepository;
import app.repository.PersonalTrainerRepository;
import app.trainers.TrainersViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DaoProvider implements javax.inject.Provider {
    public final int caseIndex;
    /**
     * Holds either the AppModule or a second provider, depending on which constructor ran; get()
     * casts it to whatever its branch needs.
     */
    public final Object argument;
    public final javax.inject.Provider provider;

    public DaoProvider(javax.inject.Provider provider, javax.inject.Provider provider2) {
        // Index 4 lies outside the DAO cases 0 to 3, so every get() on an instance built here
        // takes the default branch.
        this.caseIndex = 4;
        this.provider = provider;
        this.argument = provider2;
    }

    /**
     * Callers must pass 0 to 3 here: any other index reaches the default branch, which casts the
     * AppModule held in argument to a provider and throws ClassCastException.
     */
    public DaoProvider(AppModule module, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.argument = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = (AppModule) argument;
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(jalvovelDatabase, "db");
                ChatDao chatDao = jalvovelDatabase.getChatDao();
                Objects.requireNonNull(
                    chatDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return chatDao;
            case 1:
                AppModule appModule2 = (AppModule) argument;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(jalvovelDatabase2, "db");
                MyPtDao myPtDao = jalvovelDatabase2.getMyPtDao();
                Objects.requireNonNull(
                    myPtDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return myPtDao;
            case 2:
                AppModule appModule3 = (AppModule) argument;
                JalvovelDatabase jalvovelDatabase3 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(jalvovelDatabase3, "db");
                PriceDao priceDao = jalvovelDatabase3.getPriceDao();
                Objects.requireNonNull(
                    priceDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return priceDao;
            case 3:
                AppModule appModule4 = (AppModule) argument;
                JalvovelDatabase jalvovelDatabase4 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule4);
                Intrinsics.checkNotNullParameter(jalvovelDatabase4, "db");
                UserPassDao userPassDao = jalvovelDatabase4.getUserPassDao();
                Objects.requireNonNull(
                    userPassDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return userPassDao;
            default:
                // Java evaluates arguments left to right, so the trainer repository is fetched
                // before the MeRepository provider is asked.
                return new TrainersViewModel(
                    (PersonalTrainerRepository) provider.get(),
                    (MeRepository) ((javax.inject.Provider) argument).get()
                );
        }
    }
}
