/*
 * Builds a new MeRepository each time get() is called, from twenty injected providers: the auth
 * token store, the API service, seventeen DAOs and the DataManager. The constructor only stores
 * the providers and resolves none of them. get() resolves every provider once and passes the
 * results by position to the MeRepository constructor. The class implements the raw Provider type,
 * so callers receive an Object and must cast it. Whether DAO instances are shared between
 * repositories depends on the providers handed in, not on this class.
 */
package app.repository;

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
import javax.inject.Provider;

public final class AppComponentProvider implements javax.inject.Provider {
  /**
   * Each field holds one dependency's provider, left unresolved so that every get() asks it for an
   * instance at that moment.
   */
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ExerciseStatsDao> exerciseStatsDaoProvider;

  public final Provider<NotificationSettingsDao> notificationSettingsDaoProvider;

  public final Provider<ChatDao> chatDaoProvider;

  public final Provider<VisitHistoryDao> visitHistoryDaoProvider;

  public final Provider<CourseDao> courseDaoProvider;

  public final Provider<ChatMessageDao> chatMessageDaoProvider;

  public final Provider<UpcomingWorkoutDao> upcomingWorkoutDaoProvider;

  public final Provider<WorkoutDao> workoutDaoProvider;

  public final Provider<UnreadPtUpdateDao> unreadPtUpdateDaoProvider;

  public final Provider<PtUpdateDao> ptUpdateDaoProvider;

  public final Provider<UserPassDao> userPassDaoProvider;

  public final Provider<UnreadMessageDao> unreadMessageDaoProvider;

  public final Provider<MyPtScheduleDao> myPtScheduleDaoProvider;

  public final Provider<MyPtDao> myPtDaoProvider;

  public final Provider<EnrolPaymentDao> enrolPaymentDaoProvider;

  public final Provider<UpcomingPtEnrolDao> upcomingPtEnrolDaoProvider;

  public final Provider<MeDao> meDaoProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<AuthTokenStore> credentialsStorageProvider;

  /**
   * Parameters come in the order MeRepository's constructor expects, which is the reverse of the
   * field declaration order. Wiring code must pass them in exactly this order.
   */
  public AppComponentProvider(Provider<AuthTokenStore> credentialsStorageProvider,
      Provider<ApiService> apiServiceProvider, Provider<MeDao> meDaoProvider,
      Provider<UpcomingPtEnrolDao> upcomingPtEnrolDaoProvider,
      Provider<EnrolPaymentDao> enrolPaymentDaoProvider, Provider<MyPtDao> myPtDaoProvider,
      Provider<MyPtScheduleDao> myPtScheduleDaoProvider,
      Provider<UnreadMessageDao> unreadMessageDaoProvider,
      Provider<UserPassDao> userPassDaoProvider, Provider<PtUpdateDao> ptUpdateDaoProvider,
      Provider<UnreadPtUpdateDao> unreadPtUpdateDaoProvider,
      Provider<WorkoutDao> workoutDaoProvider,
      Provider<UpcomingWorkoutDao> upcomingWorkoutDaoProvider,
      Provider<ChatMessageDao> chatMessageDaoProvider, Provider<CourseDao> courseDaoProvider,
      Provider<VisitHistoryDao> visitHistoryDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<NotificationSettingsDao> notificationSettingsDaoProvider,
      Provider<ExerciseStatsDao> exerciseStatsDaoProvider,
      Provider<DataManager> dataManagerProvider) {
    super();
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.meDaoProvider = meDaoProvider;
    this.upcomingPtEnrolDaoProvider = upcomingPtEnrolDaoProvider;
    this.enrolPaymentDaoProvider = enrolPaymentDaoProvider;
    this.myPtDaoProvider = myPtDaoProvider;
    this.myPtScheduleDaoProvider = myPtScheduleDaoProvider;
    this.unreadMessageDaoProvider = unreadMessageDaoProvider;
    this.userPassDaoProvider = userPassDaoProvider;
    this.ptUpdateDaoProvider = ptUpdateDaoProvider;
    this.unreadPtUpdateDaoProvider = unreadPtUpdateDaoProvider;
    this.workoutDaoProvider = workoutDaoProvider;
    this.upcomingWorkoutDaoProvider = upcomingWorkoutDaoProvider;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.courseDaoProvider = courseDaoProvider;
    this.visitHistoryDaoProvider = visitHistoryDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.notificationSettingsDaoProvider = notificationSettingsDaoProvider;
    this.exerciseStatsDaoProvider = exerciseStatsDaoProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Calls each provider's get() in argument order and returns a fresh MeRepository on every call,
   * with no caching here. If any provider throws, the exception propagates and no repository is
   * built.
   */
  @Override public Object get() {
    return new MeRepository(credentialsStorageProvider.get(), apiServiceProvider.get(),
        meDaoProvider.get(), upcomingPtEnrolDaoProvider.get(), enrolPaymentDaoProvider.get(),
        myPtDaoProvider.get(), myPtScheduleDaoProvider.get(), unreadMessageDaoProvider.get(),
        userPassDaoProvider.get(), ptUpdateDaoProvider.get(), unreadPtUpdateDaoProvider.get(),
        workoutDaoProvider.get(), upcomingWorkoutDaoProvider.get(),
        chatMessageDaoProvider.get(), courseDaoProvider.get(), visitHistoryDaoProvider.get(),
        chatDaoProvider.get(), notificationSettingsDaoProvider.get(),
        exerciseStatsDaoProvider.get(), dataManagerProvider.get());
  }
}
