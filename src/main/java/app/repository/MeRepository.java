/*
 * Keeps the signed-in user's profile in local tables and refreshes it from the server through the
 * DataManager. fetchMe gives DataManager.loadAndCache a call object with four parts: load rebuilds
 * a MeResponse from the tables via buildMeResponse, execute asks apiService.getMe, save wipes the
 * profile tables with clearUserData and writes the response back, and shouldRefresh compares the
 * time since lastRefreshTime with a 10-second timeout. lastRefreshTime is public and is also read
 * and written by NotificationSettingsSource, so either save keeps both caches fresh. clearAll
 * empties every table and resets the timestamp. The remaining methods forward to fetchMe or send
 * write requests through the same DataManager.
 */
package app.repository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ads.mediation.client.KotlinIntrinsics;
import app.dao.ChatDao;
import app.dao.ChatMessageDao;
import app.dao.CourseDao;
import app.dao.EnrolPaymentDao;
import app.dao.ExerciseStatsDao;
import app.dao.MeDao;
import app.dao.MyPtDao;
import app.dao.MyPtScheduleDao;
import app.dao.NotificationSettingsDao;
import app.dao.PtUpdateDao;
import app.dao.UnreadMessageDao;
import app.dao.UnreadPtUpdateDao;
import app.dao.UpcomingPtEnrolDao;
import app.dao.UpcomingWorkoutDao;
import app.dao.UserPassDao;
import app.dao.VisitHistoryDao;
import app.dao.WorkoutDao;
import data.api.ApiService;
import net.jalvovel.jalvovel.data.CalendarStats;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.MyPTResponse;
import net.jalvovel.jalvovel.entity.EnrolPayment;
import net.jalvovel.jalvovel.entity.ExerciseStats;
import net.jalvovel.jalvovel.entity.Me;
import net.jalvovel.jalvovel.entity.UnreadMessage;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.entity.UpcomingWorkout;
import network.ApiResponse;

public final class MeRepository {
    /**
     * Every dependency is a public field because the call objects built here, such as
     * NotificationSettingsSource, get this repository and read apiService, the DAOs and
     * lastRefreshTime from it directly.
     */
    public final AuthTokenStore credentialsStorage;
    public final ApiService apiService;
    public final MeDao meDao;
    public final UpcomingPtEnrolDao upcomingPtEnrolDao;
    public final EnrolPaymentDao enrolPaymentDao;
    public final MyPtDao myPtDao;
    public final MyPtScheduleDao myPtScheduleDao;
    public final UnreadMessageDao unreadMessageDao;
    public final UserPassDao userPassDao;
    public final PtUpdateDao ptUpdateDao;
    public final UnreadPtUpdateDao unreadPtUpdateDao;
    public final WorkoutDao workoutDao;
    public final UpcomingWorkoutDao upcomingWorkoutDao;
    public final ChatMessageDao chatMessageDao;
    public final CourseDao courseDao;
    public final VisitHistoryDao visitHistoryDao;
    public final ChatDao chatDao;
    public final NotificationSettingsDao nsDao;
    public final ExerciseStatsDao exerciseStatsDao;
    public final DataManager dataManager;
    /** The data manager, under the name screens run this repository's calls through. */
    public final DataManager requestRunner;
    /**
     * Same instance as dataManager, as are requestRunner and apiCaller; the constructor assigns
     * one object to all four names.
     */
    public final DataManager executor;
    public final DataManager apiCaller;

    public MeRepository(
        AuthTokenStore credentialsStorage,
        ApiService apiService,
        MeDao meDao,
        UpcomingPtEnrolDao upcomingPTEnrolDao,
        EnrolPaymentDao enrolPaymentDao,
        MyPtDao myPTDao,
        MyPtScheduleDao myPTScheduleDao,
        UnreadMessageDao unreadMessageDao,
        UserPassDao userPassDao,
        PtUpdateDao ptUpdateDao,
        UnreadPtUpdateDao unreadPtUpdateDao,
        WorkoutDao workoutDao,
        UpcomingWorkoutDao upcomingWorkoutDao,
        ChatMessageDao chatMessageDao,
        CourseDao courseDao,
        VisitHistoryDao visitHistoryDao,
        ChatDao chatDao,
        NotificationSettingsDao nsDao,
        ExerciseStatsDao exerciseStatsDao,
        DataManager dataManager
    ) {
        // Each argument goes through checkNotNullParameter under its own name before any field is
        // assigned.
        KotlinIntrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
        KotlinIntrinsics.checkNotNullParameter(meDao, "meDao");
        KotlinIntrinsics.checkNotNullParameter(upcomingPTEnrolDao, "upcomingPTEnrolDao");
        KotlinIntrinsics.checkNotNullParameter(enrolPaymentDao, "enrolPaymentDao");
        KotlinIntrinsics.checkNotNullParameter(myPTDao, "myPTDao");
        KotlinIntrinsics.checkNotNullParameter(myPTScheduleDao, "myPTScheduleDao");
        KotlinIntrinsics.checkNotNullParameter(unreadMessageDao, "unreadMessageDao");
        KotlinIntrinsics.checkNotNullParameter(userPassDao, "userPassDao");
        KotlinIntrinsics.checkNotNullParameter(ptUpdateDao, "ptUpdateDao");
        KotlinIntrinsics.checkNotNullParameter(unreadPtUpdateDao, "unreadPtUpdateDao");
        KotlinIntrinsics.checkNotNullParameter(workoutDao, "workoutDao");
        KotlinIntrinsics.checkNotNullParameter(upcomingWorkoutDao, "upcomingWorkoutDao");
        KotlinIntrinsics.checkNotNullParameter(chatMessageDao, "chatMessageDao");
        KotlinIntrinsics.checkNotNullParameter(courseDao, "courseDao");
        KotlinIntrinsics.checkNotNullParameter(visitHistoryDao, "visitHistoryDao");
        KotlinIntrinsics.checkNotNullParameter(chatDao, "chatDao");
        KotlinIntrinsics.checkNotNullParameter(nsDao, "nsDao");
        KotlinIntrinsics.checkNotNullParameter(exerciseStatsDao, "exerciseStatsDao");
        KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.credentialsStorage = credentialsStorage;
        this.apiService = apiService;
        this.meDao = meDao;
        this.upcomingPtEnrolDao = upcomingPTEnrolDao;
        this.enrolPaymentDao = enrolPaymentDao;
        this.myPtDao = myPTDao;
        this.myPtScheduleDao = myPTScheduleDao;
        this.unreadMessageDao = unreadMessageDao;
        this.userPassDao = userPassDao;
        this.ptUpdateDao = ptUpdateDao;
        this.unreadPtUpdateDao = unreadPtUpdateDao;
        this.workoutDao = workoutDao;
        this.upcomingWorkoutDao = upcomingWorkoutDao;
        this.chatMessageDao = chatMessageDao;
        this.courseDao = courseDao;
        this.visitHistoryDao = visitHistoryDao;
        this.chatDao = chatDao;
        this.nsDao = nsDao;
        this.exerciseStatsDao = exerciseStatsDao;
        this.dataManager = dataManager;
        this.requestRunner = dataManager;
        this.executor = dataManager;
        this.apiCaller = dataManager;
    }

    /**
     * When the profile (fetchMe) or the notification settings were last saved from the server.
     */
    public long lastRefreshTime;
    /**
     * Ten seconds. shouldRefresh here and in NotificationSettingsSource uses a strict
     * greater-than, so an age of exactly 10000 ms still counts as fresh.
     */
    public final long cacheTimeoutMs = 10000;

      /**
       * Empties the profile tables through clearUserData, then every other table this repository
       * holds, including passes, chats, courses, visits and notification settings. Resetting
       * lastRefreshTime makes the next shouldRefresh return true.
       */
      public final void clearAll() {
        clearUserData();
        userPassDao.deleteAll();
        ptUpdateDao.deleteAll();
        workoutDao.deleteAll();
        chatDao.deleteAll();
        chatMessageDao.deleteAll();
        courseDao.deleteAll();
        visitHistoryDao.deleteAll();
        nsDao.deleteAll();
        unreadPtUpdateDao.clear();
        // With the cache emptied, the next load asks the server.
        lastRefreshTime = 0;
     }

     /**
      * Clears exactly the tables that fetchMe's save writes. Because save calls this first, a list
      * missing from a response leaves its table empty rather than holding rows from an earlier
      * fetch.
      */
     public final void clearUserData() {
        meDao.clear();
        upcomingPtEnrolDao.clear();
        upcomingWorkoutDao.deleteAll();
        enrolPaymentDao.deleteAll();
        myPtScheduleDao.clear();
        unreadMessageDao.clear();
        myPtDao.clear();
        exerciseStatsDao.deleteAll();
     }

    /**
     * Returns null when no Me row is stored, which is the case before the first save and after a
     * clear. Otherwise it rejoins the child tables to their parents.
     */
    public final MeResponse buildMeResponse() {
    Me me = meDao.getMe();
    if (me == null) return null;

    // Upcoming enrols with payments
    List<UpcomingPTEnrol> ptenrols = upcomingPtEnrolDao.getAll();
    // save stores payments in their own table keyed by enrolId, so they are looked up per enrol
    // and set back on each enrol object.
    for (UpcomingPTEnrol enrol : ptenrols) {
        List<EnrolPayment> payments = enrolPaymentDao.getByEnrolId(enrol.getId());
        enrol.setPayments(payments);
    }

    // My PTs with schedules
    List<MyPTResponse> pts = new ArrayList<>();
    // The schedule is stored apart from the MyPT row and is joined back by the PT's id.
    for (net.jalvovel.jalvovel.entity.MyPT pt : myPtDao.getAll()) {
        pts.add(new MyPTResponse(pt.getId(), pt.getName(), pt.getPic(), myPtScheduleDao.getSchedules(pt.getId())));
    }

    // Unread messages
    List<UnreadMessage> unreadMsgs = unreadMessageDao.getAll();

    // Upcoming workouts
    List<net.jalvovel.jalvovel.entity.UpcomingWorkout> workouts = upcomingWorkoutDao.getAll();

    // Stats
    List<ExerciseStats> week = new ArrayList<>(), month = new ArrayList<>(), all = new ArrayList<>();
    // save stamps every stored stat with one of these three period strings. A row with any other
    // period is left out of all three lists.
    for (ExerciseStats s : exerciseStatsDao.getAll()) {
        switch (s.getPeriod()) {
            case "week": week.add(s); break;
            case "month": month.add(s); break;
            case "all": all.add(s); break;
        }
    }
    CalendarStats stats = new CalendarStats(week, month, all);

    return new MeResponse(
        me.getId(),
        me.getName(),
        me.getEmail(),
        me.getPhone(),
        me.getHasPassword(),
        ptenrols,
        pts,
        unreadMsgs,
        workouts,
        stats
    );
}

    /**
     * forceRefresh makes shouldRefresh return true regardless of age. Otherwise the result depends
     * on lastRefreshTime, which this call and NotificationSettingsSource both write.
     */
    public final void fetchMe(androidx.lifecycle.MutableLiveData<StatefulData<MeResponse>> liveData, boolean forceRefresh) {
        KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");
        DataManager.CacheableCall cacheableCall = new DataManager.CacheableCall() {
            @Override
            public boolean shouldRefresh() {
                if (forceRefresh) {
                    return true;
                }
                // If lastRefreshTime is 0, at start or after clearAll, the difference is the whole
                // current epoch millis, so it refreshes. If the last save was 4000 ms ago, 4000 >
                // 10000 is false and only the cache is used.
                long timeSinceLastRefresh = System.currentTimeMillis() - lastRefreshTime;
                return timeSinceLastRefresh > cacheTimeoutMs;
            }

            @Override
            public MeResponse load() {
                // This is null when no profile is cached.
                return buildMeResponse();
            }

            @Override
            public ApiResponse<MeResponse> execute() throws IOException {
                // The server gets seconds, not milliseconds; for example 12345 ms becomes 12 by
                // integer division.
                long ts = System.currentTimeMillis() / 1000;
                ApiResponse<MeResponse> executeAsync = apiService.getMe(ts).execute();
                KotlinIntrinsics.checkNotNullExpressionValue(executeAsync, "apiService.getMe(ts).execute()");
                return executeAsync;
            }

            @Override
            public void save(Object o) {
                // The parameter is an Object; anything other than a MeResponse throws
                // ClassCastException here.
                MeResponse response = (MeResponse) o;
                // Clear previous user data
                clearUserData();

                // Me
                meDao.insert(
                        new Me(
                                response.getId(),
                                response.getName(),
                                response.getEmail(),
                                response.getPhone(),
                                response.getHasPassword()
                        )
                );

                // With no stats in the response, the stats table stays empty because clearUserData
                // has already run.
                CalendarStats stats = response.getStats();
                if (stats != null) {

                    // Exercise stats → persisted separately
                    List<ExerciseStats> week = stats.getWeek();
                    if (week != null) {
                        // Tagging each row with its period is what lets buildMeResponse sort the
                        // rows back into week, month and all.
                        for (ExerciseStats s : week) s.setPeriod("week");
                        exerciseStatsDao.insertAll(week);
                    }

                    List<ExerciseStats> month = stats.getMonth();
                    if (month != null) {
                        for (ExerciseStats s : month) s.setPeriod("month");
                        exerciseStatsDao.insertAll(month);
                    }

                    List<ExerciseStats> all = stats.getAll();
                    if (all != null) {
                        for (ExerciseStats s : all) s.setPeriod("all");
                        exerciseStatsDao.insertAll(all);
                    }
                }

                // Upcoming PT enrols + payments
                List<UpcomingPTEnrol> enrols = response.getPtEnrols();
                if (enrols != null) {
                    // Enrols are inserted first. Each payment then gets its parent's id as
                    // enrolId, which is the key buildMeResponse reads through getByEnrolId.
                    upcomingPtEnrolDao.insert(enrols);
                    for (UpcomingPTEnrol e : enrols) {
                        List<EnrolPayment> payments = e.getPayments();
                        if (payments != null) {
                            for (EnrolPayment p : payments) p.setEnrolId(e.getId());
                            enrolPaymentDao.insertAll(payments);
                        }
                    }
                }

                List<MyPTResponse> pts = response.getMyPts();
                if (pts != null) {
                    for (MyPTResponse pt : pts) {
                        // The PT row holds only id, name and pic. Its schedule goes to
                        // myPtScheduleDao on the next line.
                        myPtDao.insert(
                                new net.jalvovel.jalvovel.entity.MyPT(
                                        pt.getId(),
                                        pt.getName(),
                                        pt.getPic()
                                )
                        );
                        myPtScheduleDao.insert(pt.getSchedule());
                    }
                }

                // Unread messages
                List<UnreadMessage> unread = response.getUnreadMessages();
                if (unread != null) {
                    unreadMessageDao.insert(unread);
                }

                // Upcoming workouts
                List<UpcomingWorkout> workouts = response.getWorkouts();
                if (workouts != null) {
                    upcomingWorkoutDao.insert(workouts);
                }
                // Stamped only after every write above, so the timeout counts from a completed
                // save. If a write throws first, the old time stays.
                lastRefreshTime = System.currentTimeMillis();
            }

        };

        dataManager.loadAndCache(liveData, cacheableCall);
    }

    // Members screens call.

    /** buildMeResponse */
    public final MeResponse getMe() {
        // Reads only the local tables, never the network.
        return buildMeResponse();
    }

    /** The profile: the cached one first, then the server's. */
    public final void loadProfile(androidx.lifecycle.MutableLiveData<StatefulData<MeResponse>> liveData, boolean forceRefresh) {
        // Forwards both arguments unchanged to fetchMe.
        fetchMe(liveData, forceRefresh);
    }

    /** Fetches the profile again and stores it; for screens that only need the cache brought up to date. */
    public final void refresh() {
        // The result goes to a new LiveData that nothing observes, so the only lasting effect is
        // the forced fetch and save.
        fetchMe(new androidx.lifecycle.MutableLiveData<>(), true);
    }

    public final void setMyPt(androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData, net.jalvovel.jalvovel.data.SetMyPtData data) {
        // The call gets this repository and the data; sendValidated posts the outcome to liveData.
        dataManager.sendValidated(liveData, new SetMyPtCall(this, data));
    }

    public final void updatePhone(String phone, androidx.lifecycle.MutableLiveData<StatefulDataWithError<net.jalvovel.jalvovel.data.StatusResponse>> liveData) {
        // SendPhoneCall takes the phone first and the repository second, the reverse of the order
        // SetMyPtCall uses.
        dataManager.sendData(liveData, new SendPhoneCall(phone, this));
    }

    /**
     * Hands the device's id and push token to the server (RegisterDeviceRequest), unless this
     * pair is the one stored as registered; the request stores the pair once the server accepts it.
     */
    public final void registerDevice(String id, String token) {
        // Reads from the credentials store's private SharedPreferences (mode 0). Before any pair
        // has been stored this is null, so the first call always goes on to register.
        String registered = credentialsStorage.context.getSharedPreferences(credentialsStorage.prefsName, 0)
                .getString(credentialsStorage.deviceRegisteredKey, null);
        // The stored value is id and token joined with nothing between them; for id "a1" and token
        // "t9" the compared string is "a1t9".
        if (KotlinIntrinsics.stringPlus(id, token).equals(registered)) {
            return;
        }
        // Also sends the device's default language code and time zone id.
        net.jalvovel.jalvovel.data.RegisterDeviceData data = new net.jalvovel.jalvovel.data.RegisterDeviceData(
                id, token, java.util.Locale.getDefault().getLanguage(), java.util.TimeZone.getDefault().getID());
        // The LiveData is not kept, so no caller sees the outcome. id and token are passed so the
        // request can record the pair.
        dataManager.sendValidated(new androidx.lifecycle.MutableLiveData<>(), new RegisterDeviceRequest(this, data, id, token));
    }
}
