/*
 * Builds and holds the app's shared object graph as a Dagger-style component. The constructor
 * calls initialize, which creates every provider once, in dependency order, from one AppModule. It
 * then gathers 21 view-model factories into a class-keyed table behind a single ViewModelFactory
 * provider. Each supported activity, fragment or service type gets a nested factory and injector
 * pair, and the injector copies values from the component's providers into public fields of its
 * target. buildActivityInjectorMap ties 33 target classes to their factory providers, and
 * createInjectorMap wraps that table in a DispatchingAndroidInjector, which inject stores on the
 * object it receives.
 */
package app.di;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import account.AccountFragment;
import data.api.ApiService;
import eb.PlacesRepository;
import trainerinfo.TrainerInfoViewModel;
import app.calendar.EditWorkoutViewModel;
import app.calendar.MyCalendarFragment;
import app.chat.list.ChatViewModel;
import app.chat.list.ScopedProvider;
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
import app.filters.PlacesViewModel;
import app.filters.ServiceFactory;
import app.dalnotro.DalnoTroFragment;
import app.dalnotro.DalnoTroViewModel;
import app.dalnotro.DalnoTroViewModelFactory;
import geo.GeoRepository;
import db.LoginPresenter;
import app.notification.listeners.NotificationSettingsViewModel;
import dashboard.PassesViewModel;
import registration.PersonalTrainerRepository;
import profile.EditProfileViewModel;
import info.PhotoFragment;
import info.PTInfoViewModel;
import info.PtScheduleManager;
import updates.PtUpdatesViewModel;
import app.ptupdates.PtUpdatesViewModelProvider;
import app.repository.AppComponentProvider;
import app.repository.AuthTokenStore;
import app.repository.ChatRepository;
import app.repository.ChatRepositoryProvider;
import app.repository.DataManager;
import app.repository.DataStoreFactory;
import app.repository.MeRepository;
import app.repository.PtUpdateRepository;
import app.repository.PtUpdateRepositoryFactory;
import app.repository.ServiceFactory2;
import app.repository.ServiceFactory3;
import app.repository.ServiceProvider;
import app.repository.TokenManager;
import app.repository.TrainerInfoRepositoryFactory;
import coursehistory.CourseHistoryViewModel;
import app.schedule.ViewModelProvider;
import app.invite.InviteCheckViewModel;
import app.invite.InviteCheckViewModelFactory;
import app.invite.SessionViewModelFactory;
import app.invite.SessionViewModel;
import forgotpassword.ForgotPasswordViewModel;
import app.settings.SimpleViewModelProvider;
import app.trainers.TrainersFragment;
import app.trainers.TrainersViewModel;
import visits.VisitHistoryViewModel;
import app.util.AppUtils;
import app.util.CalendarUtil;
import app.util.DialogUtil;
import app.util.FormatUtil;
import dashboard2.DashboardFragment;
import dashboard2.MainViewModel;
import dashboard2.MainViewModelFactory;
import net.jalvovel.jalvovel.db.JalvovelDatabase;
import net.jalvovel.jalvovel.push.JalvovelFirebaseMessagingService;
import net.jalvovel.jalvovel.ui.about.AboutActivity;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;
import net.jalvovel.jalvovel.ui.chat.ConversationsActivity;
import net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity;
import net.jalvovel.jalvovel.ui.filters.FiltersActivity;
import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.jalvovel.ui.invite.FillProfileActivity;
import net.jalvovel.jalvovel.ui.invite.UseInviteActivity;
import net.jalvovel.jalvovel.ui.login.LoginActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.FinishSocialSignupActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTPhotosActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.jalvovel.ui.register.RegisterActivity;
import net.jalvovel.jalvovel.ui.subscriptions_history.SubscriptionHistoryActivity;
import net.jalvovel.jalvovel.ui.trainers.TrainerInfoActivity;
import net.jalvovel.jalvovel.ui.visits_history.VisitsHistoryActivity;

/**
 * The component is itself an AndroidInjector. Its own inject does no per-screen work: it only
 * hands a dispatching injector to the object it is given, and that dispatcher later picks one of
 * the nested factories by the target's class.
 */
public final class AppComponent implements dagger.android.AndroidInjector {

    /**
     * All provider fields from here down to provideCalendarUtilProvider are assigned once, in
     * initialize, and read afterwards by the nested injectors. They are public and not final, so
     * code that reassigns one after construction changes what every later injection receives.
     */
    public javax.inject.Provider<Context> applicationProvider;
    public javax.inject.Provider<AuthTokenStore> authTokenStoreProvider;
    public javax.inject.Provider<ApiService> apiServiceProvider;
    public javax.inject.Provider<JalvovelDatabase> jalvovelDatabaseProvider;
    public javax.inject.Provider<MeDao> meDaoProvider;
    public javax.inject.Provider<UpcomingPtEnrolDao> upcomingPtEnrolDaoProvider;
    public javax.inject.Provider<EnrolPaymentDao> enrolPaymentDaoProvider;
    public javax.inject.Provider<MyPtDao> myPtDaoProvider;
    public javax.inject.Provider<MyPtScheduleDao> myPtScheduleDaoProvider;
    public javax.inject.Provider<UnreadMessageDao> unreadMessageDaoProvider;
    public javax.inject.Provider<UserPassDao> userPassDaoProvider;
    public javax.inject.Provider<PtUpdateDao> ptUpdateDaoProvider;
    public javax.inject.Provider<UnreadPtUpdateDao> unreadPtUpdateDaoProvider;
    public javax.inject.Provider<WorkoutDao> workoutDaoProvider;
    public javax.inject.Provider<UpcomingWorkoutDao> upcomingWorkoutDaoProvider;
    public javax.inject.Provider<ChatMessageDao> chatMessageDaoProvider;
    public javax.inject.Provider<CourseDao> courseDaoProvider;
    public javax.inject.Provider<VisitHistoryDao> visitHistoryDaoProvider;
    public javax.inject.Provider<ChatDao> chatDaoProvider;
    public javax.inject.Provider<NotificationSettingsDao> notificationSettingsDaoProvider;
    public javax.inject.Provider<ExerciseStatsDao> exerciseStatsDaoProvider;
    public javax.inject.Provider<TokenManager> tokenManagerProvider;
    /**
     * This single executor is shared by two consumers built in initialize: the DataManager
     * provider and the CalendarUtil provider.
     */
    public javax.inject.Provider<Executor> executorProvider;
    /**
     * Almost every repository and factory built in initialize takes this provider, so it must be
     * assigned before any of them. Because it is wrapped in DoubleCheck, all of them see one
     * DataManager.
     */
    public javax.inject.Provider<DataManager> dataManagerProvider;
    /**
     * Holds twenty providers, from the auth token store through the DAOs to the DataManager. Many
     * view-model factories below receive this object rather than the individual providers.
     */
    public AppComponentProvider appComponentProvider;
    /**
     * The fields from here to provideCalendarUtilProvider hold either view-model factories that
     * feed the class-keyed table or providers for helpers that the injectors read directly.
     */
    public SessionViewModelFactory providerFactory_Factory;
    public ServiceFactory serviceFactory_Factory;
    public SessionViewModelFactory providerFactory_Factory2;
    public ServiceFactory provideApiServiceProvider;
    public SimpleViewModelProvider simpleViewModelProvider_Factory;
    public javax.inject.Provider<PersonalTrainerDao> passesDaoProvider;
    public javax.inject.Provider<app.dao.PersonalTrainerDao2> trainersDaoProvider;
    public javax.inject.Provider<PTScheduleDao> ptScheduleDaoProvider;
    public javax.inject.Provider<PriceDao> priceDaoProvider;
    public javax.inject.Provider<FormatUtil> provideFormatUtilProvider;
    public javax.inject.Provider<AppUtils> provideAppUtilsProvider;
    public DataStoreFactory dataStoreFactory_Factory;
    public ServiceFactory3 serviceFactory3_Factory;
    public javax.inject.Provider<PtUpdateRepository> ptUpdateRepositoryProvider;
    public ServiceFactory2 serviceFactory2_Factory;
    public ServiceFactory2 serviceFactory2_Factory2;
    public MainViewModelFactory mainViewModelFactory_Factory;
    /**
     * Uses the two-argument DaoProvider constructor (data store factory plus
     * appComponentProvider), unlike the three-argument module form used for the DAO bindings. The
     * value is registered in the table for TrainersViewModel.
     */
    public DaoProvider daoProvider_Factory;
    /**
     * Typed with the fully qualified app.repository.ServiceFactory because the plain name
     * ServiceFactory in this file refers to the imported app.filters.ServiceFactory. The two are
     * different classes.
     */
    public app.repository.ServiceFactory repositoryFactory_Factory;
    public DalnoTroViewModelFactory dalnoTroViewModelFactory_Factory;
    public SimpleViewModelProvider simpleViewModelProvider_Factory2;
    public ServiceProvider serviceProvider_Factory;
    public SwitchingProvider moduleProvider_Factory;
    public ScopedProvider scopedProvider_Factory;
    public javax.inject.Provider<TrainerInfoDao> trainerInfoDaoProvider;
    public TrainerInfoRepositoryFactory trainerInfoRepositoryFactory_Factory;
    public ViewModelProvider viewModelProvider_Factory;
    /**
     * The value is registered in the table for InviteCheckViewModel, and passesRepositoryProvider
     * below is registered for NotificationSettingsViewModel. Both are InviteCheckViewModelFactory
     * instances, told apart only by their index.
     */
    public InviteCheckViewModelFactory passesRepository;
    public ServiceFactory serviceFactory_Factory2;
    public ServiceProvider viewModelProvider_Factory2;
    public javax.inject.Provider<ChatRepository> chatRepositoryProvider;
    public javax.inject.Provider<ChatViewModel> chatViewModelProvider;
    public javax.inject.Provider<GeoRepository> provideGeoRepositoryProvider;
    public ServiceFactory serviceFactory_Factory3;
    public PtUpdatesViewModelProvider ptUpdatesViewModelProvider_Factory;
    public ViewModelProvider viewModelProvider_Factory3;
    public ServiceFactory3 serviceFactory3_Factory2;
    public InviteCheckViewModelFactory passesRepositoryProvider;
    /**
     * Holds the class-keyed table of view-model factories built at the end of initialize. It is
     * read once, to build provideViewModelFactoryProvider.
     */
    public m9.c_2 mapFactoryMapOfClassOfAndProviderOfViewModelCreator;
    /**
     * The one ViewModelFactory provider read by nearly every injector. Because it is wrapped in
     * DoubleCheck, every screen receives the same factory object.
     */
    public javax.inject.Provider<ViewModelFactory> provideViewModelFactoryProvider;
    public javax.inject.Provider<DialogUtil> dialogHelperProvider;
    public javax.inject.Provider<com.squareup.picasso.Picasso> imageLoaderProvider;
    public javax.inject.Provider<SyncCalEventDao> syncCalEventDaoProvider;
    public javax.inject.Provider<CalendarUtil> provideCalendarUtilProvider;

    /**
     * Java runs instance field initializers, such as the injector factory providers declared
     * further down, before this body. Those objects are therefore created while every provider
     * field is still null, and initialize fills the provider fields afterwards.
     */
    public AppComponent(final AppModule appModule) {
        this.initialize(appModule);
    }

    // The trailing int argument of the module factories selects which binding they provide.
    private void initialize(final AppModule appModuleParam) {
        // The application context provider comes first because the auth token store, FormatUtil,
        // AppUtils, Picasso, DataManager and CalendarUtil providers all take it. DoubleCheck
        // caches the first value, so the same context instance is handed out afterwards.
        this.applicationProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(appModuleParam, 2));
        // The auth token store must exist before the API service, the token manager and
        // appComponentProvider, which all receive it.
        this.authTokenStoreProvider = dagger.internal.DoubleCheck.provider(new ApiModuleProvider(appModuleParam, this.applicationProvider, 1));
        // The same ApiModuleProvider class also yields the auth token store (index 1) and three
        // DAOs (indexes 2, 3 and 4), depending on what it is given. The class name alone says
        // nothing about the binding.
        this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new ApiModuleProvider(appModuleParam, this.authTokenStoreProvider, 0));
        // Every DAO provider below takes this database provider. Because it is wrapped in
        // DoubleCheck, all DAOs are obtained from one database instance per component.
        this.jalvovelDatabaseProvider = dagger.internal.DoubleCheck.provider(new SimpleViewModelProvider(appModuleParam, 2));
        // The DAO bindings are spread across NetworkHelperProvider, MixedProvider, DaoProvider,
        // DaoProviderB, DaoProviderC, DaoProviderD and ApiModuleProvider. Only the pair of class
        // and index identifies a binding, so copying a line and changing only the index selects a
        // different binding.
        this.meDaoProvider = dagger.internal.DoubleCheck.provider(new NetworkHelperProvider(appModuleParam, this.jalvovelDatabaseProvider, 0));
        this.upcomingPtEnrolDaoProvider = dagger.internal.DoubleCheck.provider(new MixedProvider(appModuleParam, this.jalvovelDatabaseProvider, 3));
        this.enrolPaymentDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderD(appModuleParam, this.jalvovelDatabaseProvider, 0));
        this.myPtDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(appModuleParam, this.jalvovelDatabaseProvider, 1));
        this.myPtScheduleDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderB(appModuleParam, this.jalvovelDatabaseProvider, 1));
        this.unreadMessageDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderC(appModuleParam, this.jalvovelDatabaseProvider, 2));
        this.userPassDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(appModuleParam, this.jalvovelDatabaseProvider, 3));
        this.ptUpdateDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderB(appModuleParam, this.jalvovelDatabaseProvider, 2));
        this.unreadPtUpdateDaoProvider = dagger.internal.DoubleCheck.provider(new ApiModuleProvider(appModuleParam, this.jalvovelDatabaseProvider, 4));
        this.workoutDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderD(appModuleParam, this.jalvovelDatabaseProvider, 3));
        this.upcomingWorkoutDaoProvider = dagger.internal.DoubleCheck.provider(new NetworkHelperProvider(appModuleParam, this.jalvovelDatabaseProvider, 2));
        this.chatMessageDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderB(appModuleParam, this.jalvovelDatabaseProvider, 0));
        this.courseDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderC(appModuleParam, this.jalvovelDatabaseProvider, 0));
        this.visitHistoryDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderB(appModuleParam, this.jalvovelDatabaseProvider, 3));
        this.chatDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(appModuleParam, this.jalvovelDatabaseProvider, 0));
        this.notificationSettingsDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderD(appModuleParam, this.jalvovelDatabaseProvider, 1));
        this.exerciseStatsDaoProvider = dagger.internal.DoubleCheck.provider(new ApiModuleProvider(appModuleParam, this.jalvovelDatabaseProvider, 2));
        // Needs both the auth token store and the API service, so it must follow both.
        // AccountFragment receives this token manager directly, and it is also passed to the
        // DataManager and to many view-model factories.
        this.tokenManagerProvider = dagger.internal.DoubleCheck.provider(new app.repository.ServiceFactory(this.authTokenStoreProvider, this.apiServiceProvider, 0));
        // SwitchingProvider appears three times with different inputs: here with the module and
        // index 2 for the executor, later with the visit-history service provider and index 1, and
        // with the view-model table and index 0.
        this.executorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appModuleParam, 2));
        // Combines the context, the token manager and the executor. The RepositoryProvider class
        // is reused below with index 0 for the CalendarUtil provider, which takes a different DAO
        // in the same argument position.
        this.dataManagerProvider = dagger.internal.DoubleCheck.provider(new RepositoryProvider(appModuleParam, this.applicationProvider, this.tokenManagerProvider, this.executorProvider, 1));
        // The twenty providers passed here match, position by position, the twenty values that
        // FirebaseServiceInjector uses to build a MeRepository. An edit to one list leaves the
        // other unchanged.
        this.appComponentProvider = new AppComponentProvider(this.authTokenStoreProvider, this.apiServiceProvider, this.meDaoProvider, this.upcomingPtEnrolDaoProvider, this.enrolPaymentDaoProvider, this.myPtDaoProvider, this.myPtScheduleDaoProvider, this.unreadMessageDaoProvider, this.userPassDaoProvider, this.ptUpdateDaoProvider, this.unreadPtUpdateDaoProvider, this.workoutDaoProvider, this.upcomingWorkoutDaoProvider, this.chatMessageDaoProvider, this.courseDaoProvider, this.visitHistoryDaoProvider, this.chatDaoProvider, this.notificationSettingsDaoProvider, this.exerciseStatsDaoProvider, this.dataManagerProvider);
        // The factories from here to the map builder are not passed through DoubleCheck.provider, unlike most
        // providers above. They are stored as built.
        this.providerFactory_Factory = new SessionViewModelFactory(this.appComponentProvider, this.tokenManagerProvider, 1);
        // Among app.filters.ServiceFactory instances, index 1 here is registered for
        // PlacesRepository and index 3 for PersonalTrainerRepository. Index 2 (PTInfoViewModel)
        // and index 0 (PlacesViewModel) take other inputs further down.
        this.serviceFactory_Factory = new ServiceFactory(this.appComponentProvider, this.tokenManagerProvider, 1);
        this.providerFactory_Factory2 = new SessionViewModelFactory(this.appComponentProvider, this.tokenManagerProvider, 0);
        this.provideApiServiceProvider = new ServiceFactory(this.appComponentProvider, this.tokenManagerProvider, 3);
        // SimpleViewModelProvider serves three roles depending on its arguments: the database
        // provider (module, 2), ForgotPasswordViewModel (appComponentProvider, 0) and
        // EditProfileViewModel (appComponentProvider, 1).
        this.simpleViewModelProvider_Factory = new SimpleViewModelProvider(this.appComponentProvider, 0);
        // These four DAOs are created only here, after appComponentProvider, because none of them
        // is part of that object. They feed the data store factory two lines below.
        this.passesDaoProvider = dagger.internal.DoubleCheck.provider(new ApiModuleProvider(appModuleParam, this.jalvovelDatabaseProvider, 3));
        this.trainersDaoProvider = dagger.internal.DoubleCheck.provider(new MixedProvider(appModuleParam, this.jalvovelDatabaseProvider, 2));
        this.ptScheduleDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderC(appModuleParam, this.jalvovelDatabaseProvider, 1));
        this.priceDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(appModuleParam, this.jalvovelDatabaseProvider, 2));
        // FormatUtil must be ready before the AppUtils provider, which takes it as its third
        // argument. The same FormatUtil instance therefore reaches screens both directly and
        // through AppUtils.
        this.provideFormatUtilProvider = dagger.internal.DoubleCheck.provider(new MixedProvider(appModuleParam, this.applicationProvider, 1));
        this.provideAppUtilsProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory2(appModuleParam, this.applicationProvider, this.provideFormatUtilProvider));
        // The data store factory is not wrapped in DoubleCheck, and the one object is passed to
        // six consumers: the main, trainers, DalnoTro, PT-info, PT-schedule and places view-model
        // factories.
        this.dataStoreFactory_Factory = new DataStoreFactory(this.apiServiceProvider, this.passesDaoProvider, this.trainersDaoProvider, this.ptScheduleDaoProvider, this.priceDaoProvider, this.provideAppUtilsProvider, this.dataManagerProvider);
        // Index 0 wraps the user-pass DAO. This factory feeds both the main view-model factory
        // and, through scopedProvider_Factory, the PassesViewModel entry.
        this.serviceFactory3_Factory = new ServiceFactory3(this.apiServiceProvider, this.userPassDaoProvider, this.dataManagerProvider, 0);
        // Wrapped in DoubleCheck, so the main view-model factory and the PT-updates view-model
        // factory share one repository instance and therefore see the same update data.
        this.ptUpdateRepositoryProvider = dagger.internal.DoubleCheck.provider(new PtUpdateRepositoryFactory(this.apiServiceProvider, this.ptUpdateDaoProvider, this.unreadPtUpdateDaoProvider, this.dataManagerProvider));
        // The course variant (index 0) feeds the main factory and the CourseHistoryViewModel
        // entry. The workout variant (index 1) on the next line feeds the main factory and the
        // EditWorkoutViewModel entry.
        this.serviceFactory2_Factory = new ServiceFactory2(this.apiServiceProvider, this.courseDaoProvider, this.dataManagerProvider, 0);
        this.serviceFactory2_Factory2 = new ServiceFactory2(this.apiServiceProvider, this.workoutDaoProvider, this.dataManagerProvider, 1);
        // Takes seven dependencies, so it must be built after all of them: the data store factory,
        // both ServiceFactory2 variants, the passes factory and the PT-update repository.
        this.mainViewModelFactory_Factory = new MainViewModelFactory(this.appComponentProvider, this.tokenManagerProvider, this.dataStoreFactory_Factory, this.serviceFactory3_Factory, this.ptUpdateRepositoryProvider, this.serviceFactory2_Factory, this.serviceFactory2_Factory2);
        this.daoProvider_Factory = new DaoProvider(this.dataStoreFactory_Factory, this.appComponentProvider);
        this.repositoryFactory_Factory = new app.repository.ServiceFactory(this.apiServiceProvider, this.dataManagerProvider, 1);
        // Needs both the repository factory built on the line above and the shared data store
        // factory, so this line cannot move above either of them.
        this.dalnoTroViewModelFactory_Factory = new DalnoTroViewModelFactory(this.repositoryFactory_Factory, this.dataStoreFactory_Factory, this.appComponentProvider, this.tokenManagerProvider);
        this.simpleViewModelProvider_Factory2 = new SimpleViewModelProvider(this.appComponentProvider, 1);
        // Wraps the visit-history DAO. The SwitchingProvider on the next line wraps this object
        // again, and that wrapper, not this one, is registered for VisitHistoryViewModel.
        this.serviceProvider_Factory = new ServiceProvider(this.apiServiceProvider, this.visitHistoryDaoProvider, this.dataManagerProvider, 0);
        this.moduleProvider_Factory = new SwitchingProvider(this.serviceProvider_Factory, 1);
        // ScopedProvider is reused with different inputs: the context (module, 2), this passes
        // entry (serviceFactory3_Factory, 1) and the ChatViewModel (chat repository, 0).
        this.scopedProvider_Factory = new ScopedProvider(this.serviceFactory3_Factory, 1);
        // The trainer-info DAO is created late because only the trainer-info repository factory
        // uses it. That repository factory in turn feeds the TrainerInfoViewModel entry through
        // ViewModelProvider index 1.
        this.trainerInfoDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProviderD(appModuleParam, this.jalvovelDatabaseProvider, 2));
        this.trainerInfoRepositoryFactory_Factory = new TrainerInfoRepositoryFactory(this.apiServiceProvider, this.trainerInfoDaoProvider, this.dataManagerProvider);
        this.viewModelProvider_Factory = new ViewModelProvider(this.trainerInfoRepositoryFactory_Factory, 1);
        this.passesRepository = new InviteCheckViewModelFactory(this.appComponentProvider, 0);
        // Index 2 pairs the shared data store factory with the token manager for the
        // PTInfoViewModel entry, while the ServiceProvider on the next line adds
        // appComponentProvider for the PtScheduleManager entry.
        this.serviceFactory_Factory2 = new ServiceFactory(this.dataStoreFactory_Factory, this.tokenManagerProvider, 2);
        this.viewModelProvider_Factory2 = new ServiceProvider(this.dataStoreFactory_Factory, this.appComponentProvider, this.tokenManagerProvider, 1);
        // Needs the chat, chat-message and unread-message DAOs plus the API service and
        // DataManager. It is wrapped in DoubleCheck so that one repository backs all chat screens.
        this.chatRepositoryProvider = dagger.internal.DoubleCheck.provider(new ChatRepositoryProvider(this.apiServiceProvider, this.chatDaoProvider, this.chatMessageDaoProvider, this.unreadMessageDaoProvider, this.dataManagerProvider));
        // Unlike the other entries in the view-model table, this provider is wrapped in
        // DoubleCheck, so each get returns the first ChatViewModel it created rather than a new
        // one.
        this.chatViewModelProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(this.chatRepositoryProvider, 0));
        // The geo repository is wrapped in DoubleCheck and then combined, on the next line, with
        // the shared data store factory into the PlacesViewModel entry.
        this.provideGeoRepositoryProvider = dagger.internal.DoubleCheck.provider(new app.repository.ServiceFactory(this.apiServiceProvider, this.dataManagerProvider, 2));
        this.serviceFactory_Factory3 = new ServiceFactory(this.provideGeoRepositoryProvider, this.dataStoreFactory_Factory, 0);
        this.ptUpdatesViewModelProvider_Factory = new PtUpdatesViewModelProvider(this.ptUpdateRepositoryProvider);
        this.viewModelProvider_Factory3 = new ViewModelProvider(this.serviceFactory2_Factory, 0);
        this.serviceFactory3_Factory2 = new ServiceFactory3(this.serviceFactory2_Factory2, this.appComponentProvider, this.tokenManagerProvider, 1);
        // Index 1 of InviteCheckViewModelFactory is the NotificationSettingsViewModel entry. It is
        // the last table input, so every value registered below already exists at this point.
        this.passesRepositoryProvider = new InviteCheckViewModelFactory(this.appComponentProvider, 1);

        // Collects 21 entries, each keyed by a distinct class. The value registered under a class
        // is what the ViewModelFactory will use for that class.
        m9.c_2.b_2 viewModelMapBuilder = new m9.c_2.b_2<>();
        // Each key is a class object and each value is one of the factory fields above.
        // Registering a second value under an existing key would place two entries for one class
        // in the builder.
        viewModelMapBuilder.a(LoginPresenter.class, this.providerFactory_Factory);
        viewModelMapBuilder.a(PlacesRepository.class, this.serviceFactory_Factory);
        viewModelMapBuilder.a(SessionViewModel.class, this.providerFactory_Factory2);
        viewModelMapBuilder.a(PersonalTrainerRepository.class, this.provideApiServiceProvider);
        viewModelMapBuilder.a(ForgotPasswordViewModel.class, this.simpleViewModelProvider_Factory);
        viewModelMapBuilder.a(MainViewModel.class, this.mainViewModelFactory_Factory);
        viewModelMapBuilder.a(TrainersViewModel.class, this.daoProvider_Factory);
        viewModelMapBuilder.a(DalnoTroViewModel.class, this.dalnoTroViewModelFactory_Factory);
        viewModelMapBuilder.a(EditProfileViewModel.class, this.simpleViewModelProvider_Factory2);
        viewModelMapBuilder.a(VisitHistoryViewModel.class, this.moduleProvider_Factory);
        viewModelMapBuilder.a(PassesViewModel.class, this.scopedProvider_Factory);
        viewModelMapBuilder.a(TrainerInfoViewModel.class, this.viewModelProvider_Factory);
        viewModelMapBuilder.a(InviteCheckViewModel.class, this.passesRepository);
        viewModelMapBuilder.a(PTInfoViewModel.class, this.serviceFactory_Factory2);
        viewModelMapBuilder.a(PtScheduleManager.class, this.viewModelProvider_Factory2);
        viewModelMapBuilder.a(ChatViewModel.class, this.chatViewModelProvider);
        viewModelMapBuilder.a(PlacesViewModel.class, this.serviceFactory_Factory3);
        viewModelMapBuilder.a(PtUpdatesViewModel.class, this.ptUpdatesViewModelProvider_Factory);
        viewModelMapBuilder.a(CourseHistoryViewModel.class, this.viewModelProvider_Factory3);
        viewModelMapBuilder.a(EditWorkoutViewModel.class, this.serviceFactory3_Factory2);
        viewModelMapBuilder.a(NotificationSettingsViewModel.class, this.passesRepositoryProvider);
        // Only entries added before this line end up in the table. The second constructor argument
        // is passed as null.
        this.mapFactoryMapOfClassOfAndProviderOfViewModelCreator = new m9.c_2<>(viewModelMapBuilder.a, null);

        // Index 0 of SwitchingProvider turns the table into the ViewModelFactory. Wrapping it in
        // DoubleCheck means the table is consulted through one shared factory object for the life
        // of the component.
        this.provideViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.mapFactoryMapOfClassOfAndProviderOfViewModelCreator, 0));
        // The DialogUtil provider depends only on the module. Most injectors read it, and
        // AccountFragment stores its value in a field named navigation.
        this.dialogHelperProvider = dagger.internal.DoubleCheck.provider(new SimpleProvider(appModuleParam));
        // Picasso is created from the application context. NetworkHelperProvider is reused here
        // with index 1, while index 0 and index 2 give the me DAO and the upcoming-workout DAO.
        this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(new NetworkHelperProvider(appModuleParam, this.applicationProvider, 1));
        // The sync-calendar-event DAO is needed only by the CalendarUtil provider on the next
        // line, so it is created just before it.
        this.syncCalEventDaoProvider = dagger.internal.DoubleCheck.provider(new MixedProvider(appModuleParam, this.jalvovelDatabaseProvider, 0));
        // CalendarUtil takes the context, this DAO and the executor also used by DataManager. It
        // is the last assignment because nothing in initialize depends on it.
        this.provideCalendarUtilProvider = dagger.internal.DoubleCheck.provider(new RepositoryProvider(appModuleParam, this.applicationProvider, this.syncCalEventDaoProvider, this.executorProvider, 0));
    }

    /**
     * A ClassCastException is thrown if the argument is not an l9.b_2. Each call stores a newly
     * built dispatching injector; the factory objects inside it are the component's shared fields.
     */
    @Override
    public final void inject(Object instance) {
        ((l9.b_2) instance).v = createInjectorMap();
    }

    /**
     * Combines the class-keyed injector factories with an empty string-keyed map. A new dispatching
     * injector is created on each call, while the factory objects inside it are the same shared
     * fields.
     */
    public final dagger.android.DispatchingAndroidInjector<Object> createInjectorMap() {
        // The table is rebuilt on every call, but its values are the same provider fields each
        // time, so repeated calls dispatch to identical factories.
        Map injectorFactories = buildActivityInjectorMap();
        // No string-keyed factories are used, so the dispatcher can only match targets by their
        // class.
        Map stringKeyedFactories = Collections.emptyMap();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedFactories);
    }

    //MainActivity
    public MainProvider mainActivityInjectorFactoryProvider = new MainProvider(this);

    /**
     * Each create call checks its argument and then returns a new injector. The argument itself is
     * not kept: the injector receives its target later, through inject.
     */
    public final class MainActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            // A non-MainActivity argument fails the cast with ClassCastException. A null argument
            // passes the cast and then fails here with NullPointerException, before any injector
            // is created.
            Objects.requireNonNull((MainActivity) activity);
            return new MainActivityInjector();
        }
    }

    /**
     * Gives MainActivity its own dispatching injector, so fragments and other targets in the same
     * table can be injected through the activity.
     */
    public final class MainActivityInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            // Builds the same 33-entry class-keyed table that createInjectorMap builds again
            // below.
            Map injectorFactories = AppComponent.this.buildActivityInjectorMap();
            Map stringKeyedFactories = Collections.emptyMap();
            // Builds a class-name keyed copy of the injector map; the result is not used.
            if (!injectorFactories.isEmpty()) {
                // The expected size is the sum of both maps. With an empty string-keyed map and
                // the 33 class entries, the new map is sized for 33.
                int size = injectorFactories.size();
                Map namedFactories = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(stringKeyedFactories.size() + size);
                namedFactories.putAll(stringKeyedFactories);
                for (Map.Entry entry : (Set<Map.Entry>) injectorFactories.entrySet()) {
                    // Each class key is replaced by its fully qualified name from Class.getName,
                    // so the copy is keyed by strings such as the MainActivity class name.
                    namedFactories.put(((Class) entry.getKey()).getName(), entry.getValue());
                }
                Collections.unmodifiableMap(namedFactories);
            }
            // This null check comes after the table work, so a null instance still builds the maps
            // above before failing here, before the field write.
            Objects.requireNonNull(mainActivity);
            // Fills the activity's androidInjector field with a new dispatching injector over the
            // same shared factories that the component's own inject uses.
            mainActivity.androidInjector = AppComponent.this.createInjectorMap();
        }
    }

    //LoginActivity
    public LoginProvider loginInjectorFactoryProvider = new LoginProvider(this);

    /**
     * The create methods of the factory classes from here on follow the MainActivity pattern: a
     * cast plus a null check on the argument, then a new, stateless injector.
     */
    public final class LoginInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((LoginActivity) activity);
            return new LoginInjector();
        }
    }

    /**
     * Login screens only need the shared ViewModelFactory and DialogUtil. Both come from
     * DoubleCheck providers, so this activity holds the same objects as every other screen.
     */
    public final class LoginInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            LoginActivity loginActivity = (LoginActivity) instance;
            loginActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            loginActivity.dialogUtil = dialogHelperProvider.get();
        }
    }

    //LoginWithFBActivity
    public A1Provider loginWithFbInjectorFactoryProvider = new A1Provider(this);

    public final class LoginWithFbInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((LoginWithFBActivity) activity);
            return new LoginWithFbInjector();
        }
    }

    /**
     * Fills the same two fields as the plain login injector, from the same shared providers.
     */
    public final class LoginWithFbInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            LoginWithFBActivity loginWithFB = (LoginWithFBActivity) instance;
            loginWithFB.viewModelFactory = provideViewModelFactoryProvider.get();
            loginWithFB.dialogUtil = dialogHelperProvider.get();
        }
    }

    //PTInfoActivity
    public PersonalTrainerProvider ptInfoInjectorFactoryProvider = new PersonalTrainerProvider(this);

    public final class PtInfoInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((PTInfoActivity) activity);
            return new PtInfoInjector();
        }
    }

    /**
     * Fills five fields, the most of any activity except the PT schedule, edit-workout and
     * notification settings screens. Reading provideAppUtilsProvider also forces FormatUtil to be
     * created first, since AppUtils is built from it.
     */
    public final class PtInfoInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            PTInfoActivity ptInfoActivity = (PTInfoActivity) instance;
            ptInfoActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            ptInfoActivity.imageLoader = imageLoaderProvider.get();
            ptInfoActivity.appUtil = provideAppUtilsProvider.get();
            ptInfoActivity.formatUtil = provideFormatUtilProvider.get();
            ptInfoActivity.dialogUtil = dialogHelperProvider.get();
        }
    }

    //PTScheduleActivity
    public ScheduleProvider ptScheduleInjectorFactoryProvider = new ScheduleProvider(this);

    public final class PtScheduleInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((PTScheduleActivity) activity);
            return new PtScheduleInjector();
        }
    }

    /**
     * Calling provideCalendarUtilProvider.get for the first time also creates the
     * sync-calendar-event DAO, the database and the executor if no earlier injection has done so.
     */
    public final class PtScheduleInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            PTScheduleActivity ptScheduleActivity = (PTScheduleActivity) instance;
            ptScheduleActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            ptScheduleActivity.formatUtil = provideFormatUtilProvider.get();
            ptScheduleActivity.dialogUtil = dialogHelperProvider.get();
            ptScheduleActivity.appUtil = provideAppUtilsProvider.get();
            ptScheduleActivity.calendarUtil = provideCalendarUtilProvider.get();
        }
    }

    //RegisterActivity
    public A2Provider registerInjectorFactoryProvider = new A2Provider(this);

    public final class RegisterInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((RegisterActivity) activity);
            return new RegisterInjector();
        }
    }

    /**
     * Registration uses the same pair of shared values as the login screens: the ViewModelFactory
     * and the DialogUtil.
     */
    public final class RegisterInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            RegisterActivity registerActivity = (RegisterActivity) instance;
            registerActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            registerActivity.dialogUtil = dialogHelperProvider.get();
        }
    }

    //ForgotPasswordActivity
    public EProvider2 forgotPasswordInjectorFactoryProvider = new EProvider2(this);

    public final class ForgotPasswordInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((ForgotPasswordActivity) activity);
            return new ForgotPasswordInjector();
        }
    }

    /**
     * The ViewModelFactory lets this screen obtain ForgotPasswordViewModel, whose table entry is
     * the SimpleViewModelProvider built with index 0.
     */
    public final class ForgotPasswordInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) instance;
            forgotPasswordActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            forgotPasswordActivity.dialogUtil = dialogHelperProvider.get();
        }
    }

    //EditProfileActivity
    public ProfileProvider editProfileInjectorFactoryProvider = new ProfileProvider(this);

    public final class EditProfileInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((EditProfileActivity) activity);
            return new EditProfileInjector();
        }
    }

    /**
     * Adds AppUtils to the usual pair. EditProfileViewModel is served through the table entry
     * built by SimpleViewModelProvider with index 1.
     */
    public final class EditProfileInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            EditProfileActivity editProfileActivity = (EditProfileActivity) instance;
            editProfileActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            editProfileActivity.dialogUtil = dialogHelperProvider.get();
            editProfileActivity.appUtil = provideAppUtilsProvider.get();
        }
    }

    //VisitsHistoryActivity
    public HistoryProvider visitsHistoryInjectorFactoryProvider = new HistoryProvider(this);

    public final class VisitsHistoryInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((VisitsHistoryActivity) activity);
            return new VisitsHistoryInjector();
        }
    }

    /**
     * The activity's adapter field receives the shared FormatUtil instance. VisitHistoryViewModel
     * reaches it through the doubly wrapped SwitchingProvider entry.
     */
    public final class VisitsHistoryInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            VisitsHistoryActivity visitsHistoryActivity = (VisitsHistoryActivity) instance;
            visitsHistoryActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            visitsHistoryActivity.adapter = provideFormatUtilProvider.get();
        }
    }

    //SubscriptionHistoryActivity
    public PassesProvider subscriptionHistoryInjectorFactoryProvider = new PassesProvider(this);

    public final class SubscriptionHistoryInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((SubscriptionHistoryActivity) activity);
            return new SubscriptionHistoryInjector();
        }
    }

    /**
     * As with visit history, the adapter field is filled with the shared FormatUtil rather than
     * with an object made for this screen.
     */
    public final class SubscriptionHistoryInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            SubscriptionHistoryActivity subscriptionHistoryActivity = (SubscriptionHistoryActivity) instance;
            subscriptionHistoryActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            subscriptionHistoryActivity.adapter = provideFormatUtilProvider.get();
        }
    }

    //TrainerInfoActivity
    public PaymentProvider trainerInfoInjectorFactoryProvider = new PaymentProvider(this);

    public final class TrainerInfoInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((TrainerInfoActivity) activity);
            return new TrainerInfoInjector();
        }
    }

    /**
     * The helper field receives the shared Picasso instance, the same one that PTInfoActivity,
     * DashboardFragment, TrainersFragment and PhotoFragment receive.
     */
    public final class TrainerInfoInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            TrainerInfoActivity trainerInfoActivity = (TrainerInfoActivity) instance;
            trainerInfoActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            trainerInfoActivity.helper = imageLoaderProvider.get();
        }
    }

    //UseInviteActivity
    public G0Provider useInviteInjectorFactoryProvider = new G0Provider(this);

    public final class UseInviteInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((UseInviteActivity) activity);
            return new UseInviteInjector();
        }
    }

    /**
     * Invite screens take the shared ViewModelFactory and DialogUtil. InviteCheckViewModel is
     * served by the table entry built with index 0.
     */
    public final class UseInviteInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            UseInviteActivity useInviteActivity = (UseInviteActivity) instance;
            useInviteActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            useInviteActivity.dialogUtil = dialogHelperProvider.get();
        }
    }

    //FillProfileActivity
    public G2Provider fillProfileInjectorFactoryProvider = new G2Provider(this);

    public final class FillProfileInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((FillProfileActivity) activity);
            return new FillProfileInjector();
        }
    }

    /**
     * Fills the same two fields as UseInviteInjector, from the same providers.
     */
    public final class FillProfileInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            FillProfileActivity fillProfileActivity = (FillProfileActivity) instance;
            fillProfileActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            fillProfileActivity.dialogUtil = dialogHelperProvider.get();
        }
    }

    //PTPhotosActivity
    public ImageLoaderProvider ptPhotosInjectorFactoryProvider = new ImageLoaderProvider(this);

    public final class PtPhotosInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((PTPhotosActivity) activity);
            return new PtPhotosInjector();
        }
    }

    /**
     * No field on the activity is written. The only effect besides the checks is that the Picasso
     * singleton, and on first use the application context behind it, gets created.
     */
    public final class PtPhotosInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            PTPhotosActivity ptPhotosActivity = (PTPhotosActivity) instance;
            // Resolved but not stored.
            imageLoaderProvider.get();
            // Runs after the Picasso lookup, so a null instance still triggers that lookup before
            // failing here.
            Objects.requireNonNull(ptPhotosActivity);
        }
    }

    //ChatActivity
    public ChatProvider chatInjectorFactoryProvider = new ChatProvider(this);

    public final class ChatInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((ChatActivity) activity);
            return new ChatInjector();
        }
    }

    /**
     * The repo field is filled with the shared FormatUtil and the helper field with the shared
     * DialogUtil. ChatViewModel obtained through the factory comes from a DoubleCheck provider, so
     * every chat screen gets the same view-model object.
     */
    public final class ChatInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            ChatActivity chatActivity = (ChatActivity) instance;
            chatActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            chatActivity.repo = provideFormatUtilProvider.get();
            chatActivity.helper = dialogHelperProvider.get();
        }
    }

    //FiltersActivity
    public SettingsProvider filtersInjectorFactoryProvider = new SettingsProvider(this);

    public final class FiltersInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((FiltersActivity) activity);
            return new FiltersInjector();
        }
    }

    /**
     * The only injector besides AboutInjector that sets no ViewModelFactory; it fills just
     * AppUtils.
     */
    public final class FiltersInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            FiltersActivity filtersActivity = (FiltersActivity) instance;
            filtersActivity.appUtil = provideAppUtilsProvider.get();
        }
    }

    //PickLocationActivity
    public SearchProvider pickLocationInjectorFactoryProvider = new SearchProvider(this);

    public final class PickLocationInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((PickLocationActivity) activity);
            return new PickLocationInjector();
        }
    }

    /**
     * Fills three fields. The FormatUtil lookup in the middle stores nothing, but it still creates
     * that singleton if nothing has yet.
     */
    public final class PickLocationInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            PickLocationActivity pickLocationActivity = (PickLocationActivity) instance;
            pickLocationActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            // Resolved but not stored.
            provideFormatUtilProvider.get();
            pickLocationActivity.appUtil = provideAppUtilsProvider.get();
            pickLocationActivity.helper = dialogHelperProvider.get();
        }
    }

    //TrainersMapActivity
    public I1Provider trainersMapInjectorFactoryProvider = new I1Provider(this);

    public final class TrainersMapInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((TrainersMapActivity) activity);
            return new TrainersMapInjector();
        }
    }

    /**
     * Stores the ViewModelFactory, FormatUtil and AppUtils. The final DialogUtil lookup is kept
     * only for its effect of creating the shared instance.
     */
    public final class TrainersMapInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            TrainersMapActivity trainersMapActivity = (TrainersMapActivity) instance;
            trainersMapActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            trainersMapActivity.formatUtil = provideFormatUtilProvider.get();
            trainersMapActivity.appUtil = provideAppUtilsProvider.get();
            // Resolved but not stored.
            dialogHelperProvider.get();
        }
    }

    //ConversationsActivity
    public ConversationsProvider conversationsInjectorFactoryProvider = new ConversationsProvider(this);

    public final class ConversationsInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((ConversationsActivity) activity);
            return new ConversationsInjector();
        }
    }

    /**
     * The field named appUtil receives the FormatUtil instance, not AppUtils. A change to the
     * field's type in ConversationsActivity must stay compatible with FormatUtil.
     */
    public final class ConversationsInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            ConversationsActivity conversationsActivity = (ConversationsActivity) instance;
            conversationsActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            conversationsActivity.appUtil = provideFormatUtilProvider.get();
        }
    }

    //PtUpdatesActivity
    public K2Provider ptUpdatesInjectorFactoryProvider = new K2Provider(this);

    public final class PtUpdatesInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((PtUpdatesActivity) activity);
            return new PtUpdatesInjector();
        }
    }

    /**
     * PT updates screens read the ViewModelFactory, and PtUpdatesViewModel is served by a factory
     * wrapping the DoubleCheck repository that the main view-model factory shares.
     */
    public final class PtUpdatesInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            PtUpdatesActivity ptUpdatesActivity = (PtUpdatesActivity) instance;
            ptUpdatesActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            ptUpdatesActivity.formatUtil = provideFormatUtilProvider.get();
        }
    }

    //AboutActivity
    public OProvider2 aboutInjectorFactoryProvider = new OProvider2(this);

    public final class AboutInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((AboutActivity) activity);
            return new AboutInjector();
        }
    }

    /**
     * Needs nothing but AppUtils, so the ViewModelFactory and its table are not touched when this
     * screen is injected.
     */
    public final class AboutInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            AboutActivity aboutActivity = (AboutActivity) instance;
            aboutActivity.appUtil = provideAppUtilsProvider.get();
        }
    }

    //CourseHistoryActivity
    public CourseProvider courseHistoryInjectorFactoryProvider = new CourseProvider(this);

    public final class CourseHistoryInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((CourseHistoryActivity) activity);
            return new CourseHistoryInjector();
        }
    }

    /**
     * As in ConversationsInjector, the appUtil field receives FormatUtil. CourseHistoryViewModel
     * is backed by the course variant of ServiceFactory2.
     */
    public final class CourseHistoryInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            CourseHistoryActivity courseHistoryActivity = (CourseHistoryActivity) instance;
            courseHistoryActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            courseHistoryActivity.appUtil = provideFormatUtilProvider.get();
        }
    }

    //EditWorkoutActivity
    public WorkoutProvider editWorkoutInjectorFactoryProvider = new WorkoutProvider(this);

    public final class EditWorkoutInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((EditWorkoutActivity) activity);
            return new EditWorkoutInjector();
        }
    }

    /**
     * Fills five helper fields, including CalendarUtil. EditWorkoutViewModel is backed by the
     * workout variant of ServiceFactory2, which the main view-model factory also holds.
     */
    public final class EditWorkoutInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            EditWorkoutActivity editWorkoutActivity = (EditWorkoutActivity) instance;
            editWorkoutActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            editWorkoutActivity.dialogUtil = dialogHelperProvider.get();
            editWorkoutActivity.formatUtil = provideFormatUtilProvider.get();
            editWorkoutActivity.appUtil = provideAppUtilsProvider.get();
            editWorkoutActivity.calendarUtil = provideCalendarUtilProvider.get();
        }
    }

    //EditBookedTrainingActivity
    public PtEnrolProvider editBookedTrainingInjectorFactoryProvider = new PtEnrolProvider(this);

    public final class EditBookedTrainingInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((EditBookedTrainingActivity) activity);
            return new EditBookedTrainingInjector();
        }
    }

    /**
     * Matches the edit-workout injector except that no CalendarUtil is set, so injecting this
     * screen never forces the calendar provider chain to be built.
     */
    public final class EditBookedTrainingInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            EditBookedTrainingActivity editBookedTrainingActivity = (EditBookedTrainingActivity) instance;
            editBookedTrainingActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            editBookedTrainingActivity.dialogUtil = dialogHelperProvider.get();
            editBookedTrainingActivity.formatUtil = provideFormatUtilProvider.get();
            editBookedTrainingActivity.appUtil = provideAppUtilsProvider.get();
        }
    }

    //FinishSocialSignupActivity
    public Y0Provider finishSocialSignupInjectorFactoryProvider = new Y0Provider(this);

    public final class FinishSocialSignupInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((FinishSocialSignupActivity) activity);
            return new FinishSocialSignupInjector();
        }
    }

    /**
     * Social sign-up completion uses the same shared pair as the other login and registration
     * screens.
     */
    public final class FinishSocialSignupInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            FinishSocialSignupActivity finishSocialSignupActivity = (FinishSocialSignupActivity) instance;
            finishSocialSignupActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            finishSocialSignupActivity.dialogUtil = dialogHelperProvider.get();
        }
    }

    //NotificationSettingsActivity
    public NotificationsProvider notificationSettingsInjectorFactoryProvider = new NotificationsProvider(this);

    public final class NotificationSettingsInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object activity) {
            Objects.requireNonNull((NotificationSettingsActivity) activity);
            return new NotificationSettingsInjector();
        }
    }

    /**
     * One of three activity injectors that set five fields. NotificationSettingsViewModel is
     * served by index 1 of InviteCheckViewModelFactory.
     */
    public final class NotificationSettingsInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) instance;
            notificationSettingsActivity.viewModelFactory = provideViewModelFactoryProvider.get();
            notificationSettingsActivity.dialogUtil = dialogHelperProvider.get();
            notificationSettingsActivity.appUtil = provideAppUtilsProvider.get();
            notificationSettingsActivity.formatUtil = provideFormatUtilProvider.get();
            notificationSettingsActivity.calendarUtil = provideCalendarUtilProvider.get();
        }
    }

    //DashboardFragment
    public HomeProvider dashboardFragmentInjectorFactoryProvider = new HomeProvider(this);

    public final class DashboardFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object fragment) {
            Objects.requireNonNull((DashboardFragment) fragment);
            return new DashboardFragmentInjector();
        }
    }

    /**
     * Sets six fields, more than any other injector. The first get on each provider creates that
     * singleton, so injecting this fragment first builds most of the helper graph.
     */
    public final class DashboardFragmentInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            DashboardFragment dashboardFragment = (DashboardFragment) instance;
            dashboardFragment.viewModelFactory = provideViewModelFactoryProvider.get();
            dashboardFragment.formatUtil = provideFormatUtilProvider.get();
            dashboardFragment.dialogUtil = dialogHelperProvider.get();
            dashboardFragment.appUtil = provideAppUtilsProvider.get();
            dashboardFragment.picasso = imageLoaderProvider.get();
            dashboardFragment.calendarUtil = provideCalendarUtilProvider.get();

        }
    }

    //TrainersFragment
    public TrainersProvider trainersFragmentInjectorFactoryProvider = new TrainersProvider(this);

    public final class TrainersFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object fragment) {
            Objects.requireNonNull((TrainersFragment) fragment);
            return new TrainersFragmentInjector();
        }
    }

    /**
     * The trainers fragment obtains TrainersViewModel through the table entry built from the
     * two-argument DaoProvider over the shared data store factory.
     */
    public final class TrainersFragmentInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            TrainersFragment trainersFragment = (TrainersFragment) instance;
            trainersFragment.viewModelFactory = provideViewModelFactoryProvider.get();
            trainersFragment.picasso = imageLoaderProvider.get();
            trainersFragment.formatUtil = provideFormatUtilProvider.get();
            trainersFragment.appUtil = provideAppUtilsProvider.get();
        }
    }

    //DalnoTroFragment
    public WorkerPoolProvider dalnoTroFragmentInjectorFactoryProvider = new WorkerPoolProvider(this);

    public final class DalnoTroFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object fragment) {
            Objects.requireNonNull((DalnoTroFragment) fragment);
            return new DalnoTroFragmentInjector();
        }
    }

    /**
     * The local variable name differs from the class name, but the cast is to DalnoTroFragment,
     * matching the factory's check and the table key.
     */
    public final class DalnoTroFragmentInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            DalnoTroFragment trainingsFragment = (DalnoTroFragment) instance;
            trainingsFragment.viewModelFactory = provideViewModelFactoryProvider.get();
            trainingsFragment.dialogUtil = dialogHelperProvider.get();
            trainingsFragment.formatUtil = provideFormatUtilProvider.get();
            trainingsFragment.appUtil = provideAppUtilsProvider.get();
        }
    }

    //AccountFragment
    public CredentialsStorageProvider accountFragmentInjectorFactoryProvider = new CredentialsStorageProvider(this);

    public final class AccountFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object fragment) {
            Objects.requireNonNull((AccountFragment) fragment);
            return new AccountFragmentInjector();
        }
    }

    /**
     * The only injector that reads tokenManagerProvider. It sets no ViewModelFactory. The
     * navigation field receives the shared DialogUtil.
     */
    public final class AccountFragmentInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            AccountFragment accountFragment = (AccountFragment) instance;
            accountFragment.tokenManager = tokenManagerProvider.get();
            accountFragment.navigation = dialogHelperProvider.get();
            accountFragment.appUtil = provideAppUtilsProvider.get();
        }
    }

    //InfoFragment
    public PricesProvider infoFragmentInjectorFactoryProvider = new PricesProvider(this);

    /**
     * Registered under PhotoFragment in buildActivityInjectorMap, so dispatch for a PhotoFragment
     * instance reaches this factory despite the Info names.
     */
    public final class InfoFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object fragment) {
            Objects.requireNonNull((PhotoFragment) fragment);
            return new InfoFragmentInjector();
        }
    }

    /**
     * Sets only the Picasso field, so injecting this fragment needs the context provider and the
     * Picasso provider and nothing else.
     */
    public final class InfoFragmentInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            PhotoFragment infoFragment = (PhotoFragment) instance;
            infoFragment.picasso = imageLoaderProvider.get();
        }
    }

    //MyCalendarFragment
    public CalendarProvider myCalendarFragmentInjectorFactoryProvider = new CalendarProvider(this);

    public final class MyCalendarFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object fragment) {
            Objects.requireNonNull((MyCalendarFragment) fragment);
            return new MyCalendarFragmentInjector();
        }
    }

    /**
     * Sets the four common fields but no CalendarUtil, unlike the edit-workout and notification
     * settings screens.
     */
    public final class MyCalendarFragmentInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            MyCalendarFragment myCalendarFragment = (MyCalendarFragment) instance;
            myCalendarFragment.viewModelFactory = provideViewModelFactoryProvider.get();
            myCalendarFragment.dialogUtil = dialogHelperProvider.get();
            myCalendarFragment.formatUtil = provideFormatUtilProvider.get();
            myCalendarFragment.appUtil = provideAppUtilsProvider.get();
        }
    }

    //FirebaseService
    public MeRepositoryProvider firebaseServiceInjectorFactoryProvider = new MeRepositoryProvider(this);

    public final class FirebaseServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public final dagger.android.AndroidInjector create(Object service) {
            Objects.requireNonNull((JalvovelFirebaseMessagingService) service);
            return new FirebaseServiceInjector();
        }
    }

    /**
     * The only target that is a service rather than an activity or fragment. It is injected
     * through the same dispatching table.
     */
    public final class FirebaseServiceInjector implements dagger.android.AndroidInjector {

        @Override
        public final void inject(Object instance) {
            JalvovelFirebaseMessagingService firebaseService = (JalvovelFirebaseMessagingService) instance;
            firebaseService.calendarUtil = provideCalendarUtilProvider.get();
            // A new MeRepository is built on every injection, but the twenty arguments are read
            // from DoubleCheck providers, so each repository shares the same token store, API
            // service, DAOs and DataManager. The order matches the order given to
            // appComponentProvider.
            firebaseService.meRepo = new MeRepository(
                    authTokenStoreProvider.get(),
                    apiServiceProvider.get(),
                    meDaoProvider.get(),
                    upcomingPtEnrolDaoProvider.get(),
                    enrolPaymentDaoProvider.get(),
                    myPtDaoProvider.get(),
                    myPtScheduleDaoProvider.get(),
                    unreadMessageDaoProvider.get(),
                    userPassDaoProvider.get(),
                    ptUpdateDaoProvider.get(),
                    unreadPtUpdateDaoProvider.get(),
                    workoutDaoProvider.get(),
                    upcomingWorkoutDaoProvider.get(),
                    chatMessageDaoProvider.get(),
                    courseDaoProvider.get(),
                    visitHistoryDaoProvider.get(),
                    chatDaoProvider.get(),
                    notificationSettingsDaoProvider.get(),
                    exerciseStatsDaoProvider.get(),
                    dataManagerProvider.get()
            );
        }
    }

    /**
     * Rebuilt on every call. 33 classes are registered: 26 activities, six fragments and the
     * messaging service, each bound to the factory provider field created for it.
     */
    public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> buildActivityInjectorMap() {
        w4.f_2 builder = new w4.f_2(33);
        // Each key is added once. Adding a class that is also registered elsewhere in this list
        // would put two factories under one key.
        builder.i(MainActivity.class, mainActivityInjectorFactoryProvider);
        builder.i(LoginActivity.class, loginInjectorFactoryProvider);
        builder.i(LoginWithFBActivity.class, loginWithFbInjectorFactoryProvider);
        builder.i(PTInfoActivity.class, ptInfoInjectorFactoryProvider);
        builder.i(PTScheduleActivity.class, ptScheduleInjectorFactoryProvider);
        builder.i(RegisterActivity.class, registerInjectorFactoryProvider);
        builder.i(ForgotPasswordActivity.class, forgotPasswordInjectorFactoryProvider);
        builder.i(EditProfileActivity.class, editProfileInjectorFactoryProvider);
        builder.i(VisitsHistoryActivity.class, visitsHistoryInjectorFactoryProvider);
        builder.i(SubscriptionHistoryActivity.class, subscriptionHistoryInjectorFactoryProvider);
        builder.i(TrainerInfoActivity.class, trainerInfoInjectorFactoryProvider);
        builder.i(UseInviteActivity.class, useInviteInjectorFactoryProvider);
        builder.i(FillProfileActivity.class, fillProfileInjectorFactoryProvider);
        builder.i(PTPhotosActivity.class, ptPhotosInjectorFactoryProvider);
        builder.i(ChatActivity.class, chatInjectorFactoryProvider);
        builder.i(FiltersActivity.class, filtersInjectorFactoryProvider);
        builder.i(PickLocationActivity.class, pickLocationInjectorFactoryProvider);
        builder.i(TrainersMapActivity.class, trainersMapInjectorFactoryProvider);
        builder.i(ConversationsActivity.class, conversationsInjectorFactoryProvider);
        builder.i(PtUpdatesActivity.class, ptUpdatesInjectorFactoryProvider);
        builder.i(AboutActivity.class, aboutInjectorFactoryProvider);
        builder.i(CourseHistoryActivity.class, courseHistoryInjectorFactoryProvider);
        builder.i(EditWorkoutActivity.class, editWorkoutInjectorFactoryProvider);
        builder.i(EditBookedTrainingActivity.class, editBookedTrainingInjectorFactoryProvider);
        builder.i(FinishSocialSignupActivity.class, finishSocialSignupInjectorFactoryProvider);
        builder.i(NotificationSettingsActivity.class, notificationSettingsInjectorFactoryProvider);
        builder.i(DashboardFragment.class, dashboardFragmentInjectorFactoryProvider);
        builder.i(TrainersFragment.class, trainersFragmentInjectorFactoryProvider);
        builder.i(DalnoTroFragment.class, dalnoTroFragmentInjectorFactoryProvider);
        builder.i(AccountFragment.class, accountFragmentInjectorFactoryProvider);
        builder.i(PhotoFragment.class, infoFragmentInjectorFactoryProvider);
        builder.i(MyCalendarFragment.class, myCalendarFragmentInjectorFactoryProvider);
        builder.i(JalvovelFirebaseMessagingService.class, firebaseServiceInjectorFactoryProvider);
        // Callers get either the shared empty map or an unmodifiable view, so no caller can add or
        // replace a factory in the returned table.
        return ((Map) builder.w).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.w);
    }
}
