package app.repository;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import data.api.ApiConfig;
import data.api.ApiService;
import data.api.SessionHolder;
import net.jalvovel.jalvovel.db.JalvovelDatabase;
import stubs.server.StubServer;

/**
 * The data layer as the app joins it (token store, Retrofit ApiService with the auth interceptor,
 * TokenManager, DataManager on a same-thread executor, the Room database, MeRepository), talking
 * to the stand-in server on 127.0.0.1 through the base-URL setting.
 */
final class StubBackend {
    /**
     * Port 0 lets start() pick a free port. start() returns the value put into ApiConfig.PROPERTY.
     */
    final StubServer server = new StubServer(0);
    final Context context = RuntimeEnvironment.getApplication();
    final AuthTokenStore store = new AuthTokenStore(context);
    final ApiService api;
    final TokenManager tokenManager;
    final DataManager dataManager;
    /**
     * Each backend gets its own database, which close() shuts.
     */
    final JalvovelDatabase db = JalvovelDatabase.create(context);
    final MeRepository meRepository;

    StubBackend() throws Exception {
        // The property must be set before createApiService so that the service reaches this
        // server.
        System.setProperty(ApiConfig.PROPERTY, server.start());
        api = ApiConfig.createApiService(new SessionHolder(store));
        tokenManager = new TokenManager(store, api);
        // Same-thread executor, so DataManager work has finished when a call returns.
        dataManager = new DataManager(context, tokenManager, Runnable::run);
        meRepository = new MeRepository(store, api, db.getMeDao(), db.getUpcomingPtEnrolDao(), db.getEnrolPaymentDao(),
                db.getMyPtDao(), db.getMyPtScheduleDao(), db.getUnreadMessageDao(), db.getUserPassDao(), db.getPtUpdateDao(),
                db.getUnreadPtUpdateDao(), db.getWorkoutDao(), db.getUpcomingWorkoutDao(), db.getChatMessageDao(),
                db.getCourseDao(), db.getVisitHistoryDao(), db.getChatDao(), db.getNotificationSettingsDao(),
                db.getExerciseStatsDao(), dataManager);
    }

    /** Signs in through TokenManager.login and waits for its answer. */
    DataManagerTest.Recorder<StatefulData<Boolean>> login(String email, String password) throws InterruptedException {
        DataManagerTest.Recorder<StatefulData<Boolean>> result = new DataManagerTest.Recorder<>();
        tokenManager.login(result, email, password);
        // Waits up to 10 s for two values, sending and then the result. After the deadline it
        // returns anyway, and callers assert on whatever arrived.
        long deadline = System.currentTimeMillis() + 10000;
        while (result.values.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return result;
    }

    void close() {
        db.close();
        server.stop();
        // Cleared so later tests do not pick up the address of a stopped server.
        System.clearProperty(ApiConfig.PROPERTY);
    }
}
