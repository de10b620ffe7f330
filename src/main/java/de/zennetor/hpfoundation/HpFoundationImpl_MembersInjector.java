/*
 * Fills the dependency fields of an HpFoundationImpl that was created elsewhere. create and the
 * constructor keep one Provider per dependency. injectMembers asks each Provider for a value and
 * hands it to the matching static inject method, which writes it straight into the instance's
 * field. The static methods can also be called on their own to set a single field. Nothing is
 * checked for null, and the fields are written in the fixed order of injectMembers.
 */
package de.zennetor.hpfoundation;

import android.content.SharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.MembersInjector;
import de.zennetor.hpfoundation.common.PicassoWrapper;
import de.zennetor.hpfoundation.common.Version;
import de.zennetor.hpfoundation.core.dagger.qualifier.ApplicationVersion;
import de.zennetor.hpfoundation.modules.appreview.AppReviewDialogPreferences;
import de.zennetor.hpfoundation.modules.devices.RefreshRepository;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationProvider;
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManager;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository;
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository;
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl;
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator;
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.zennetor.hpfoundation.modules.news.NewsRepositoryImpl;
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper;
import de.zennetor.hpfoundation.modules.persistence.AppDataRepository;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase;
import de.zennetor.hpfoundation.modules.poll.PollManager;
import de.zennetor.hpfoundation.modules.push.RdmFirebaseMessageRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl;
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountManager;
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl;
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Warnings of every kind are suppressed for this class.
 */
@SuppressWarnings("ALL")
public final class HpFoundationImpl_MembersInjector implements MembersInjector<HpFoundationImpl> {
  /**
   * Source of instance.accountManager; asked for a value only when injectMembers runs, not at
   * construction.
   */
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Source of instance.apiGenerator, fetched in injectMembers.
   */
  private final Provider<ApiGenerator> apiGeneratorProvider;

  /**
   * Source of instance.appDataRepository.
   */
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  /**
   * Supplies the Version bound under the ApplicationVersion qualifier, which ends up in
   * instance.appVersion.
   */
  private final Provider<Version> appVersionProvider;

  /**
   * Source of instance.authStateMachine.
   */
  private final Provider<AuthStateMachine> authStateMachineProvider;

  /**
   * Source of instance.appReviewDialogPreferences.
   */
  private final Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider;

  /**
   * Typed to the CurrentSetupRepositoryImpl class itself; the value goes to
   * instance.currentSetupRepository.
   */
  private final Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider;

  /**
   * Typed to DashboardRepositoryImpl; the value goes to instance.dashboardRepository.
   */
  private final Provider<DashboardRepositoryImpl> dashboardRepositoryProvider;

  /**
   * Despite the name, this holds a Provider of DeviceConfigurationProvider objects; the value goes
   * to instance.deviceConfigurationProvider.
   */
  private final Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

  /**
   * Typed to DeviceSettingsRepositoryImpl; the value goes to instance.deviceSettingsRepository.
   */
  private final Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryProvider;

  /**
   * A Provider of FeatureCompatibilityInfoProvider objects, stored in
   * instance.featureCompatibilityInfoProvider.
   */
  private final Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider;

  /**
   * Source of instance.shouldShowAppIncompatibleDialogUseCase.
   */
  private final Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider;

  /**
   * Source of instance.feedbackBroadcaster.
   */
  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  /**
   * Source of the FirebaseAnalytics object in instance.firebaseAnalytics.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Source of the FirebaseCrashlytics object in instance.firebaseCrashlytics.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * A Provider of HomePilotApiGeneratorProvider objects; the value goes to the field of the same
   * name on the instance.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  /**
   * Source of instance.homePilotDatabase.
   */
  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  /**
   * Typed to HomePilotDnsRepositoryImpl; the value goes to instance.homePilotDnsRepository.
   */
  private final Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryProvider;

  /**
   * Source of instance.homePilotManager.
   */
  private final Provider<HomePilotManager> homePilotManagerProvider;

  /**
   * Source of instance.homePilotRepository.
   */
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * Source of instance.hpDiscoveryRepository.
   */
  private final Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider;

  /**
   * Source of the Jackson ObjectMapper that ends up in instance.mapper.
   */
  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Source of instance.networkConnectivityMonitor.
   */
  private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;

  /**
   * Typed to NewsRepositoryImpl; the value goes to instance.newsRepository.
   */
  private final Provider<NewsRepositoryImpl> newsRepositoryProvider;

  /**
   * Source of the OkHttpClient in instance.okHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Source of instance.onboardingDataHelper.
   */
  private final Provider<OnboardingDataHelper> onboardingDataHelperProvider;

  /**
   * Source of instance.picassoWrapper.
   */
  private final Provider<PicassoWrapper> picassoWrapperProvider;

  /**
   * Source of instance.pollManager.
   */
  private final Provider<PollManager> pollManagerProvider;

  /**
   * Source of instance.rdmFirebaseMessageRepository.
   */
  private final Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider;

  /**
   * Source of instance.refreshRepository.
   */
  private final Provider<RefreshRepository> refreshRepositoryProvider;

  /**
   * Supplies a SetupAwareRepositoriesFactory, stored under the shorter name
   * instance.repositoriesFactory.
   */
  private final Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider;

  /**
   * Source of instance.userDataRepository.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Source of the SharedPreferences in instance.sharedPreferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Typed to AccountRepositoryImpl; the value goes to instance.accountRepository, the last field
   * written by injectMembers.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector triggers no
   * dependency creation. Each parameter has its own Provider type, so arguments passed in the
   * wrong order fail to compile instead of crossing wires.
   */
  public HpFoundationImpl_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<AppDataRepository> appDataRepositoryProvider, Provider<Version> appVersionProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider,
      Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider,
      Provider<DashboardRepositoryImpl> dashboardRepositoryProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
      Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryProvider,
      Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider,
      Provider<NewsRepositoryImpl> newsRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnboardingDataHelper> onboardingDataHelperProvider,
      Provider<PicassoWrapper> picassoWrapperProvider, Provider<PollManager> pollManagerProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    // Plain field copies; a null provider is accepted here and fails only when injectMembers calls
    // get() on it.
    this.accountManagerProvider = accountManagerProvider;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
    this.authStateMachineProvider = authStateMachineProvider;
    this.appReviewDialogPreferencesProvider = appReviewDialogPreferencesProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.featureCompatibilityInfoProvider = featureCompatibilityInfoProvider;
    this.shouldShowAppIncompatibleDialogUseCaseProvider = shouldShowAppIncompatibleDialogUseCaseProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.homePilotDnsRepositoryProvider = homePilotDnsRepositoryProvider;
    this.homePilotManagerProvider = homePilotManagerProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.hpDiscoveryRepositoryProvider = hpDiscoveryRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.onboardingDataHelperProvider = onboardingDataHelperProvider;
    this.picassoWrapperProvider = picassoWrapperProvider;
    this.pollManagerProvider = pollManagerProvider;
    this.rdmFirebaseMessageRepositoryProvider = rdmFirebaseMessageRepositoryProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.repositoriesFactoryProvider = repositoriesFactoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; it adds nothing
   * but the call.
   */
  public static MembersInjector<HpFoundationImpl> create(
      Provider<AccountManager> accountManagerProvider, Provider<ApiGenerator> apiGeneratorProvider,
      Provider<AppDataRepository> appDataRepositoryProvider, Provider<Version> appVersionProvider,
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider,
      Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider,
      Provider<DashboardRepositoryImpl> dashboardRepositoryProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
      Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryProvider,
      Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider,
      Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryProvider,
      Provider<HomePilotManager> homePilotManagerProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider,
      Provider<NewsRepositoryImpl> newsRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnboardingDataHelper> onboardingDataHelperProvider,
      Provider<PicassoWrapper> picassoWrapperProvider, Provider<PollManager> pollManagerProvider,
      Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    // Passes every provider through by position in the declared order; a new injector is made on
    // each call.
    return new HpFoundationImpl_MembersInjector(accountManagerProvider, apiGeneratorProvider, appDataRepositoryProvider, appVersionProvider, authStateMachineProvider, appReviewDialogPreferencesProvider, currentSetupRepositoryProvider, dashboardRepositoryProvider, deviceConfigurationProvider, deviceSettingsRepositoryProvider, featureCompatibilityInfoProvider, shouldShowAppIncompatibleDialogUseCaseProvider, feedbackBroadcasterProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider, homePilotApiGeneratorProvider, homePilotDatabaseProvider, homePilotDnsRepositoryProvider, homePilotManagerProvider, homePilotRepositoryProvider, hpDiscoveryRepositoryProvider, mapperProvider, networkConnectivityMonitorProvider, newsRepositoryProvider, okHttpClientProvider, onboardingDataHelperProvider, picassoWrapperProvider, pollManagerProvider, rdmFirebaseMessageRepositoryProvider, refreshRepositoryProvider, repositoriesFactoryProvider, userDataRepositoryProvider, sharedPreferencesProvider, accountRepositoryProvider);
  }

  /**
   * Runs each provider's get() once per call and writes the result at once, so repeated calls
   * fetch values again. Whether a fetch returns a new object or a shared one is up to the
   * provider.
   */
  @Override
  public void injectMembers(HpFoundationImpl instance) {
    // The order is fixed: if a get() throws, the fields written before it keep their new values
    // and the later ones are left as they were.
    injectAccountManager(instance, accountManagerProvider.get());
    injectApiGenerator(instance, apiGeneratorProvider.get());
    injectAppDataRepository(instance, appDataRepositoryProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectAuthStateMachine(instance, authStateMachineProvider.get());
    injectAppReviewDialogPreferences(instance, appReviewDialogPreferencesProvider.get());
    injectCurrentSetupRepository(instance, currentSetupRepositoryProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
    injectDeviceSettingsRepository(instance, deviceSettingsRepositoryProvider.get());
    injectFeatureCompatibilityInfoProvider(instance, featureCompatibilityInfoProvider.get());
    injectShouldShowAppIncompatibleDialogUseCase(instance, shouldShowAppIncompatibleDialogUseCaseProvider.get());
    injectFeedbackBroadcaster(instance, feedbackBroadcasterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectHomePilotApiGeneratorProvider(instance, homePilotApiGeneratorProvider.get());
    injectHomePilotDatabase(instance, homePilotDatabaseProvider.get());
    injectHomePilotDnsRepository(instance, homePilotDnsRepositoryProvider.get());
    injectHomePilotManager(instance, homePilotManagerProvider.get());
    injectHomePilotRepository(instance, homePilotRepositoryProvider.get());
    injectHpDiscoveryRepository(instance, hpDiscoveryRepositoryProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectNetworkConnectivityMonitor(instance, networkConnectivityMonitorProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectOnboardingDataHelper(instance, onboardingDataHelperProvider.get());
    injectPicassoWrapper(instance, picassoWrapperProvider.get());
    injectPollManager(instance, pollManagerProvider.get());
    injectRdmFirebaseMessageRepository(instance, rdmFirebaseMessageRepositoryProvider.get());
    injectRefreshRepository(instance, refreshRepositoryProvider.get());
    injectRepositoriesFactory(instance, repositoriesFactoryProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The account repository is written last, after all the other dependencies.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }
  /**
   * Writes the field directly, so the field must stay non-private in HpFoundationImpl. It is
   * public and static, so it can set this one dependency without injectMembers.
   */
  public static void injectAccountManager(HpFoundationImpl instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
  /**
   * Overwrites any earlier apiGenerator with the given one, null included.
   */
  public static void injectApiGenerator(HpFoundationImpl instance, ApiGenerator apiGenerator) {
    instance.apiGenerator = apiGenerator;
  }
  /**
   * Direct field write with no check; a null argument is stored as given.
   */
  public static void injectAppDataRepository(HpFoundationImpl instance,
      AppDataRepository appDataRepository) {
    instance.appDataRepository = appDataRepository;
  }
  /**
   * The qualifier marks that the Version to inject is the one bound as ApplicationVersion, not
   * some other Version binding.
   */
  @ApplicationVersion
  public static void injectAppVersion(HpFoundationImpl instance, Version appVersion) {
    instance.appVersion = appVersion;
  }
  /**
   * Replaces any earlier authStateMachine on the instance.
   */
  public static void injectAuthStateMachine(HpFoundationImpl instance,
      AuthStateMachine authStateMachine) {
    instance.authStateMachine = authStateMachine;
  }
  /**
   * Direct write; the field needs at least package access for this method to compile.
   */
  public static void injectAppReviewDialogPreferences(HpFoundationImpl instance,
      AppReviewDialogPreferences appReviewDialogPreferences) {
    instance.appReviewDialogPreferences = appReviewDialogPreferences;
  }
  /**
   * Accepts the Impl class itself, matching the type of currentSetupRepositoryProvider.
   */
  public static void injectCurrentSetupRepository(HpFoundationImpl instance,
      CurrentSetupRepositoryImpl currentSetupRepository) {
    instance.currentSetupRepository = currentSetupRepository;
  }
  /**
   * Accepts the concrete DashboardRepositoryImpl, as its provider supplies.
   */
  public static void injectDashboardRepository(HpFoundationImpl instance,
      DashboardRepositoryImpl dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }
  /**
   * Stores the DeviceConfigurationProvider object, not a javax.inject Provider.
   */
  public static void injectDeviceConfigurationProvider(HpFoundationImpl instance,
      DeviceConfigurationProvider deviceConfigurationProvider) {
    instance.deviceConfigurationProvider = deviceConfigurationProvider;
  }
  /**
   * Accepts the concrete DeviceSettingsRepositoryImpl.
   */
  public static void injectDeviceSettingsRepository(HpFoundationImpl instance,
      DeviceSettingsRepositoryImpl deviceSettingsRepository) {
    instance.deviceSettingsRepository = deviceSettingsRepository;
  }
  /**
   * Stores the FeatureCompatibilityInfoProvider object itself.
   */
  public static void injectFeatureCompatibilityInfoProvider(HpFoundationImpl instance,
      FeatureCompatibilityInfoProvider featureCompatibilityInfoProvider) {
    instance.featureCompatibilityInfoProvider = featureCompatibilityInfoProvider;
  }
  /**
   * Direct field write, with no null check.
   */
  public static void injectShouldShowAppIncompatibleDialogUseCase(HpFoundationImpl instance,
      ShouldShowAppIncompatibleDialogUseCase shouldShowAppIncompatibleDialogUseCase) {
    instance.shouldShowAppIncompatibleDialogUseCase = shouldShowAppIncompatibleDialogUseCase;
  }
  /**
   * Replaces any earlier feedbackBroadcaster.
   */
  public static void injectFeedbackBroadcaster(HpFoundationImpl instance,
      FeedbackBroadcaster feedbackBroadcaster) {
    instance.feedbackBroadcaster = feedbackBroadcaster;
  }
  /**
   * Stores the FirebaseAnalytics object as given.
   */
  public static void injectFirebaseAnalytics(HpFoundationImpl instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
  /**
   * Stores the FirebaseCrashlytics object as given.
   */
  public static void injectFirebaseCrashlytics(HpFoundationImpl instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
  /**
   * Stores a HomePilotApiGeneratorProvider object, not a javax.inject Provider.
   */
  public static void injectHomePilotApiGeneratorProvider(HpFoundationImpl instance,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider) {
    instance.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
  }
  /**
   * Direct write to instance.homePilotDatabase.
   */
  public static void injectHomePilotDatabase(HpFoundationImpl instance,
      HomePilotDatabase homePilotDatabase) {
    instance.homePilotDatabase = homePilotDatabase;
  }
  /**
   * Accepts the concrete HomePilotDnsRepositoryImpl.
   */
  public static void injectHomePilotDnsRepository(HpFoundationImpl instance,
      HomePilotDnsRepositoryImpl homePilotDnsRepository) {
    instance.homePilotDnsRepository = homePilotDnsRepository;
  }
  /**
   * Direct write to instance.homePilotManager.
   */
  public static void injectHomePilotManager(HpFoundationImpl instance,
      HomePilotManager homePilotManager) {
    instance.homePilotManager = homePilotManager;
  }
  /**
   * Direct write to instance.homePilotRepository.
   */
  public static void injectHomePilotRepository(HpFoundationImpl instance,
      HomePilotRepository homePilotRepository) {
    instance.homePilotRepository = homePilotRepository;
  }
  /**
   * Direct write to instance.hpDiscoveryRepository.
   */
  public static void injectHpDiscoveryRepository(HpFoundationImpl instance,
      HpDiscoveryRepository hpDiscoveryRepository) {
    instance.hpDiscoveryRepository = hpDiscoveryRepository;
  }
  /**
   * The ObjectMapper goes to a field named mapper, matching mapperProvider.
   */
  public static void injectMapper(HpFoundationImpl instance, ObjectMapper mapper) {
    instance.mapper = mapper;
  }
  /**
   * Direct write to instance.networkConnectivityMonitor.
   */
  public static void injectNetworkConnectivityMonitor(HpFoundationImpl instance,
      NetworkConnectivityMonitor networkConnectivityMonitor) {
    instance.networkConnectivityMonitor = networkConnectivityMonitor;
  }
  /**
   * Accepts the concrete NewsRepositoryImpl.
   */
  public static void injectNewsRepository(HpFoundationImpl instance,
      NewsRepositoryImpl newsRepository) {
    instance.newsRepository = newsRepository;
  }
  /**
   * Stores the OkHttpClient as given, with no copy.
   */
  public static void injectOkHttpClient(HpFoundationImpl instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
  /**
   * Direct write to instance.onboardingDataHelper.
   */
  public static void injectOnboardingDataHelper(HpFoundationImpl instance,
      OnboardingDataHelper onboardingDataHelper) {
    instance.onboardingDataHelper = onboardingDataHelper;
  }
  /**
   * Direct write to instance.picassoWrapper.
   */
  public static void injectPicassoWrapper(HpFoundationImpl instance,
      PicassoWrapper picassoWrapper) {
    instance.picassoWrapper = picassoWrapper;
  }
  /**
   * Direct write to instance.pollManager.
   */
  public static void injectPollManager(HpFoundationImpl instance, PollManager pollManager) {
    instance.pollManager = pollManager;
  }
  /**
   * Direct write to instance.rdmFirebaseMessageRepository.
   */
  public static void injectRdmFirebaseMessageRepository(HpFoundationImpl instance,
      RdmFirebaseMessageRepository rdmFirebaseMessageRepository) {
    instance.rdmFirebaseMessageRepository = rdmFirebaseMessageRepository;
  }
  /**
   * Direct write to instance.refreshRepository.
   */
  public static void injectRefreshRepository(HpFoundationImpl instance,
      RefreshRepository refreshRepository) {
    instance.refreshRepository = refreshRepository;
  }
  /**
   * The SetupAwareRepositoriesFactory goes to a field named repositoriesFactory.
   */
  public static void injectRepositoriesFactory(HpFoundationImpl instance,
      SetupAwareRepositoriesFactory repositoriesFactory) {
    instance.repositoriesFactory = repositoriesFactory;
  }
  /**
   * Direct write to instance.userDataRepository.
   */
  public static void injectUserDataRepository(HpFoundationImpl instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }
  /**
   * Stores the SharedPreferences object as given.
   */
  public static void injectSharedPreferences(HpFoundationImpl instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
  /**
   * Accepts the concrete AccountRepositoryImpl, matching accountRepositoryProvider.
   */
  public static void injectAccountRepository(HpFoundationImpl instance,
      AccountRepositoryImpl accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
