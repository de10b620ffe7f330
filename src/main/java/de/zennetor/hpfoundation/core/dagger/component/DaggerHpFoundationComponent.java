/*
 * Wires together the objects that HpFoundationImpl needs and then fills that instance's members
 * with them. A caller gets a Builder from builder(), supplies an HpFoundationModule and calls
 * build(). The module supplies the Application, device name and app version, and most other
 * providers depend on these. Almost every provider is wrapped in DoubleCheck, so its object is
 * created on the first get() and the same instance is then shared by every consumer in this
 * component: for example one SharedPreferences, one HomePilotDatabase, one main OkHttpClient and
 * one AuthStateMachine. Linking the providers only stores Provider objects. The provided objects
 * are created lazily, at the latest during the first inject(HpFoundationImpl).
 */
package de.zennetor.hpfoundation.core.dagger.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.os.PowerManager;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.zennetor.hpfoundation.HpFoundationImpl;
import de.zennetor.hpfoundation.HpFoundationImpl_MembersInjector;
import de.zennetor.hpfoundation.common.PicassoWrapper;
import de.zennetor.hpfoundation.common.PicassoWrapper_Factory;
import de.zennetor.hpfoundation.common.Version;
import de.zennetor.hpfoundation.core.dagger.module.AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory;
import de.zennetor.hpfoundation.core.dagger.module.AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory;
import de.zennetor.hpfoundation.core.dagger.module.AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory;
import de.zennetor.hpfoundation.core.dagger.module.AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory;
import de.zennetor.hpfoundation.core.dagger.module.AuthModule_ProvideAuthStateMachineFactory;
import de.zennetor.hpfoundation.core.dagger.module.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import de.zennetor.hpfoundation.core.dagger.module.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import de.zennetor.hpfoundation.core.dagger.module.HpFoundationModule;
import de.zennetor.hpfoundation.core.dagger.module.HpFoundationModule_ProvideApplicationFactory;
import de.zennetor.hpfoundation.core.dagger.module.HpFoundationModule_ProvideApplicationVersionFactory;
import de.zennetor.hpfoundation.core.dagger.module.HpFoundationModule_ProvideDeviceNameFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideAuthApiFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideBareOkHttpClientFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideConnectivityManagerFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideJacksonFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideNewsApiFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideNewsRetrofitAdapterFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideNsdManagerFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideOkHttpClientBuilderFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideOkHttpClientFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvidePowerManagerFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideRdmFirebasePushApiFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideWrcApiFactory;
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule_ProvideWrcRetrofitAdapterFactory;
import de.zennetor.hpfoundation.core.dagger.module.PersistenceModule_ProvideDbCallbackFactory;
import de.zennetor.hpfoundation.core.dagger.module.PersistenceModule_ProvideDefaultSharedPreferencesFactory;
import de.zennetor.hpfoundation.core.dagger.module.PersistenceModule_ProvideHomePilotDatabaseFactory;
import de.zennetor.hpfoundation.core.dagger.module.PersistenceModule_ProvideMigrationsFactory;
import de.zennetor.hpfoundation.core.dagger.module.PersistenceModule_ProvideSharedPreferencesFactory;
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV4;
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV5;
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.appreview.AppReviewDialogPreferences;
import de.zennetor.hpfoundation.modules.appreview.AppReviewDialogPreferences_Factory;
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV4;
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV5;
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV4;
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV5;
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.devices.RefreshRepository;
import de.zennetor.hpfoundation.modules.devices.RefreshRepository_Factory;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationProvider;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationProvider_Factory;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV4Impl;
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV4Impl_Factory;
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV5Impl;
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV5Impl_Factory;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster_Factory;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManagerImpl;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManagerImpl_Factory;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository_Factory;
import de.zennetor.hpfoundation.modules.homepilot.SaltedPasswordProvider;
import de.zennetor.hpfoundation.modules.homepilot.SaltedPasswordProvider_Factory;
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor_Factory;
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory_Factory;
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository;
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository_Factory;
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDiscoveryDns;
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDiscoveryDns_Factory;
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl;
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl_Factory;
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator;
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator_Factory;
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider_Factory;
import de.zennetor.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase;
import de.zennetor.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase_Factory;
import de.zennetor.hpfoundation.modules.news.NewsApi;
import de.zennetor.hpfoundation.modules.news.NewsRepositoryImpl;
import de.zennetor.hpfoundation.modules.news.NewsRepositoryImpl_Factory;
import de.zennetor.hpfoundation.modules.notifications.NotificationRepository;
import de.zennetor.hpfoundation.modules.notifications.NotificationRepository_Factory;
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper;
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper_Factory;
import de.zennetor.hpfoundation.modules.persistence.AppDataRepository;
import de.zennetor.hpfoundation.modules.persistence.AppDataRepository_Factory;
import de.zennetor.hpfoundation.modules.persistence.DeviceFilterMigrator;
import de.zennetor.hpfoundation.modules.persistence.DeviceFilterMigrator_Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository;
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository_Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl_Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider_Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase_Factory;
import de.zennetor.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback;
import de.zennetor.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_10_11_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_11_12_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_12_13_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_13_14_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_14_15_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_15_16_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_16_17_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_17_18_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_18_19_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_19_20_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_20_21_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_21_22_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_8_9_Factory;
import de.zennetor.hpfoundation.modules.persistence.migrations.Migration_9_10_Factory;
import de.zennetor.hpfoundation.modules.poll.PollManager;
import de.zennetor.hpfoundation.modules.poll.PollManager_Factory;
import de.zennetor.hpfoundation.modules.push.RdmFirebaseMessageRepository;
import de.zennetor.hpfoundation.modules.push.RdmFirebaseMessageRepository_Factory;
import de.zennetor.hpfoundation.modules.push.RdmFirebasePushMessageApi;
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV4;
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV4_Factory;
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV5;
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV5_Factory;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl_Factory;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl_Factory;
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsRepository;
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsRepository_Factory;
import de.zennetor.hpfoundation.modules.wrc.WrcApi;
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountManagerImpl;
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountManagerImpl_Factory;
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl;
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl_Factory;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthApi;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthLoginInfo;
import de.zennetor.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor_Factory;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper_Factory;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator_Factory;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor_Factory;
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements HpFoundationComponent with one Provider field per binding. Cached instances live as
 * long as this component object, so a second component built from the Builder gets a second,
 * independent set of singletons. The rawtypes and unchecked suppressions cover the raw (Provider)
 * casts used throughout initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHpFoundationComponent implements HpFoundationComponent {
  // Not wrapped in DoubleCheck, so each get() calls the module again instead of returning a cached
  // value. The platform services below (ConnectivityManager, PowerManager, NsdManager and both
  // SharedPreferences), the database, Jackson and several repositories all capture this provider.
  private Provider<Application> provideApplicationProvider;

  // V4 and V5 repositories come in pairs throughout this class. Both variants of every pair are
  // cached singletons, and all of them are handed together to SetupAwareRepositoriesFactory.
  private Provider<ActuatorRepositoryV4> actuatorRepositoryV4Provider;

  private Provider<ActuatorRepositoryV5> actuatorRepositoryV5Provider;

  // The primary preferences, cached once. They are distinct from
  // provideDefaultSharedPreferencesProvider even though both have the same type, because each
  // comes from its own module factory. The debug database callback, current setup, user data,
  // onboarding, push messages, app data, app review and HpFoundationImpl all share this instance.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Unscoped, so each get() yields a new callback. It is only requested while the callback array
  // for the database is built.
  private Provider<DebugDbCallback> debugDbCallbackProvider;

  // Unscoped array of Room callbacks. Only the cached database provider reads it, so in practice
  // it is evaluated once.
  private Provider<RoomDatabase.Callback[]> provideDbCallbackProvider;

  // Unscoped array of Room migrations. Like the callbacks, it is only read by the cached database
  // provider.
  private Provider<Migration[]> provideMigrationsProvider;

  // One HomePilotDatabase per component. Creating it first resolves the migrations and the
  // callbacks, and the debug callback in turn resolves the primary SharedPreferences.
  private Provider<HomePilotDatabase> provideHomePilotDatabaseProvider;

  // A single Jackson ObjectMapper passed to the main client and its builder, both Retrofit
  // adapters, ApiGenerator, the HomePilot API generator provider, device configuration,
  // HomePilotRepository and HpFoundationImpl.
  private Provider<ObjectMapper> provideJacksonProvider;

  // The response-code interceptor, the token interceptor and the refresh authenticator are
  // dependency-free singletons. The same instances go into the main OkHttpClient and into every
  // builder made by the local builder provider in initialize.
  private Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  // Singleton request helper built from the main client, Jackson, the connectivity monitor, the
  // feedback broadcaster and the retry decision use case. HomePilotRepository, RefreshRepository,
  // V5 device management and HpFoundationImpl share it.
  private Provider<ApiGenerator> apiGeneratorProvider;

  // Receives the main OkHttpClient. Both camera repositories depend on it, so wiring it must come
  // before them.
  private Provider<PicassoWrapper> picassoWrapperProvider;

  // Unscoped String from the module. The cached client and the login and create-account info read
  // it once, on their first creation. The unscoped client builder reads it again on each get().
  private Provider<String> provideDeviceNameProvider;

  // One DNS repository over the database. HomePilotDiscoveryDns and HpFoundationImpl receive the
  // same instance, so both see the same stored DNS data.
  private Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryImplProvider;

  // The main client. Its factory needs the discovery DNS, so the first request for a client also
  // creates the DNS repository and, through it, the database.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<PowerManager> providePowerManagerProvider;

  // One monitor built from the application, ConnectivityManager and PowerManager. ApiGenerator,
  // HomePilotRepository and HpFoundationImpl share it.
  private Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;

  private Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  private Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider;

  private Provider<HomePilotDiscoveryDns> homePilotDiscoveryDnsProvider;

  // The most widely shared singleton. Nearly every repository, the HomePilot API generator
  // provider, the interceptor helper, the account code and the news repository take it. Its
  // declared type is the concrete class, which is why it is passed with a raw cast.
  private Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryImplProvider;

  private Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  private Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryImplProvider;

  private Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

  private Provider<SensorRepositoryV4> sensorRepositoryV4Provider;

  private Provider<SensorRepositoryV5> sensorRepositoryV5Provider;

  private Provider<CameraRepositoryV4> cameraRepositoryV4Provider;

  private Provider<CameraRepositoryV5> cameraRepositoryV5Provider;

  private Provider<SceneRepositoryV4> sceneRepositoryV4Provider;

  private Provider<SceneRepositoryV5> sceneRepositoryV5Provider;

  private Provider<DeviceGroupRepositoryV4> deviceGroupRepositoryV4Provider;

  private Provider<TransmitterRepositoryV4> transmitterRepositoryV4Provider;

  private Provider<DeviceGroupRepositoryV5> deviceGroupRepositoryV5Provider;

  private Provider<DeviceManagementRepositoryV4Impl> deviceManagementRepositoryV4ImplProvider;

  private Provider<DeviceManagementRepositoryV5Impl> deviceManagementRepositoryV5ImplProvider;

  private Provider<DeviceConfigurationRepositoryV4> deviceConfigurationRepositoryV4Provider;

  // Built only from Jackson and the application, with no dependence on the current setup. V5
  // device configuration and HpFoundationImpl share this one instance.
  private Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

  private Provider<DeviceConfigurationRepositoryV5> deviceConfigurationRepositoryV5Provider;

  private Provider<AlarmModeRepositoryV4> alarmModeRepositoryV4Provider;

  private Provider<AlarmModeRepositoryV5> alarmModeRepositoryV5Provider;

  private Provider<TransmitterRepositoryV5> transmitterRepositoryV5Provider;

  private Provider<AutomationRepositoryV4> automationRepositoryV4Provider;

  private Provider<AutomationRepositoryV5> automationRepositoryV5Provider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  // Holds every V4 and V5 repository provider plus the notification and network-settings ones,
  // together with the current setup. HomePilotRepository, RefreshRepository, HomePilotManagerImpl
  // and HpFoundationImpl reach the repositories through it.
  private Provider<SetupAwareRepositoriesFactory> setupAwareRepositoriesFactoryProvider;

  private Provider<SaltedPasswordProvider> saltedPasswordProvider;

  private Provider<DeviceFilterMigrator> deviceFilterMigratorProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  // Dependency-free singleton. HomePilotRepository, HomePilotManagerImpl, AccountManagerImpl and
  // HpFoundationImpl all receive this same instance, so they share one auth state.
  private Provider<AuthStateMachine> provideAuthStateMachineProvider;

  private Provider<NsdManager> provideNsdManagerProvider;

  private Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider;

  private Provider<HomePilotRepository> homePilotRepositoryProvider;

  private Provider<RefreshRepository> refreshRepositoryProvider;

  private Provider<PollManager> pollManagerProvider;

  // Depends on HomePilotRepository. Whichever of AccountRepositoryImpl or AccountManagerImpl is
  // created first therefore also creates the HomePilotRepository graph.
  private Provider<InterceptorHelper> interceptorHelperProvider;

  // A second SharedPreferences of the same type. Only OnboardingDataHelper receives it, alongside
  // the primary one.
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<OnboardingDataHelper> onboardingDataHelperProvider;

  private Provider<HomePilotManagerImpl> homePilotManagerImplProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<WrcApi> provideWrcApiProvider;

  // Retrofit adapter over the main client and Jackson. AuthApi, WrcApi and the push-message API
  // are all created from this one adapter.
  private Provider<Retrofit> provideWrcRetrofitAdapterProvider;

  // Cached login info built from the device name. AccountRepositoryImpl and the push-message
  // repository share it.
  private Provider<AuthLoginInfo> provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider;

  private Provider<AuthCreateAccountInfo> provideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseProvider;

  private Provider<AuthRefreshUserTokenInfo> provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseProvider;

  // Cached app version from the module. Feature compatibility and HpFoundationImpl both read this
  // value.
  private Provider<Version> provideApplicationVersionProvider;

  private Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider;

  private Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider;

  private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  // RxJava Scheduler from the auth module. Only AccountManagerImpl receives it.
  private Provider<Scheduler> provideAuthScheduler$hpfoundation_otaReadyReleaseProvider;

  private Provider<RdmFirebasePushMessageApi> provideRdmFirebasePushApiProvider;

  private Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider;

  private Provider<AccountManagerImpl> accountManagerImplProvider;

  private Provider<AppDataRepository> appDataRepositoryProvider;

  private Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider;

  // A second OkHttpClient whose factory takes no dependencies: no Jackson, interceptors,
  // authenticator, device name or discovery DNS. Only the news Retrofit adapter uses it.
  private Provider<OkHttpClient> provideBareOkHttpClientProvider;

  // News Retrofit adapter over the bare client, separate from the WRC adapter.
  private Provider<Retrofit> provideNewsRetrofitAdapterProvider;

  private Provider<NewsApi> provideNewsApiProvider;

  private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

  private final DaggerHpFoundationComponent hpFoundationComponent = this;

  // Private, so instances come only from Builder.build(), which has already checked that the
  // module is present.
  private DaggerHpFoundationComponent(HpFoundationModule hpFoundationModuleParam) {

    // All provider fields are assigned here and nowhere else. No field is usable before this call
    // returns.
    initialize(hpFoundationModuleParam);

  }

  // A fresh Builder has no module yet, so build() fails until hpFoundationModule(...) has been
  // called.
  public static DaggerHpFoundationComponent.Builder builder() {
    return new Builder();
  }

  // Providers capture their dependencies on creation, so each one is set up after everything it depends on.
  private void initialize(final HpFoundationModule hpFoundationModuleParam) {
    // Every Application-dependent factory below captures this provider object rather than an
    // Application. The module is asked for the Application only when one of those consumers is
    // actually created.
    this.provideApplicationProvider = HpFoundationModule_ProvideApplicationFactory.create(hpFoundationModuleParam);
    // One factory per schema step, from Migration_8_9 up to Migration_21_22, passed to the array
    // provider. A new step needs its factory added to this argument list; otherwise the database
    // factory never receives it.
    this.provideMigrationsProvider = PersistenceModule_ProvideMigrationsFactory.create(Migration_8_9_Factory.create(), Migration_9_10_Factory.create(), Migration_10_11_Factory.create(), Migration_11_12_Factory.create(), Migration_12_13_Factory.create(), Migration_13_14_Factory.create(), Migration_14_15_Factory.create(), Migration_15_16_Factory.create(), Migration_16_17_Factory.create(), Migration_17_18_Factory.create(), Migration_18_19_Factory.create(), Migration_19_20_Factory.create(), Migration_20_21_Factory.create(), Migration_21_22_Factory.create());
    // Wrapped before any consumer is linked, so the debug callback, current setup and the others
    // capture the caching wrapper. If they captured the bare factory, each consumer would get its
    // own SharedPreferences object.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PersistenceModule_ProvideSharedPreferencesFactory.create(provideApplicationProvider));
    this.debugDbCallbackProvider = DebugDbCallback_Factory.create(provideSharedPreferencesProvider);
    this.provideDbCallbackProvider = PersistenceModule_ProvideDbCallbackFactory.create(debugDbCallbackProvider);
    // The database factory runs once because of DoubleCheck, so the unscoped migration and
    // callback providers passed here are in effect read once as well.
    this.provideHomePilotDatabaseProvider = DoubleCheck.provider(PersistenceModule_ProvideHomePilotDatabaseFactory.create(provideApplicationProvider, provideMigrationsProvider, provideDbCallbackProvider));
    this.provideJacksonProvider = DoubleCheck.provider(NetworkModule_ProvideJacksonFactory.create(provideApplicationProvider));
    this.responseCodeInterceptorProvider = DoubleCheck.provider(ResponseCodeInterceptor_Factory.create());
    this.applyAuthTokenInterceptorProvider = DoubleCheck.provider(ApplyAuthTokenInterceptor_Factory.create());
    this.refreshAuthTokenAuthenticatorProvider = DoubleCheck.provider(RefreshAuthTokenAuthenticator_Factory.create());
    this.provideDeviceNameProvider = HpFoundationModule_ProvideDeviceNameFactory.create(hpFoundationModuleParam);
    // The DNS repository needs the database, so the database is linked above it. The main client
    // needs this chain, which is why the chain is linked before the client.
    this.homePilotDnsRepositoryImplProvider = DoubleCheck.provider(HomePilotDnsRepositoryImpl_Factory.create(provideApplicationProvider, provideHomePilotDatabaseProvider));
    this.homePilotDiscoveryDnsProvider = DoubleCheck.provider(HomePilotDiscoveryDns_Factory.create(homePilotDnsRepositoryImplProvider));
    // Tracing the first get(): it resolves Jackson, the three auth-related singletons, the device
    // name and HomePilotDiscoveryDns. The DNS then resolves HomePilotDnsRepositoryImpl, which in
    // turn resolves the application and the database.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(provideJacksonProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, provideDeviceNameProvider, homePilotDiscoveryDnsProvider));
    this.provideConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvideConnectivityManagerFactory.create(provideApplicationProvider));
    this.providePowerManagerProvider = DoubleCheck.provider(NetworkModule_ProvidePowerManagerFactory.create(provideApplicationProvider));
    this.networkConnectivityMonitorProvider = DoubleCheck.provider(NetworkConnectivityMonitor_Factory.create(provideApplicationProvider, provideConnectivityManagerProvider, providePowerManagerProvider));
    this.feedbackBroadcasterProvider = DoubleCheck.provider(FeedbackBroadcaster_Factory.create(provideApplicationProvider));
    this.shouldReattemptRequestUseCaseProvider = DoubleCheck.provider(ShouldReattemptRequestUseCase_Factory.create());
    // Uses the cached main client, so requests made through ApiGenerator share that client's
    // interceptors, authenticator and DNS.
    this.apiGeneratorProvider = DoubleCheck.provider(ApiGenerator_Factory.create(provideOkHttpClientProvider, provideJacksonProvider, networkConnectivityMonitorProvider, feedbackBroadcasterProvider, shouldReattemptRequestUseCaseProvider));
    // The WRC adapter captures the same main client and mapper, so every API created from it
    // shares them.
    this.provideWrcRetrofitAdapterProvider = DoubleCheck.provider(NetworkModule_ProvideWrcRetrofitAdapterFactory.create(provideOkHttpClientProvider, provideJacksonProvider));
    this.provideWrcApiProvider = DoubleCheck.provider(NetworkModule_ProvideWrcApiFactory.create(provideWrcRetrofitAdapterProvider));
    // Kept as a local because only the HomePilot API generator provider below uses it. It is
    // unscoped, so each get() calls the module's builder method again with the same six
    // dependencies as the main client.
    Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(provideJacksonProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, provideDeviceNameProvider, homePilotDiscoveryDnsProvider);
    // Current setup needs only the primary preferences, so it can be linked here, before any of
    // its many consumers.
    this.currentSetupRepositoryImplProvider = DoubleCheck.provider(CurrentSetupRepositoryImpl_Factory.create(provideSharedPreferencesProvider));
    // Receives both the finished main client and the builder provider. The raw cast lets the
    // concrete current-setup provider be passed whatever element type the factory declares.
    this.homePilotApiGeneratorProvider = DoubleCheck.provider(HomePilotApiGeneratorProvider_Factory.create(provideOkHttpClientProvider, provideOkHttpClientBuilderProvider, provideJacksonProvider, (Provider) currentSetupRepositoryImplProvider));
    this.deviceSettingsRepositoryImplProvider = DoubleCheck.provider(DeviceSettingsRepositoryImpl_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider));
    this.dashboardRepositoryImplProvider = DoubleCheck.provider(DashboardRepositoryImpl_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider));
    // The actuator repositories take the settings and dashboard repositories, so those two are
    // linked first.
    this.actuatorRepositoryV4Provider = DoubleCheck.provider(ActuatorRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideHomePilotDatabaseProvider));
    this.actuatorRepositoryV5Provider = DoubleCheck.provider(ActuatorRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideHomePilotDatabaseProvider));
    // Sensor repositories depend on the dashboard and database but not on device settings.
    this.sensorRepositoryV4Provider = DoubleCheck.provider(SensorRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider, (Provider) dashboardRepositoryImplProvider));
    this.sensorRepositoryV5Provider = DoubleCheck.provider(SensorRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider, (Provider) dashboardRepositoryImplProvider));
    // Linked after the main client and before the camera repositories that capture it.
    this.picassoWrapperProvider = DoubleCheck.provider(PicassoWrapper_Factory.create(provideApplicationProvider, provideOkHttpClientProvider));
    // Each camera repository also takes the sensor repository of the same version, so sensors are
    // linked first. V4 cameras get V4 sensors and V5 cameras get V5 sensors.
    this.cameraRepositoryV4Provider = DoubleCheck.provider(CameraRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideHomePilotDatabaseProvider, sensorRepositoryV4Provider, picassoWrapperProvider));
    this.cameraRepositoryV5Provider = DoubleCheck.provider(CameraRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, sensorRepositoryV5Provider, picassoWrapperProvider));
    // Scenes take the actuator repository of their own version, which is why the actuators are
    // linked before them.
    this.sceneRepositoryV4Provider = DoubleCheck.provider(SceneRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider, (Provider) dashboardRepositoryImplProvider, actuatorRepositoryV4Provider));
    this.sceneRepositoryV5Provider = DoubleCheck.provider(SceneRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideHomePilotDatabaseProvider, actuatorRepositoryV5Provider));
    // Device groups take both the actuator repository of their version and the device settings
    // repository.
    this.deviceGroupRepositoryV4Provider = DoubleCheck.provider(DeviceGroupRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideHomePilotDatabaseProvider, actuatorRepositoryV4Provider, (Provider) deviceSettingsRepositoryImplProvider));
    // The V4 transmitter, device configuration and automation factories take no dependencies,
    // unlike their V5 counterparts, which read the current setup.
    this.transmitterRepositoryV4Provider = DoubleCheck.provider(TransmitterRepositoryV4_Factory.create());
    this.deviceGroupRepositoryV5Provider = DoubleCheck.provider(DeviceGroupRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideHomePilotDatabaseProvider, actuatorRepositoryV5Provider, (Provider) deviceSettingsRepositoryImplProvider));
    this.deviceManagementRepositoryV4ImplProvider = DoubleCheck.provider(DeviceManagementRepositoryV4Impl_Factory.create((Provider) currentSetupRepositoryImplProvider));
    // Only the V5 device management variant receives ApiGenerator. The V4 variant takes only the
    // current setup.
    this.deviceManagementRepositoryV5ImplProvider = DoubleCheck.provider(DeviceManagementRepositoryV5Impl_Factory.create((Provider) currentSetupRepositoryImplProvider, apiGeneratorProvider));
    this.deviceConfigurationRepositoryV4Provider = DoubleCheck.provider(DeviceConfigurationRepositoryV4_Factory.create());
    this.deviceConfigurationProvider = DoubleCheck.provider(DeviceConfigurationProvider_Factory.create(provideJacksonProvider, provideApplicationProvider));
    // The V5 device configuration combines the current setup, the application and the shared
    // configuration provider linked just above.
    this.deviceConfigurationRepositoryV5Provider = DoubleCheck.provider(DeviceConfigurationRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideApplicationProvider, deviceConfigurationProvider));
    this.alarmModeRepositoryV4Provider = DoubleCheck.provider(AlarmModeRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider));
    this.alarmModeRepositoryV5Provider = DoubleCheck.provider(AlarmModeRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider));
    this.transmitterRepositoryV5Provider = DoubleCheck.provider(TransmitterRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideHomePilotDatabaseProvider));
    this.automationRepositoryV4Provider = DoubleCheck.provider(AutomationRepositoryV4_Factory.create());
    this.automationRepositoryV5Provider = DoubleCheck.provider(AutomationRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideApplicationProvider, (Provider) dashboardRepositoryImplProvider));
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create((Provider) currentSetupRepositoryImplProvider));
    this.networkSettingsRepositoryProvider = DoubleCheck.provider(NetworkSettingsRepository_Factory.create((Provider) currentSetupRepositoryImplProvider));
    // Must come after every repository it bundles. Because each of those is cached, the factory
    // and any direct consumer such as CameraRepositoryV5's sensor dependency see the same
    // repository objects.
    this.setupAwareRepositoriesFactoryProvider = DoubleCheck.provider(SetupAwareRepositoriesFactory_Factory.create((Provider) currentSetupRepositoryImplProvider, actuatorRepositoryV4Provider, actuatorRepositoryV5Provider, sensorRepositoryV4Provider, sensorRepositoryV5Provider, cameraRepositoryV4Provider, cameraRepositoryV5Provider, sceneRepositoryV4Provider, sceneRepositoryV5Provider, deviceGroupRepositoryV4Provider, transmitterRepositoryV4Provider, deviceGroupRepositoryV5Provider, deviceManagementRepositoryV4ImplProvider, deviceManagementRepositoryV5ImplProvider, deviceConfigurationRepositoryV4Provider, deviceConfigurationRepositoryV5Provider, alarmModeRepositoryV4Provider, alarmModeRepositoryV5Provider, transmitterRepositoryV5Provider, automationRepositoryV4Provider, automationRepositoryV5Provider, notificationRepositoryProvider, networkSettingsRepositoryProvider));
    this.saltedPasswordProvider = DoubleCheck.provider(SaltedPasswordProvider_Factory.create());
    this.deviceFilterMigratorProvider = DoubleCheck.provider(DeviceFilterMigrator_Factory.create());
    // User data depends on the device filter migrator and current setup in addition to the primary
    // preferences.
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(provideSharedPreferencesProvider, (Provider) currentSetupRepositoryImplProvider, deviceFilterMigratorProvider));
    this.provideAuthStateMachineProvider = DoubleCheck.provider(AuthModule_ProvideAuthStateMachineFactory.create());
    this.provideNsdManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNsdManagerFactory.create(provideApplicationProvider));
    // The discovery repository uses the cached NsdManager, so it and any other NsdManager consumer
    // in this component share one manager.
    this.hpDiscoveryRepositoryProvider = DoubleCheck.provider(HpDiscoveryRepository_Factory.create(provideNsdManagerProvider, provideApplicationProvider));
    // Takes fourteen providers, including the WRC API, both API generators, the setup-aware
    // factory, auth state, the connectivity monitor and discovery. Creating it therefore builds
    // most of the network and repository layers.
    this.homePilotRepositoryProvider = DoubleCheck.provider(HomePilotRepository_Factory.create(provideApplicationProvider, provideHomePilotDatabaseProvider, apiGeneratorProvider, provideWrcApiProvider, homePilotApiGeneratorProvider, (Provider) currentSetupRepositoryImplProvider, setupAwareRepositoriesFactoryProvider, saltedPasswordProvider, userDataRepositoryProvider, provideAuthStateMachineProvider, provideJacksonProvider, networkConnectivityMonitorProvider, feedbackBroadcasterProvider, hpDiscoveryRepositoryProvider));
    this.refreshRepositoryProvider = DoubleCheck.provider(RefreshRepository_Factory.create((Provider) currentSetupRepositoryImplProvider, setupAwareRepositoriesFactoryProvider, apiGeneratorProvider));
    // PollManager sits on top of HomePilotRepository and RefreshRepository. Injecting it first in
    // HpFoundationImpl is what triggers most of the graph's creation.
    this.pollManagerProvider = DoubleCheck.provider(PollManager_Factory.create(homePilotRepositoryProvider, refreshRepositoryProvider));
    // Linked only after HomePilotRepository because it captures that provider.
    this.interceptorHelperProvider = DoubleCheck.provider(InterceptorHelper_Factory.create((Provider) currentSetupRepositoryImplProvider, homePilotRepositoryProvider));
    this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(PersistenceModule_ProvideDefaultSharedPreferencesFactory.create(provideApplicationProvider));
    // The only consumer of both preference instances, plus the current setup.
    this.onboardingDataHelperProvider = DoubleCheck.provider(OnboardingDataHelper_Factory.create(provideSharedPreferencesProvider, provideDefaultSharedPreferencesProvider, (Provider) currentSetupRepositoryImplProvider));
    // Shares the auth state machine, setup-aware factory, HomePilotRepository and the settings and
    // dashboard repositories with the other managers, so changes made through one manager are seen
    // by the others.
    this.homePilotManagerImplProvider = DoubleCheck.provider(HomePilotManagerImpl_Factory.create(provideAuthStateMachineProvider, setupAwareRepositoriesFactoryProvider, homePilotRepositoryProvider, (Provider) dashboardRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, userDataRepositoryProvider, onboardingDataHelperProvider, (Provider) currentSetupRepositoryImplProvider, homePilotApiGeneratorProvider));
    // AuthApi, WrcApi and the push API all come from the WRC adapter and therefore use the main
    // client, built with the token interceptor and refresh authenticator.
    this.provideAuthApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiFactory.create(provideWrcRetrofitAdapterProvider));
    this.provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory.create(provideDeviceNameProvider));
    this.provideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory.create(provideDeviceNameProvider));
    // Refresh-token info needs no device name, unlike the login and create-account info above.
    this.provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory.create());
    this.provideApplicationVersionProvider = DoubleCheck.provider(HpFoundationModule_ProvideApplicationVersionFactory.create(hpFoundationModuleParam));
    // Feature compatibility combines the current setup with the cached app version. The
    // incompatible-dialog use case on the next line builds on it.
    this.featureCompatibilityInfoProvider = DoubleCheck.provider(FeatureCompatibilityInfoProvider_Factory.create((Provider) currentSetupRepositoryImplProvider, provideApplicationVersionProvider));
    this.shouldShowAppIncompatibleDialogUseCaseProvider = DoubleCheck.provider(ShouldShowAppIncompatibleDialogUseCase_Factory.create(featureCompatibilityInfoProvider));
    // Needs the interceptor helper, which in turn pulls in HomePilotRepository. The first account
    // access therefore creates that graph if it does not exist yet.
    this.accountRepositoryImplProvider = DoubleCheck.provider(AccountRepositoryImpl_Factory.create(provideHomePilotDatabaseProvider, provideAuthApiProvider, provideWrcApiProvider, provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider, provideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseProvider, provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseProvider, (Provider) currentSetupRepositoryImplProvider, interceptorHelperProvider, shouldShowAppIncompatibleDialogUseCaseProvider));
    this.provideAuthScheduler$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory.create());
    this.provideRdmFirebasePushApiProvider = DoubleCheck.provider(NetworkModule_ProvideRdmFirebasePushApiFactory.create(provideWrcRetrofitAdapterProvider));
    // The push-message repository shares the login info instance with AccountRepositoryImpl and
    // reads the primary preferences.
    this.rdmFirebaseMessageRepositoryProvider = DoubleCheck.provider(RdmFirebaseMessageRepository_Factory.create((Provider) currentSetupRepositoryImplProvider, provideSharedPreferencesProvider, provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider, provideRdmFirebasePushApiProvider));
    // Also takes the main OkHttpClient directly, plus HomePilotManagerImpl and
    // AccountRepositoryImpl through raw casts. It receives the same instances that
    // HpFoundationImpl gets.
    this.accountManagerImplProvider = DoubleCheck.provider(AccountManagerImpl_Factory.create(provideOkHttpClientProvider, interceptorHelperProvider, (Provider) homePilotManagerImplProvider, provideAuthStateMachineProvider, (Provider) accountRepositoryImplProvider, homePilotRepositoryProvider, provideAuthScheduler$hpfoundation_otaReadyReleaseProvider, (Provider) currentSetupRepositoryImplProvider, rdmFirebaseMessageRepositoryProvider));
    this.appDataRepositoryProvider = DoubleCheck.provider(AppDataRepository_Factory.create(provideSharedPreferencesProvider));
    this.appReviewDialogPreferencesProvider = DoubleCheck.provider(AppReviewDialogPreferences_Factory.create(provideSharedPreferencesProvider));
    // The factory takes no arguments, so this client is independent of the auth and DNS setup of
    // the main client.
    this.provideBareOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideBareOkHttpClientFactory.create());
    this.provideNewsRetrofitAdapterProvider = DoubleCheck.provider(NetworkModule_ProvideNewsRetrofitAdapterFactory.create(provideBareOkHttpClientProvider, provideJacksonProvider));
    this.provideNewsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNewsApiFactory.create(provideNewsRetrofitAdapterProvider));
    // News combines HomePilotRepository and the current setup with the news API and the database.
    this.newsRepositoryImplProvider = DoubleCheck.provider(NewsRepositoryImpl_Factory.create(homePilotRepositoryProvider, (Provider) currentSetupRepositoryImplProvider, provideNewsApiProvider, provideHomePilotDatabaseProvider));
  }

  // Every DoubleCheck-backed member of a second HpFoundationImpl would receive the same cached
  // instances as the first.
  @Override
  public void inject(HpFoundationImpl hpFoundationImpl) {
    injectHpFoundationImpl(hpFoundationImpl);
  }

  // Accepts an Application but sets nothing on it, so calling it has no effect.
  @Override
  public void inject(Application application) {
  }

  // Each setter call does a get(). The first one creates its whole dependency chain:
  // pollManagerProvider.get() builds HomePilotRepository, the database and the main client, and
  // later calls such as the database setter receive those same instances. Returns the instance it
  // was given.
  private HpFoundationImpl injectHpFoundationImpl(HpFoundationImpl instance) {
    HpFoundationImpl_MembersInjector.injectPollManager(instance, pollManagerProvider.get());
    HpFoundationImpl_MembersInjector.injectAccountManager(instance, accountManagerImplProvider.get());
    HpFoundationImpl_MembersInjector.injectHomePilotManager(instance, homePilotManagerImplProvider.get());
    HpFoundationImpl_MembersInjector.injectApiGenerator(instance, apiGeneratorProvider.get());
    HpFoundationImpl_MembersInjector.injectHomePilotApiGeneratorProvider(instance, homePilotApiGeneratorProvider.get());
    HpFoundationImpl_MembersInjector.injectHomePilotDatabase(instance, provideHomePilotDatabaseProvider.get());
    HpFoundationImpl_MembersInjector.injectHomePilotRepository(instance, homePilotRepositoryProvider.get());
    HpFoundationImpl_MembersInjector.injectHomePilotDnsRepository(instance, homePilotDnsRepositoryImplProvider.get());
    HpFoundationImpl_MembersInjector.injectUserDataRepository(instance, userDataRepositoryProvider.get());
    HpFoundationImpl_MembersInjector.injectAppDataRepository(instance, appDataRepositoryProvider.get());
    HpFoundationImpl_MembersInjector.injectOnboardingDataHelper(instance, onboardingDataHelperProvider.get());
    HpFoundationImpl_MembersInjector.injectAppReviewDialogPreferences(instance, appReviewDialogPreferencesProvider.get());
    HpFoundationImpl_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    HpFoundationImpl_MembersInjector.injectRepositoriesFactory(instance, setupAwareRepositoriesFactoryProvider.get());
    HpFoundationImpl_MembersInjector.injectRefreshRepository(instance, refreshRepositoryProvider.get());
    HpFoundationImpl_MembersInjector.injectDeviceSettingsRepository(instance, deviceSettingsRepositoryImplProvider.get());
    HpFoundationImpl_MembersInjector.injectDashboardRepository(instance, dashboardRepositoryImplProvider.get());
    HpFoundationImpl_MembersInjector.injectAccountRepository(instance, accountRepositoryImplProvider.get());
    HpFoundationImpl_MembersInjector.injectNewsRepository(instance, newsRepositoryImplProvider.get());
    HpFoundationImpl_MembersInjector.injectCurrentSetupRepository(instance, currentSetupRepositoryImplProvider.get());
    HpFoundationImpl_MembersInjector.injectFeatureCompatibilityInfoProvider(instance, featureCompatibilityInfoProvider.get());
    HpFoundationImpl_MembersInjector.injectPicassoWrapper(instance, picassoWrapperProvider.get());
    HpFoundationImpl_MembersInjector.injectNetworkConnectivityMonitor(instance, networkConnectivityMonitorProvider.get());
    HpFoundationImpl_MembersInjector.injectFeedbackBroadcaster(instance, feedbackBroadcasterProvider.get());
    HpFoundationImpl_MembersInjector.injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
    HpFoundationImpl_MembersInjector.injectAuthStateMachine(instance, provideAuthStateMachineProvider.get());
    HpFoundationImpl_MembersInjector.injectRdmFirebaseMessageRepository(instance, rdmFirebaseMessageRepositoryProvider.get());
    HpFoundationImpl_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    HpFoundationImpl_MembersInjector.injectHpDiscoveryRepository(instance, hpDiscoveryRepositoryProvider.get());
    // Analytics and Crashlytics are not held in provider fields. Their static provide methods are
    // called on every injection instead of being cached here.
    HpFoundationImpl_MembersInjector.injectFirebaseAnalytics(instance, FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
    HpFoundationImpl_MembersInjector.injectFirebaseCrashlytics(instance, FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics());
    // The same ObjectMapper that the HTTP clients and Retrofit adapters were built with.
    HpFoundationImpl_MembersInjector.injectMapper(instance, provideJacksonProvider.get());
    HpFoundationImpl_MembersInjector.injectAppVersion(instance, provideApplicationVersionProvider.get());
    HpFoundationImpl_MembersInjector.injectShouldShowAppIncompatibleDialogUseCase(instance, shouldShowAppIncompatibleDialogUseCaseProvider.get());
    return instance;
  }

  // Collects the single module this component requires. Building through it is the only way to get
  // a component, since the constructor is private.
  public static final class Builder {
    /**
     * Stays null until hpFoundationModule(...) is called.
     */
    private HpFoundationModule hpFoundationModule;

    private Builder() {
    }

    /**
     * A null argument fails in Preconditions.checkNotNull with a NullPointerException. A later
     * call replaces the stored module.
     */
    public Builder hpFoundationModule(HpFoundationModule hpFoundationModule) {
      this.hpFoundationModule = Preconditions.checkNotNull(hpFoundationModule);
      return this;
    }

    /**
     * Each call creates a new component with its own singletons. Callers who need shared instances
     * must keep and reuse one component.
     */
    public HpFoundationComponent build() {
      // Throws IllegalStateException if hpFoundationModule(...) was never called.
      Preconditions.checkBuilderRequirement(hpFoundationModule, HpFoundationModule.class);
      return new DaggerHpFoundationComponent(hpFoundationModule);
    }
  }
}
