/*
 * Fills the injectable fields of an HpFoundationImpl from fifty-two javax.inject providers,
 * implementing Dagger's MembersInjector contract. The providers are passed in once, through create
 * or the constructor, and kept in final fields. Nothing else is stored, so one injector can serve
 * any number of target instances. Each injectMembers call asks every provider for a value with
 * get() and hands it to a matching public static setter, which writes it straight into a field of
 * the target. The setters can also be called on their own, so a caller that already holds a value
 * can set that one field without going through the providers.
 */
package de.telreren.hpfoundation;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import de.telreren.core.common.dagger.qualifier.ApplicationVersion;
import de.telreren.core.common.dagger.qualifier.WrcUrl;
import de.telreren.hpfoundation.common.PicassoWrapper;
import de.telreren.hpfoundation.common.Version;
import de.telreren.hpfoundation.modules.appreview.AppReviewDialogPreferences;
import de.telreren.hpfoundation.modules.automations.di.AutomationApiModule;
import de.telreren.hpfoundation.modules.devices.RefreshRepository;
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationProvider;
import de.telreren.hpfoundation.modules.devices.management.di.DeviceManagementApiModule;
import de.telreren.hpfoundation.modules.devices.sensors.di.SensorApiModule;
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.telreren.hpfoundation.modules.groups.di.GroupApiModule;
import de.telreren.hpfoundation.modules.homepilot.HomePilotManager;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.homepilot.di.HomePilotApiModule;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetAutoUpdateEnabledUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.ShouldShowUpdateReminderUseCase;
import de.telreren.hpfoundation.modules.hue.di.HueApiModule;
import de.telreren.hpfoundation.modules.maintenance.di.MaintenanceApiModule;
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.telreren.hpfoundation.modules.network.discovery.HpDiscoveryRepository;
import de.telreren.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl;
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetApiWrapperUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.news.NewsRepositoryImpl;
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper;
import de.telreren.hpfoundation.modules.persistence.AppDataRepository;
import de.telreren.hpfoundation.modules.persistence.HomePilotDataRepository;
import de.telreren.hpfoundation.modules.persistence.UserDataRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl;
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider;
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase;
import de.telreren.hpfoundation.modules.poll.PollManager;
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository;
import de.telreren.hpfoundation.modules.scenes.domain.usecase.SortSceneActionsUseCase;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl;
import de.telreren.hpfoundation.modules.target_select.di.TargetSelectApiModule;
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManager;
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl;
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The annotation only silences compiler warnings about members that nothing refers to; it has no
 * effect at run time.
 */
@SuppressWarnings("unused")
public final class HpFoundationImpl_MembersInjector implements MembersInjector<HpFoundationImpl> {
  /**
   * Each field holds the source of one target field, not the value itself. get() is put off until
   * injectMembers, so each value is taken when an instance is injected rather than when this
   * injector is built. The eight ApiModule providers come first and are also injected first,
   * matching the order of the calls in injectMembers.
   */
  private final Provider<HueApiModule> hueApiModuleProvider;

  private final Provider<TargetSelectApiModule> targetSelectApiModuleProvider;

  private final Provider<AutomationApiModule> automationApiModuleProvider;

  private final Provider<DeviceManagementApiModule> deviceManagementApiModuleProvider;

  private final Provider<GroupApiModule> groupApiModuleProvider;

  private final Provider<MaintenanceApiModule> maintenanceApiModuleProvider;

  private final Provider<HomePilotApiModule> homePilotApiModuleProvider;

  private final Provider<SensorApiModule> sensorApiModuleProvider;

  /**
   * PollManager, AccountManager, HomePilotManager and ApplicationObserver follow.
   * ApplicationObserver has no import, so it resolves to a type in this same package,
   * de.telreren.hpfoundation.
   */
  private final Provider<PollManager> pollManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<HomePilotManager> homePilotManagerProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  /**
   * ApiGenerator, CoroutineApiGenerator and HomePilotApiGeneratorProvider come from different
   * packages and go to three separate target fields, so the target holds each one independently of
   * the others.
   */
  private final Provider<ApiGenerator> apiGeneratorProvider;

  private final Provider<CoroutineApiGenerator> coroutineApiGeneratorProvider;

  /**
   * The provided type is itself named a provider: get() on this field returns the
   * HomePilotApiGeneratorProvider object, not anything that object produces. Read the generic
   * argument to tell the javax.inject wrapper from the wrapped type.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * Typed to the concrete HomePilotDnsRepositoryImpl class rather than an interface, so whatever
   * is passed in must supply exactly that class or a subclass of it.
   */
  private final Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryProvider;

  /**
   * User, HomePilot and app data repositories, each stored in its own target field. Changing the
   * binding behind one of them leaves the other two untouched.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<HomePilotDataRepository> homePilotDataRepositoryProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<OnboardingDataHelper> onboardingDataHelperProvider;

  private final Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider;

  /**
   * The field is named repositoriesFactoryProvider although its type is
   * SetupAwareRepositoriesFactory. The setter is injectRepositoriesFactory and the target field is
   * repositoriesFactory, so a search by type name will not find either.
   */
  private final Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  /**
   * Like the DNS repository, the device settings, dashboard, account, news and current-setup
   * repositories are typed to concrete Impl classes. Replacing one with an interface means
   * changing the field, both factory signatures and the setter together.
   */
  private final Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryProvider;

  private final Provider<DashboardRepositoryImpl> dashboardRepositoryProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

  private final Provider<NewsRepositoryImpl> newsRepositoryProvider;

  private final Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider;

  /**
   * Another provider of a provider: get() returns the FeatureCompatibilityInfoProvider instance.
   * This field drops the usual Provider suffix, so here the name means the javax.inject wrapper,
   * while the target's field of the same name holds the inner object.
   */
  private final Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider;

  private final Provider<PicassoWrapper> picassoWrapperProvider;

  private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;

  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  /**
   * Same naming as featureCompatibilityInfoProvider: this field is the javax.inject wrapper, and
   * get() yields the DeviceConfigurationProvider that ends up in the target's field of the same
   * name.
   */
  private final Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

  private final Provider<AuthStateMachine> authStateMachineProvider;

  /**
   * A plain RxJava Scheduler with no qualifier on it. Which scheduler arrives depends only on the
   * provider passed to the constructor, and the target stores it as authScheduler.
   */
  private final Provider<Scheduler> authSchedulerProvider;

  private final Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<String> wrcUrlProvider;

  /**
   * The last eight fields hold domain use cases. They are injected after every repository and
   * manager, but each setter only stores a reference, so no use case sees the other fields during
   * injection.
   */
  private final Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider;

  private final Provider<SetAutoUpdateEnabledUseCase> setAutoUpdateEnabledUseCaseProvider;

  private final Provider<GetConnectionSessionUseCase> getConnectionSessionUseCaseProvider;

  private final Provider<GetApiWrapperUseCase> getApiWrapperUseCaseProvider;

  private final Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider;

  private final Provider<SortSceneActionsUseCase> sortSceneActionsUseCaseProvider;

  private final Provider<ShouldShowUpdateReminderUseCase> shouldShowUpdateReminderUseCaseProvider;

  private final Provider<SetCurrentHomePilotUseCase> setCurrentHomePilotUseCaseProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the injector creates no
   * dependencies and cannot fail on a provider's error. Parameters are matched to fields by
   * position. Every parameter has a different generic argument, so swapping two of them fails to
   * compile instead of wiring the wrong value. No argument is checked for null: a null provider
   * only shows up when injectMembers calls get() on it and throws a NullPointerException.
   */
  public HpFoundationImpl_MembersInjector(Provider<HueApiModule> hueApiModuleProvider,
      Provider<TargetSelectApiModule> targetSelectApiModuleProvider,
      Provider<AutomationApiModule> automationApiModuleProvider,
      Provider<DeviceManagementApiModule> deviceManagementApiModuleProvider,
      Provider<GroupApiModule> groupApiModuleProvider,
      Provider<MaintenanceApiModule> maintenanceApiModuleProvider,
      Provider<HomePilotApiModule> homePilotApiModuleProvider,
      Provider<SensorApiModule> sensorApiModuleProvider,
      Provider<PollManager> pollManagerProvider, Provider<AccountManager> accountManagerProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<CoroutineApiGenerator> coroutineApiGeneratorProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<HomePilotDataRepository> homePilotDataRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<OnboardingDataHelper> onboardingDataHelperProvider,
      Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryProvider,
      Provider<DashboardRepositoryImpl> dashboardRepositoryProvider,
      Provider<AccountRepositoryImpl> accountRepositoryProvider,
      Provider<NewsRepositoryImpl> newsRepositoryProvider,
      Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider,
      Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider,
      Provider<PicassoWrapper> picassoWrapperProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<Scheduler> authSchedulerProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Version> appVersionProvider,
      Provider<String> wrcUrlProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider,
      Provider<SetAutoUpdateEnabledUseCase> setAutoUpdateEnabledUseCaseProvider,
      Provider<GetConnectionSessionUseCase> getConnectionSessionUseCaseProvider,
      Provider<GetApiWrapperUseCase> getApiWrapperUseCaseProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider,
      Provider<SortSceneActionsUseCase> sortSceneActionsUseCaseProvider,
      Provider<ShouldShowUpdateReminderUseCase> shouldShowUpdateReminderUseCaseProvider,
      Provider<SetCurrentHomePilotUseCase> setCurrentHomePilotUseCaseProvider) {
    // The assignment order mirrors the parameter list. It makes no difference to behaviour,
    // because no field is read until injectMembers.
    this.hueApiModuleProvider = hueApiModuleProvider;
    this.targetSelectApiModuleProvider = targetSelectApiModuleProvider;
    this.automationApiModuleProvider = automationApiModuleProvider;
    this.deviceManagementApiModuleProvider = deviceManagementApiModuleProvider;
    this.groupApiModuleProvider = groupApiModuleProvider;
    this.maintenanceApiModuleProvider = maintenanceApiModuleProvider;
    this.homePilotApiModuleProvider = homePilotApiModuleProvider;
    this.sensorApiModuleProvider = sensorApiModuleProvider;
    this.pollManagerProvider = pollManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.homePilotManagerProvider = homePilotManagerProvider;
    this.applicationObserverProvider = applicationObserverProvider;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.coroutineApiGeneratorProvider = coroutineApiGeneratorProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.homePilotDnsRepositoryProvider = homePilotDnsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.homePilotDataRepositoryProvider = homePilotDataRepositoryProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.onboardingDataHelperProvider = onboardingDataHelperProvider;
    this.appReviewDialogPreferencesProvider = appReviewDialogPreferencesProvider;
    this.repositoriesFactoryProvider = repositoriesFactoryProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.featureCompatibilityInfoProvider = featureCompatibilityInfoProvider;
    this.picassoWrapperProvider = picassoWrapperProvider;
    this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.authStateMachineProvider = authStateMachineProvider;
    this.authSchedulerProvider = authSchedulerProvider;
    this.rdmFirebaseMessageRepositoryProvider = rdmFirebaseMessageRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.hpDiscoveryRepositoryProvider = hpDiscoveryRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.mapperProvider = mapperProvider;
    this.appVersionProvider = appVersionProvider;
    this.wrcUrlProvider = wrcUrlProvider;
    this.shouldShowAppIncompatibleDialogUseCaseProvider = shouldShowAppIncompatibleDialogUseCaseProvider;
    this.setAutoUpdateEnabledUseCaseProvider = setAutoUpdateEnabledUseCaseProvider;
    this.getConnectionSessionUseCaseProvider = getConnectionSessionUseCaseProvider;
    this.getApiWrapperUseCaseProvider = getApiWrapperUseCaseProvider;
    this.clearConnectionSessionUseCaseProvider = clearConnectionSessionUseCaseProvider;
    this.sortSceneActionsUseCaseProvider = sortSceneActionsUseCaseProvider;
    this.shouldShowUpdateReminderUseCaseProvider = shouldShowUpdateReminderUseCaseProvider;
    this.setCurrentHomePilotUseCaseProvider = setCurrentHomePilotUseCaseProvider;
  }

  /**
   * Static factory that passes every argument straight to the constructor, in the same order, and
   * returns the result typed as MembersInjector<HpFoundationImpl>, so callers depend only on the
   * interface. It caches nothing; each call builds a new injector.
   */
  public static MembersInjector<HpFoundationImpl> create(
      Provider<HueApiModule> hueApiModuleProvider,
      Provider<TargetSelectApiModule> targetSelectApiModuleProvider,
      Provider<AutomationApiModule> automationApiModuleProvider,
      Provider<DeviceManagementApiModule> deviceManagementApiModuleProvider,
      Provider<GroupApiModule> groupApiModuleProvider,
      Provider<MaintenanceApiModule> maintenanceApiModuleProvider,
      Provider<HomePilotApiModule> homePilotApiModuleProvider,
      Provider<SensorApiModule> sensorApiModuleProvider,
      Provider<PollManager> pollManagerProvider, Provider<AccountManager> accountManagerProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<CoroutineApiGenerator> coroutineApiGeneratorProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<HomePilotDataRepository> homePilotDataRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<OnboardingDataHelper> onboardingDataHelperProvider,
      Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryProvider,
      Provider<DashboardRepositoryImpl> dashboardRepositoryProvider,
      Provider<AccountRepositoryImpl> accountRepositoryProvider,
      Provider<NewsRepositoryImpl> newsRepositoryProvider,
      Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider,
      Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider,
      Provider<PicassoWrapper> picassoWrapperProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<Scheduler> authSchedulerProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Version> appVersionProvider,
      Provider<String> wrcUrlProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider,
      Provider<SetAutoUpdateEnabledUseCase> setAutoUpdateEnabledUseCaseProvider,
      Provider<GetConnectionSessionUseCase> getConnectionSessionUseCaseProvider,
      Provider<GetApiWrapperUseCase> getApiWrapperUseCaseProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider,
      Provider<SortSceneActionsUseCase> sortSceneActionsUseCaseProvider,
      Provider<ShouldShowUpdateReminderUseCase> shouldShowUpdateReminderUseCaseProvider,
      Provider<SetCurrentHomePilotUseCase> setCurrentHomePilotUseCaseProvider) {
    // This argument list must stay in the constructor's parameter order. Adding a dependency means
    // adding a field, a constructor parameter and assignment, a create parameter and argument, a
    // call in injectMembers, and a setter, all kept in matching position.
    return new HpFoundationImpl_MembersInjector(hueApiModuleProvider, targetSelectApiModuleProvider, automationApiModuleProvider, deviceManagementApiModuleProvider, groupApiModuleProvider, maintenanceApiModuleProvider, homePilotApiModuleProvider, sensorApiModuleProvider, pollManagerProvider, accountManagerProvider, homePilotManagerProvider, applicationObserverProvider, apiGeneratorProvider, coroutineApiGeneratorProvider, homePilotApiGeneratorProvider, homePilotRepositoryProvider, homePilotDnsRepositoryProvider, userDataRepositoryProvider, homePilotDataRepositoryProvider, appDataRepositoryProvider, onboardingDataHelperProvider, appReviewDialogPreferencesProvider, repositoriesFactoryProvider, refreshRepositoryProvider, deviceSettingsRepositoryProvider, dashboardRepositoryProvider, accountRepositoryProvider, newsRepositoryProvider, currentSetupRepositoryProvider, featureCompatibilityInfoProvider, picassoWrapperProvider, networkConnectivityMonitorProvider, feedbackBroadcasterProvider, deviceConfigurationProvider, authStateMachineProvider, authSchedulerProvider, rdmFirebaseMessageRepositoryProvider, okHttpClientProvider, hpDiscoveryRepositoryProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider, mapperProvider, appVersionProvider, wrcUrlProvider, shouldShowAppIncompatibleDialogUseCaseProvider, setAutoUpdateEnabledUseCaseProvider, getConnectionSessionUseCaseProvider, getApiWrapperUseCaseProvider, clearConnectionSessionUseCaseProvider, sortSceneActionsUseCaseProvider, shouldShowUpdateReminderUseCaseProvider, setCurrentHomePilotUseCaseProvider);
  }

  /**
   * Calls get() on each provider exactly once per call and stores the result through its setter,
   * in field declaration order. Injecting twice, or injecting two instances, asks every provider
   * again; whether the same object comes back depends on the binding behind each provider. If a
   * get() throws, fields set before it keep their new values and the rest keep their old ones,
   * with no rollback. A null instance reaches the first setter, whose field write throws a
   * NullPointerException.
   */
  @Override
  public void injectMembers(HpFoundationImpl instance) {
    // The eight ApiModule values are set first. For example, injectMembers(a) followed by
    // injectMembers(b) makes 104 get() calls in total, 52 per instance, and any provider that
    // builds a new object each time gives a and b separate objects.
    injectHueApiModule(instance, hueApiModuleProvider.get());
    injectTargetSelectApiModule(instance, targetSelectApiModuleProvider.get());
    injectAutomationApiModule(instance, automationApiModuleProvider.get());
    injectDeviceManagementApiModule(instance, deviceManagementApiModuleProvider.get());
    injectGroupApiModule(instance, groupApiModuleProvider.get());
    injectMaintenanceApiModule(instance, maintenanceApiModuleProvider.get());
    injectHomePilotApiModule(instance, homePilotApiModuleProvider.get());
    injectSensorApiModule(instance, sensorApiModuleProvider.get());
    injectPollManager(instance, pollManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectHomePilotManager(instance, homePilotManagerProvider.get());
    // ApplicationObserver is set right after the three managers. Its position in this sequence
    // only matters if a get() call throws, because that decides which fields are already set.
    injectApplicationObserver(instance, applicationObserverProvider.get());
    injectApiGenerator(instance, apiGeneratorProvider.get());
    injectCoroutineApiGenerator(instance, coroutineApiGeneratorProvider.get());
    injectHomePilotApiGeneratorProvider(instance, homePilotApiGeneratorProvider.get());
    // The data repositories are fetched and stored one at a time. A provider whose get() builds
    // further dependencies does that work here, inside this call, not when the injector was
    // created.
    injectHomePilotRepository(instance, homePilotRepositoryProvider.get());
    injectHomePilotDnsRepository(instance, homePilotDnsRepositoryProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectHomePilotDataRepository(instance, homePilotDataRepositoryProvider.get());
    injectAppDataRepository(instance, appDataRepositoryProvider.get());
    injectOnboardingDataHelper(instance, onboardingDataHelperProvider.get());
    injectAppReviewDialogPreferences(instance, appReviewDialogPreferencesProvider.get());
    injectRepositoriesFactory(instance, repositoriesFactoryProvider.get());
    injectRefreshRepository(instance, refreshRepositoryProvider.get());
    injectDeviceSettingsRepository(instance, deviceSettingsRepositoryProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectCurrentSetupRepository(instance, currentSetupRepositoryProvider.get());
    injectFeatureCompatibilityInfoProvider(instance, featureCompatibilityInfoProvider.get());
    injectPicassoWrapper(instance, picassoWrapperProvider.get());
    injectNetworkConnectivityMonitor(instance, networkConnectivityMonitorProvider.get());
    injectFeedbackBroadcaster(instance, feedbackBroadcasterProvider.get());
    injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
    injectAuthStateMachine(instance, authStateMachineProvider.get());
    injectAuthScheduler(instance, authSchedulerProvider.get());
    injectRdmFirebaseMessageRepository(instance, rdmFirebaseMessageRepositoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectHpDiscoveryRepository(instance, hpDiscoveryRepositoryProvider.get());
    // The Firebase Analytics and Crashlytics objects are written like any other field; this class
    // never calls into either SDK.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectMapper(instance, mapperProvider.get());
    // The appVersion and wrcUrl values come from the qualified providers noted on their fields.
    // get() returns whatever those bindings give, and nothing here parses or checks the URL
    // string.
    injectAppVersion(instance, appVersionProvider.get());
    injectWrcUrl(instance, wrcUrlProvider.get());
    // The use cases are stored last. Code in the target that depends on any injected field must
    // not run before injectMembers returns, or it will find later fields still unset.
    injectShouldShowAppIncompatibleDialogUseCase(instance, shouldShowAppIncompatibleDialogUseCaseProvider.get());
    injectSetAutoUpdateEnabledUseCase(instance, setAutoUpdateEnabledUseCaseProvider.get());
    injectGetConnectionSessionUseCase(instance, getConnectionSessionUseCaseProvider.get());
    injectGetApiWrapperUseCase(instance, getApiWrapperUseCaseProvider.get());
    injectClearConnectionSessionUseCase(instance, clearConnectionSessionUseCaseProvider.get());
    injectSortSceneActionsUseCase(instance, sortSceneActionsUseCaseProvider.get());
    injectShouldShowUpdateReminderUseCase(instance, shouldShowUpdateReminderUseCaseProvider.get());
    injectSetCurrentHomePilotUseCase(instance, setCurrentHomePilotUseCaseProvider.get());
  }

  /**
   * Each setter writes one field directly, so the target field must be reachable from this class:
   * not private. Both classes share the package de.telreren.hpfoundation, so package-private
   * access is enough. The value is stored as given, null included, and any earlier value is
   * overwritten.
   */
  public static void injectHueApiModule(HpFoundationImpl instance, HueApiModule hueApiModule) {
    instance.hueApiModule = hueApiModule;
  }

  /**
   * Can be called on its own: a caller holding a ready TargetSelectApiModule can set just this
   * field without building the injector and its 52 providers.
   */
  public static void injectTargetSelectApiModule(HpFoundationImpl instance,
      TargetSelectApiModule targetSelectApiModule) {
    instance.targetSelectApiModule = targetSelectApiModule;
  }

  public static void injectAutomationApiModule(HpFoundationImpl instance,
      AutomationApiModule automationApiModule) {
    instance.automationApiModule = automationApiModule;
  }

  public static void injectDeviceManagementApiModule(HpFoundationImpl instance,
      DeviceManagementApiModule deviceManagementApiModule) {
    instance.deviceManagementApiModule = deviceManagementApiModule;
  }

  /**
   * Like every setter here, it is static and keeps no state, so calls on different instances from
   * different threads touch only their own instance's field.
   */
  public static void injectGroupApiModule(HpFoundationImpl instance, GroupApiModule groupApiModule) {
    instance.groupApiModule = groupApiModule;
  }

  public static void injectMaintenanceApiModule(HpFoundationImpl instance,
      MaintenanceApiModule maintenanceApiModule) {
    instance.maintenanceApiModule = maintenanceApiModule;
  }

  public static void injectHomePilotApiModule(HpFoundationImpl instance,
      HomePilotApiModule homePilotApiModule) {
    instance.homePilotApiModule = homePilotApiModule;
  }

  public static void injectSensorApiModule(HpFoundationImpl instance,
      SensorApiModule sensorApiModule) {
    instance.sensorApiModule = sensorApiModule;
  }

  /**
   * Replaces any pollManager already on the instance. Calling it again with another PollManager
   * swaps the reference and does nothing to the old object.
   */
  public static void injectPollManager(HpFoundationImpl instance, PollManager pollManager) {
    instance.pollManager = pollManager;
  }

  public static void injectAccountManager(HpFoundationImpl instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectHomePilotManager(HpFoundationImpl instance,
      HomePilotManager homePilotManager) {
    instance.homePilotManager = homePilotManager;
  }

  /**
   * The parameter is typed exactly to the same-package ApplicationObserver, so a subclass value is
   * accepted but nothing wider.
   */
  public static void injectApplicationObserver(HpFoundationImpl instance,
      ApplicationObserver applicationObserver) {
    instance.applicationObserver = applicationObserver;
  }

  public static void injectApiGenerator(HpFoundationImpl instance, ApiGenerator apiGenerator) {
    instance.apiGenerator = apiGenerator;
  }

  public static void injectCoroutineApiGenerator(HpFoundationImpl instance,
      CoroutineApiGenerator coroutineApiGenerator) {
    instance.coroutineApiGenerator = coroutineApiGenerator;
  }

  /**
   * The parameter and the target field share the name homePilotApiGeneratorProvider with this
   * class's Provider field. Inside this static method the name means only the parameter, because
   * static code cannot see instance fields.
   */
  public static void injectHomePilotApiGeneratorProvider(HpFoundationImpl instance,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider) {
    instance.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
  }

  public static void injectHomePilotRepository(HpFoundationImpl instance,
      HomePilotRepository homePilotRepository) {
    instance.homePilotRepository = homePilotRepository;
  }

  /**
   * Stores into homePilotDnsRepository, which drops Impl from the name while the signature keeps
   * the concrete type.
   */
  public static void injectHomePilotDnsRepository(HpFoundationImpl instance,
      HomePilotDnsRepositoryImpl homePilotDnsRepository) {
    instance.homePilotDnsRepository = homePilotDnsRepository;
  }

  public static void injectUserDataRepository(HpFoundationImpl instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  public static void injectHomePilotDataRepository(HpFoundationImpl instance,
      HomePilotDataRepository homePilotDataRepository) {
    instance.homePilotDataRepository = homePilotDataRepository;
  }

  public static void injectAppDataRepository(HpFoundationImpl instance,
      AppDataRepository appDataRepository) {
    instance.appDataRepository = appDataRepository;
  }

  public static void injectOnboardingDataHelper(HpFoundationImpl instance,
      OnboardingDataHelper onboardingDataHelper) {
    instance.onboardingDataHelper = onboardingDataHelper;
  }

  public static void injectAppReviewDialogPreferences(HpFoundationImpl instance,
      AppReviewDialogPreferences appReviewDialogPreferences) {
    instance.appReviewDialogPreferences = appReviewDialogPreferences;
  }

  /**
   * The target field is repositoriesFactory; the SetupAware prefix of the type appears in no name
   * here.
   */
  public static void injectRepositoriesFactory(HpFoundationImpl instance,
      SetupAwareRepositoriesFactory repositoriesFactory) {
    instance.repositoriesFactory = repositoriesFactory;
  }

  public static void injectRefreshRepository(HpFoundationImpl instance,
      RefreshRepository refreshRepository) {
    instance.refreshRepository = refreshRepository;
  }

  public static void injectDeviceSettingsRepository(HpFoundationImpl instance,
      DeviceSettingsRepositoryImpl deviceSettingsRepository) {
    instance.deviceSettingsRepository = deviceSettingsRepository;
  }

  public static void injectDashboardRepository(HpFoundationImpl instance,
      DashboardRepositoryImpl dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }

  public static void injectAccountRepository(HpFoundationImpl instance,
      AccountRepositoryImpl accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectNewsRepository(HpFoundationImpl instance,
      NewsRepositoryImpl newsRepository) {
    instance.newsRepository = newsRepository;
  }

  public static void injectCurrentSetupRepository(HpFoundationImpl instance,
      CurrentSetupRepositoryImpl currentSetupRepository) {
    instance.currentSetupRepository = currentSetupRepository;
  }

  /**
   * Same shadowing as the HomePilotApiGeneratorProvider setter: this parameter is the inner
   * FeatureCompatibilityInfoProvider object, not the injector's javax.inject field of the same
   * name.
   */
  public static void injectFeatureCompatibilityInfoProvider(HpFoundationImpl instance,
      FeatureCompatibilityInfoProvider featureCompatibilityInfoProvider) {
    instance.featureCompatibilityInfoProvider = featureCompatibilityInfoProvider;
  }

  public static void injectPicassoWrapper(HpFoundationImpl instance,
      PicassoWrapper picassoWrapper) {
    instance.picassoWrapper = picassoWrapper;
  }

  public static void injectNetworkConnectivityMonitor(HpFoundationImpl instance,
      NetworkConnectivityMonitor networkConnectivityMonitor) {
    instance.networkConnectivityMonitor = networkConnectivityMonitor;
  }

  public static void injectFeedbackBroadcaster(HpFoundationImpl instance,
      FeedbackBroadcaster feedbackBroadcaster) {
    instance.feedbackBroadcaster = feedbackBroadcaster;
  }

  /**
   * The parameter is the DeviceConfigurationProvider object itself. The same name on the
   * injector's field refers to its javax.inject wrapper, which static code cannot reach.
   */
  public static void injectDeviceConfigurationProvider(HpFoundationImpl instance,
      DeviceConfigurationProvider deviceConfigurationProvider) {
    instance.deviceConfigurationProvider = deviceConfigurationProvider;
  }

  public static void injectAuthStateMachine(HpFoundationImpl instance,
      AuthStateMachine authStateMachine) {
    instance.authStateMachine = authStateMachine;
  }

  /**
   * Accepts any io.reactivex Scheduler. This method carries no qualifier, so through injectMembers
   * the constructor's provider decides which scheduler arrives, while a direct call can pass any
   * scheduler.
   */
  public static void injectAuthScheduler(HpFoundationImpl instance, Scheduler authScheduler) {
    instance.authScheduler = authScheduler;
  }

  public static void injectRdmFirebaseMessageRepository(HpFoundationImpl instance,
      RdmFirebaseMessageRepository rdmFirebaseMessageRepository) {
    instance.rdmFirebaseMessageRepository = rdmFirebaseMessageRepository;
  }

  /**
   * The reference is stored as is, so the target shares the very OkHttpClient returned by the
   * provider, and its configuration, with anyone else holding it.
   */
  public static void injectOkHttpClient(HpFoundationImpl instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectHpDiscoveryRepository(HpFoundationImpl instance,
      HpDiscoveryRepository hpDiscoveryRepository) {
    instance.hpDiscoveryRepository = hpDiscoveryRepository;
  }

  public static void injectFirebaseAnalytics(HpFoundationImpl instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseCrashlytics(HpFoundationImpl instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  /**
   * The target field is named mapper. The Jackson ObjectMapper is stored by reference, so its
   * configuration is shared with every other holder of the same object.
   */
  public static void injectMapper(HpFoundationImpl instance, ObjectMapper mapper) {
    instance.mapper = mapper;
  }

  @ApplicationVersion
  public static void injectAppVersion(HpFoundationImpl instance, Version appVersion) {
    instance.appVersion = appVersion;
  }

  @WrcUrl
  public static void injectWrcUrl(HpFoundationImpl instance, String wrcUrl) {
    instance.wrcUrl = wrcUrl;
  }

  public static void injectShouldShowAppIncompatibleDialogUseCase(HpFoundationImpl instance,
      ShouldShowAppIncompatibleDialogUseCase shouldShowAppIncompatibleDialogUseCase) {
    instance.shouldShowAppIncompatibleDialogUseCase = shouldShowAppIncompatibleDialogUseCase;
  }

  public static void injectSetAutoUpdateEnabledUseCase(HpFoundationImpl instance,
      SetAutoUpdateEnabledUseCase setAutoUpdateEnabledUseCase) {
    instance.setAutoUpdateEnabledUseCase = setAutoUpdateEnabledUseCase;
  }

  /**
   * Getting and clearing a connection session are separate use cases in separate fields. The
   * target holds both, and this class imposes no order between them beyond the call order in
   * injectMembers.
   */
  public static void injectGetConnectionSessionUseCase(HpFoundationImpl instance,
      GetConnectionSessionUseCase getConnectionSessionUseCase) {
    instance.getConnectionSessionUseCase = getConnectionSessionUseCase;
  }

  /**
   * Stored by reference like the other use cases. A second injection replaces it with whatever the
   * provider returns next time.
   */
  public static void injectGetApiWrapperUseCase(HpFoundationImpl instance,
      GetApiWrapperUseCase getApiWrapperUseCase) {
    instance.getApiWrapperUseCase = getApiWrapperUseCase;
  }

  public static void injectClearConnectionSessionUseCase(HpFoundationImpl instance,
      ClearConnectionSessionUseCase clearConnectionSessionUseCase) {
    instance.clearConnectionSessionUseCase = clearConnectionSessionUseCase;
  }

  /**
   * The scene-action sorting use case is set here. The setter does not call it, so no sorting
   * happens during injection.
   */
  public static void injectSortSceneActionsUseCase(HpFoundationImpl instance,
      SortSceneActionsUseCase sortSceneActionsUseCase) {
    instance.sortSceneActionsUseCase = sortSceneActionsUseCase;
  }

  public static void injectShouldShowUpdateReminderUseCase(HpFoundationImpl instance,
      ShouldShowUpdateReminderUseCase shouldShowUpdateReminderUseCase) {
    instance.shouldShowUpdateReminderUseCase = shouldShowUpdateReminderUseCase;
  }

  /**
   * This is the last setter and the last step of injectMembers. Once that call returns normally,
   * all 52 fields written by this class are set on the instance.
   */
  public static void injectSetCurrentHomePilotUseCase(HpFoundationImpl instance,
      SetCurrentHomePilotUseCase setCurrentHomePilotUseCase) {
    instance.setCurrentHomePilotUseCase = setCurrentHomePilotUseCase;
  }
}
