/*
 * Builds and holds the object graph that HpFoundationImpl depends on, using Dagger. The Builder
 * takes one required HpFoundationModule, and build() creates HpFoundationComponentImpl, whose
 * constructor fills every Provider field in two passes, initialize and then initialize2. Most
 * bindings are wrapped in DoubleCheck, so each object is created lazily on its first get() and
 * then reused for the lifetime of the component. A few module bindings stay unwrapped and are
 * recomputed on every get(). inject(HpFoundationImpl) then pulls objects from these providers,
 * together with API-module facades that are assembled anew on each call, and passes them to
 * HpFoundationImpl_MembersInjector one setter at a time.
 */
package de.telreren.hpfoundation.core.dagger.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.os.PowerManager;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.core.model.hue.presentation.HueLampDataProvider_Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.ApplicationObserver;
import de.telreren.hpfoundation.ApplicationObserver_Factory;
import de.telreren.hpfoundation.HpFoundationImpl;
import de.telreren.hpfoundation.HpFoundationImpl_MembersInjector;
import de.telreren.hpfoundation.common.PicassoWrapper;
import de.telreren.hpfoundation.common.PicassoWrapper_Factory;
import de.telreren.hpfoundation.common.Version;
import de.telreren.hpfoundation.core.dagger.module.AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory;
import de.telreren.hpfoundation.core.dagger.module.AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory;
import de.telreren.hpfoundation.core.dagger.module.AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory;
import de.telreren.hpfoundation.core.dagger.module.AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory;
import de.telreren.hpfoundation.core.dagger.module.AuthModule_ProvideAuthStateMachineFactory;
import de.telreren.hpfoundation.core.dagger.module.DispatcherModule;
import de.telreren.hpfoundation.core.dagger.module.DispatcherModule_ProvideApplicationCoroutineScopeFactory;
import de.telreren.hpfoundation.core.dagger.module.DispatcherModule_ProvidesDefaultDispatcherFactory;
import de.telreren.hpfoundation.core.dagger.module.DispatcherModule_ProvidesIoDispatcherFactory;
import de.telreren.hpfoundation.core.dagger.module.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import de.telreren.hpfoundation.core.dagger.module.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule_ProvideAppFoundationFactory;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule_ProvideApplicationFactory;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule_ProvideApplicationNameFactory;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule_ProvideApplicationVersionFactory;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule_ProvideDeviceNameFactory;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule_ProvideNewsBaseUrlFactory;
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule_ProvideWrcBaseUrlFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideAuthApiFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideConnectivityManagerFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideJacksonFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideLocalProbeOkHttpClientFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideNewsApiFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideNsdManagerFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideOkHttpClientBuilderFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideOkHttpClientFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvidePowerManagerFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideRdmFirebasePushApiFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideRetrofitAdapterBuilderFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideWrcApiFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideWrcProbeOkHttpClientFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideWrcRetrofitAdapterFactory;
import de.telreren.hpfoundation.core.dagger.module.NetworkModule_ProvideWrcUrlFactory;
import de.telreren.hpfoundation.core.dagger.module.PersistenceModule_ProvideDefaultSharedPreferencesFactory;
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepositoryV4;
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepositoryV5;
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.appreview.AppReviewDialogPreferences;
import de.telreren.hpfoundation.modules.appreview.AppReviewDialogPreferences_Factory;
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV4;
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV5;
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV5_6;
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV5_6_Factory;
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.automations.di.AutomationApiModule;
import de.telreren.hpfoundation.modules.automations.domain.usecase.CheckIsAutomationStepDirtyUseCase;
import de.telreren.hpfoundation.modules.automations.domain.usecase.CreateAutomationStepUseCase;
import de.telreren.hpfoundation.modules.automations.domain.usecase.GetAutomationWithTargetInfosUseCase;
import de.telreren.hpfoundation.modules.automations.domain.usecase.GetDefaultEventGroupSettingsUseCase;
import de.telreren.hpfoundation.modules.automations.domain.usecase.ShouldAutomaticallyShowAutoConfigUseCase;
import de.telreren.hpfoundation.modules.automations.domain.usecase.UpdateAutomationUseCase;
import de.telreren.hpfoundation.modules.automations.domain.usecase.UpdateMultiStepAutomationUseCase;
import de.telreren.hpfoundation.modules.automations.domain.usecase.UpdateSingleStepAutomationUseCase;
import de.telreren.hpfoundation.modules.devicegroups.data.repository.DeviceGroupRepositoryV4;
import de.telreren.hpfoundation.modules.devicegroups.data.repository.DeviceGroupRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.devicegroups.data.repository.DeviceGroupRepositoryV5;
import de.telreren.hpfoundation.modules.devicegroups.data.repository.DeviceGroupRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.devices.RefreshRepository;
import de.telreren.hpfoundation.modules.devices.RefreshRepository_Factory;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepositoryV4;
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepositoryV5;
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationProvider;
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationProvider_Factory;
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationRepositoryV4;
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationRepositoryV5;
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepositoryV4Impl;
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepositoryV4Impl_Factory;
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepositoryV5Impl;
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepositoryV5Impl_Factory;
import de.telreren.hpfoundation.modules.devices.management.di.DeviceManagementApiModule;
import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceDescriptionUseCase;
import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceNameUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV4;
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV5;
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.devices.sensors.di.SensorApiModule;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.AcknowledgeTyxalErrorLogsUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.CheckTyxalAlarmPinUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.EnableTyxalAlarmUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.EnableTyxalAlarmZoneUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmConfigUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmErrorLogsUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmHistoryLogsUseCase;
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.StartTyxalAlarmUseCase;
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV4;
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV5;
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster_Factory;
import de.telreren.hpfoundation.modules.groups.di.GroupApiModule;
import de.telreren.hpfoundation.modules.groups.domain.usecase.LoadGroupItemsToChooseUseCase;
import de.telreren.hpfoundation.modules.homepilot.HomePilotManagerImpl;
import de.telreren.hpfoundation.modules.homepilot.HomePilotManagerImpl_Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository_Factory;
import de.telreren.hpfoundation.modules.homepilot.SaltedPasswordProvider;
import de.telreren.hpfoundation.modules.homepilot.SaltedPasswordProvider_Factory;
import de.telreren.hpfoundation.modules.homepilot.di.HomePilotApiModule;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.AddHomePilotUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.AddHomePilotUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.CheckHomePilotRegisteredAndOnlineUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.CheckHomePilotRegisteredAndOnlineUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.DeleteHomePilotUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.DeleteHomePilotUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaAutoDiscoveryUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaAutoDiscoveryUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaWrcUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaWrcUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotLocalAddressUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotLocalAddressUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshCurrentHomePilotMaintenanceInfoUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshCurrentHomePilotMaintenanceInfoUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotDetailsUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotDetailsUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotFirmwareVersionAndPlatformUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotFirmwareVersionAndPlatformUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotReachabilityUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotReachabilityUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotRegisterStatusUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotRegisterStatusUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotsUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotsUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetAutoUpdateEnabledUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.ShouldShowUpdateReminderUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotFriendlyNameUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotFriendlyNameUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotLocalAddressUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotLocalAddressUseCase_Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.di.HueApiModule;
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository;
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddRgbFavouriteColorUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddRgbFavouriteColorUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddTemperatureFavouriteColorUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddTemperatureFavouriteColorUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetDefaultRgbFavouriteColorsUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetDefaultRgbFavouriteColorsUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetDefaultTemperatureFavouriteColorsUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetDefaultTemperatureFavouriteColorsUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsCacheSizeUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsCacheSizeUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsWithDefaultsUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsWithDefaultsUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsCacheSizeUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsCacheSizeUseCase_Factory;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsWithDefaultsUseCase;
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsWithDefaultsUseCase_Factory;
import de.telreren.hpfoundation.modules.maintenance.di.MaintenanceApiModule;
import de.telreren.hpfoundation.modules.maintenance.domain.GetCurrentHpUpdateStatusUseCase;
import de.telreren.hpfoundation.modules.maintenance.domain.StartCurrentHpUpdateUseCase;
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor_Factory;
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory_Factory;
import de.telreren.hpfoundation.modules.network.discovery.HpDiscoveryRepository;
import de.telreren.hpfoundation.modules.network.discovery.HpDiscoveryRepository_Factory;
import de.telreren.hpfoundation.modules.network.dns.HomePilotDiscoveryDns;
import de.telreren.hpfoundation.modules.network.dns.HomePilotDiscoveryDns_Factory;
import de.telreren.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl;
import de.telreren.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl_Factory;
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator;
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator_Factory;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider_Factory;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldClearConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldClearConnectionSessionUseCase_Factory;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase_Factory;
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator;
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator_Factory;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository_Factory;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.CheckLocalConnectionWorkingUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.CheckLocalConnectionWorkingUseCase_Factory;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase_Factory;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.CreateConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.CreateConnectionSessionUseCase_Factory;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetApiWrapperUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetApiWrapperUseCase_Factory;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetConnectionSessionUseCase_Factory;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ProbeLocalConnectionUseCase;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ProbeLocalConnectionUseCase_Factory;
import de.telreren.hpfoundation.modules.news.NewsApi;
import de.telreren.hpfoundation.modules.news.NewsRepositoryImpl;
import de.telreren.hpfoundation.modules.news.NewsRepositoryImpl_Factory;
import de.telreren.hpfoundation.modules.notifications.NotificationRepository;
import de.telreren.hpfoundation.modules.notifications.NotificationRepository_Factory;
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper;
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper_Factory;
import de.telreren.hpfoundation.modules.persistence.AppDataRepository;
import de.telreren.hpfoundation.modules.persistence.AppDataRepository_Factory;
import de.telreren.hpfoundation.modules.persistence.DeviceFilterMigrator;
import de.telreren.hpfoundation.modules.persistence.DeviceFilterMigrator_Factory;
import de.telreren.hpfoundation.modules.persistence.HomePilotDataRepository;
import de.telreren.hpfoundation.modules.persistence.HomePilotDataRepository_Factory;
import de.telreren.hpfoundation.modules.persistence.UserDataRepository;
import de.telreren.hpfoundation.modules.persistence.UserDataRepository_Factory;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl_Factory;
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider;
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider_Factory;
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase;
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase_Factory;
import de.telreren.hpfoundation.modules.poll.PollManager;
import de.telreren.hpfoundation.modules.poll.PollManager_Factory;
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository;
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository_Factory;
import de.telreren.hpfoundation.modules.push.RdmFirebasePushMessageApi;
import de.telreren.hpfoundation.modules.scenes.SceneRepositoryV4;
import de.telreren.hpfoundation.modules.scenes.SceneRepositoryV4_Factory;
import de.telreren.hpfoundation.modules.scenes.SceneRepositoryV5;
import de.telreren.hpfoundation.modules.scenes.SceneRepositoryV5_Factory;
import de.telreren.hpfoundation.modules.scenes.domain.usecase.SortSceneActionsUseCase;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl_Factory;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl_Factory;
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsRepository;
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsRepository_Factory;
import de.telreren.hpfoundation.modules.target_select.di.TargetSelectApiModule;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.CheckIfGroupNeedsNewDefaultTargetStateUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetAutomationDefaultTargetStateUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetAutomationSupportedTargetsUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetDeviceDefaultTargetStateUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetGroupDefaultTargetStateUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetSceneDefaultTargetStateUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetTargetStateValueUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.LoadInitialTargetsSelectionUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.LoadTargetsToChooseUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapExecutableToTargetUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapTargetToExecutableUpdateUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.OverridePostSelectedDefaultTargetStatesUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortTargetsUseCase;
import de.telreren.hpfoundation.modules.wrc.WrcApi;
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManagerImpl;
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManagerImpl_Factory;
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl;
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl_Factory;
import de.telreren.hpfoundation.modules.wrc.auth.AuthApi;
import de.telreren.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo;
import de.telreren.hpfoundation.modules.wrc.auth.AuthLoginInfo;
import de.telreren.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor_Factory;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper_Factory;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator_Factory;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor_Factory;
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Only entry point to the graph: the private constructor below blocks instantiation, so callers go
 * through builder() and then Builder.build().
 */
public final class DaggerHpFoundationComponent {
  private DaggerHpFoundationComponent() {
  }

  /**
   * Returns a new Builder on each call; builders share no state, so two builders produce two
   * independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the wired graph for one component. Each DoubleCheck-wrapped field below is a
   * per-component singleton: two components built from two builders never share these objects,
   * even if they were given the same HpFoundationModule.
   */
  private static final class HpFoundationComponentImpl implements HpFoundationComponent {
    /**
     * Kept after construction because the per-call helper methods further down
     * (loadTargetsToChooseUseCase, getPairingDeviceNameUseCase, wrcUrlString and others) call the
     * module's static provide methods on it directly instead of going through a Provider field.
     */
    private final HpFoundationModule hpFoundationModule;

    private final HpFoundationComponentImpl hpFoundationComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's provide method again;
     * dependents receive whatever that method returns at that moment.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<AlarmModeRepositoryV4> alarmModeRepositoryV4Provider;

    private Provider<AlarmModeRepositoryV5> alarmModeRepositoryV5Provider;

    /**
     * One shared instance, because it is wrapped in DoubleCheck: ApiGenerator,
     * CoroutineApiGenerator, HomePilotApiGeneratorProvider, AccountRepositoryImpl and the session
     * use cases all read and clear the same session state through it.
     */
    private Provider<ConnectionSessionRepository> connectionSessionRepositoryProvider;

    private Provider<DeviceConfigurationRepositoryV4> deviceConfigurationRepositoryV4Provider;

    private Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

    /**
     * Wrapped in DoubleCheck, so DeviceConfigurationRepositoryV5 and ApplicationObserver receive
     * the same CoroutineScope object and not two separate scopes.
     */
    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    private Provider<DeviceConfigurationRepositoryV5> deviceConfigurationRepositoryV5Provider;

    private Provider<DeviceManagementRepositoryV4Impl> deviceManagementRepositoryV4ImplProvider;

    private Provider<DeviceManagementRepositoryV5Impl> deviceManagementRepositoryV5ImplProvider;

    /**
     * Shared ApiGenerator that many repositories and the per-call target-select and automation use
     * cases obtain through get(); it is also injected directly into HpFoundationImpl.
     */
    private Provider<ApiGenerator> apiGeneratorProvider;

    private Provider<ActuatorRepositoryV4> actuatorRepositoryV4Provider;

    /**
     * Declared with the implementation type but handed to most factories through a raw Provider
     * cast. It is the dependency that appears most often in this graph, so its single instance is
     * the common view of the current setup.
     */
    private Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryImplProvider;

    private Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

    private Provider<ActuatorRepositoryV5> actuatorRepositoryV5Provider;

    private Provider<SensorRepositoryV4> sensorRepositoryV4Provider;

    /**
     * Scheduler used for auth work; the same instance goes to AccountManagerImpl and to
     * HpFoundationImpl because the provider is wrapped in DoubleCheck.
     */
    private Provider<Scheduler> provideAuthScheduler$hpfoundation_otaReadyReleaseProvider;

    private Provider<AutomationRepositoryV4> automationRepositoryV4Provider;

    private Provider<AutomationRepositoryV5> automationRepositoryV5Provider;

    private Provider<AutomationRepositoryV5_6> automationRepositoryV5_6Provider;

    private Provider<CameraRepositoryV4> cameraRepositoryV4Provider;

    private Provider<CameraRepositoryV5> cameraRepositoryV5Provider;

    private Provider<SceneRepositoryV4> sceneRepositoryV4Provider;

    private Provider<SceneRepositoryV5> sceneRepositoryV5Provider;

    private Provider<DeviceGroupRepositoryV4> deviceGroupRepositoryV4Provider;

    private Provider<TransmitterRepositoryV5> transmitterRepositoryV5Provider;

    private Provider<TransmitterRepositoryV4> transmitterRepositoryV4Provider;

    private Provider<DeviceGroupRepositoryV5> deviceGroupRepositoryV5Provider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

    private Provider<HomePilotRepository> homePilotRepositoryProvider;

    /**
     * Receives the current setup repository plus 23 versioned or feature repositories as
     * Providers, not instances. Whether a given repository gets built therefore depends on when
     * the factory's own code calls get() on it.
     */
    private Provider<SetupAwareRepositoriesFactory> setupAwareRepositoriesFactoryProvider;

    /**
     * Has no inputs; it is read only by the per-call getDeviceDefaultTargetStateUseCase and
     * loadTargetsToChooseUseCase helpers, and both receive the same cached instance.
     */
    private Provider<HueLampDataProvider> hueLampDataProvider;

    private Provider<SensorRepositoryV5> sensorRepositoryV5Provider;

    private Provider<PollManager> pollManagerProvider;

    /**
     * Single ObjectMapper shared by the Hue favourites repository, the sensor and configuration
     * repositories, every OkHttp client provider, the Retrofit builder and HomePilotRepository,
     * and also injected as the mapper of HpFoundationImpl.
     */
    private Provider<ObjectMapper> provideJacksonProvider;

    private Provider<HueFavouriteColorRepository> hueFavouriteColorRepositoryProvider;

    private Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider;

    private Provider<GetRgbFavouriteColorsCacheSizeUseCase> getRgbFavouriteColorsCacheSizeUseCaseProvider;

    private Provider<GetRgbFavouriteColorsWithDefaultsUseCase> getRgbFavouriteColorsWithDefaultsUseCaseProvider;

    private Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider;

    private Provider<GetTemperatureFavouriteColorsCacheSizeUseCase> getTemperatureFavouriteColorsCacheSizeUseCaseProvider;

    private Provider<GetTemperatureFavouriteColorsWithDefaultsUseCase> getTemperatureFavouriteColorsWithDefaultsUseCaseProvider;

    private Provider<AddRgbFavouriteColorUseCase> addRgbFavouriteColorUseCaseProvider;

    private Provider<AddTemperatureFavouriteColorUseCase> addTemperatureFavouriteColorUseCaseProvider;

    private Provider<AccountManagerImpl> accountManagerImplProvider;

    private Provider<HomePilotManagerImpl> homePilotManagerImplProvider;

    private Provider<ApplicationObserver> applicationObserverProvider;

    private Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

    private Provider<HomePilotDataRepository> homePilotDataRepositoryProvider;

    private Provider<AppDataRepository> appDataRepositoryProvider;

    private Provider<OnboardingDataHelper> onboardingDataHelperProvider;

    private Provider<AppReviewDialogPreferences> appReviewDialogPreferencesProvider;

    /**
     * Main HTTP client. It is distinct from the local-probe and WRC-probe clients below, even
     * though all three are built from the same eight inputs.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<NsdManager> provideNsdManagerProvider;

    private Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider;

    private Provider<RefreshRepository> refreshRepositoryProvider;

    private Provider<DeviceSettingsRepositoryImpl> deviceSettingsRepositoryImplProvider;

    private Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

    private Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

    private Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

    /**
     * Unscoped String bindings such as this one are recomputed from the module on every get(),
     * including each time a client or auth-info provider asks for them.
     */
    private Provider<String> provideDeviceNameProvider;

    private Provider<String> provideApplicationNameProvider;

    private Provider<Version> provideApplicationVersionProvider;

    private Provider<HomePilotDnsRepositoryImpl> homePilotDnsRepositoryImplProvider;

    /**
     * Base URL for WRC, also unscoped; provideWrcUrlProvider, the discovery DNS, the WRC Retrofit
     * adapter, InterceptorHelper and AccountManagerImpl all read it through this provider.
     */
    private Provider<String> provideWrcBaseUrlProvider;

    private Provider<String> provideNewsBaseUrlProvider;

    private Provider<HomePilotDiscoveryDns> homePilotDiscoveryDnsProvider;

    private Provider<PicassoWrapper> picassoWrapperProvider;

    /**
     * Derived from provideWrcBaseUrlProvider and not cached, so a changed base value from the
     * module is reflected on the next get().
     */
    private Provider<String> provideWrcUrlProvider;

    private Provider<DeleteHomePilotUseCase> deleteHomePilotUseCaseProvider;

    private Provider<GetApiWrapperUseCase> getApiWrapperUseCaseProvider;

    private Provider<FeatureCompatibilityInfoProvider> featureCompatibilityInfoProvider;

    private Provider<ShouldShowAppIncompatibleDialogUseCase> shouldShowAppIncompatibleDialogUseCaseProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider;

    private Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

    private Provider<GetConnectionSessionUseCase> getConnectionSessionUseCaseProvider;

    private Provider<ProbeLocalConnectionUseCase> probeLocalConnectionUseCaseProvider;

    private Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider;

    private Provider<ShouldClearConnectionSessionUseCase> shouldClearConnectionSessionUseCaseProvider;

    private Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider;

    private Provider<AddHomePilotUseCase> addHomePilotUseCaseProvider;

    private Provider<SetCurrentHomePilotUseCase> setCurrentHomePilotUseCaseProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;

    /**
     * Unscoped, so each consumer that calls get() (WRC adapter, news API,
     * HomePilotApiGeneratorProvider, CheckHomePilotRegisteredAndOnlineUseCase,
     * GetApiWrapperUseCase) receives whatever the module returns on that call.
     */
    private Provider<Retrofit.Builder> provideRetrofitAdapterBuilderProvider;

    private Provider<WrcApi> provideWrcApiProvider;

    private Provider<Retrofit> provideWrcRetrofitAdapterProvider;

    private Provider<CreateConnectionSessionUseCase> createConnectionSessionUseCaseProvider;

    /**
     * Unscoped provider of AppFoundation; per-call helpers bypass it and call the same module
     * method statically on hpFoundationModule.
     */
    private Provider<AppFoundation> provideAppFoundationProvider;

    /**
     * Client built from the same eight inputs as the main client, but through a separate module
     * method; it is handed to HomePilotApiGeneratorProvider alongside the main client.
     */
    private Provider<OkHttpClient> provideLocalProbeOkHttpClientProvider;

    /**
     * Separate client passed only to CheckHomePilotRegisteredAndOnlineUseCase, so that use case
     * does not go through the main client.
     */
    private Provider<OkHttpClient> provideWrcProbeOkHttpClientProvider;

    private Provider<CheckLocalConnectionWorkingUseCase> checkLocalConnectionWorkingUseCaseProvider;

    /**
     * Unscoped builder provider; HomePilotApiGeneratorProvider can call get() on it and receive a
     * result from the module on each call.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    private Provider<SaltedPasswordProvider> saltedPasswordProvider;

    private Provider<DeviceFilterMigrator> deviceFilterMigratorProvider;

    private Provider<UserDataRepository> userDataRepositoryProvider;

    /**
     * One AuthStateMachine shared by HomePilotRepository, HomePilotManagerImpl,
     * AccountManagerImpl, ApplicationObserver and HpFoundationImpl, so every one of them reads and
     * changes the same auth state.
     */
    private Provider<AuthStateMachine> provideAuthStateMachineProvider;

    private Provider<GetHomePilotIpViaWrcUseCase> getHomePilotIpViaWrcUseCaseProvider;

    private Provider<GetHomePilotIpViaAutoDiscoveryUseCase> getHomePilotIpViaAutoDiscoveryUseCaseProvider;

    private Provider<GetHomePilotLocalAddressUseCase> getHomePilotLocalAddressUseCaseProvider;

    private Provider<RefreshHomePilotReachabilityUseCase> refreshHomePilotReachabilityUseCaseProvider;

    private Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;

    private Provider<RefreshHomePilotRegisterStatusUseCase> refreshHomePilotRegisterStatusUseCaseProvider;

    private Provider<RefreshHomePilotDetailsUseCase> refreshHomePilotDetailsUseCaseProvider;

    private Provider<RefreshHomePilotsUseCase> refreshHomePilotsUseCaseProvider;

    private Provider<UpdateHomePilotFriendlyNameUseCase> updateHomePilotFriendlyNameUseCaseProvider;

    private Provider<UpdateHomePilotUseCase> updateHomePilotUseCaseProvider;

    private Provider<RefreshCurrentHomePilotMaintenanceInfoUseCase> refreshCurrentHomePilotMaintenanceInfoUseCaseProvider;

    private Provider<CoroutineApiGenerator> coroutineApiGeneratorProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

    /**
     * Auth info objects are created from the device name provider. Login info is also passed to
     * RdmFirebaseMessageRepository, so push registration and login use the same instance.
     */
    private Provider<AuthLoginInfo> provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider;

    private Provider<AuthCreateAccountInfo> provideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseProvider;

    private Provider<AuthRefreshUserTokenInfo> provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<InterceptorHelper> interceptorHelperProvider;

    private Provider<RdmFirebasePushMessageApi> provideRdmFirebasePushApiProvider;

    private Provider<RdmFirebaseMessageRepository> rdmFirebaseMessageRepositoryProvider;

    private Provider<CheckHomePilotRegisteredAndOnlineUseCase> checkHomePilotRegisteredAndOnlineUseCaseProvider;

    /**
     * The order of the two passes matters: initialize2 reads fields that initialize assigns, such
     * as homePilotRepositoryProvider and currentSetupRepositoryImplProvider. Running it first
     * would hand null in place of those providers to its factories.
     */
    private HpFoundationComponentImpl(HpFoundationModule hpFoundationModuleParam) {
      // Stored before the passes so the per-call helper methods can reach the module later; the
      // passes themselves use the parameter.
      this.hpFoundationModule = hpFoundationModuleParam;
      initialize(hpFoundationModuleParam);
      initialize2(hpFoundationModuleParam);
    }

    /**
     * Assigns providers in dependency order. Java passes each field's current value, so a field
     * read before it is assigned passes null into the factory. When adding a binding, place it
     * after every provider it takes. The unchecked and rawtypes suppressions cover the raw
     * Provider casts used throughout.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final HpFoundationModule hpFoundationModuleParam) {
      // These two module bindings are assigned first because most of the graph takes one or both
      // of them. They are not wrapped, so each get() goes back to the module.
      this.provideAppFoundationProvider = HpFoundationModule_ProvideAppFoundationFactory.create(hpFoundationModuleParam);
      this.provideApplicationProvider = HpFoundationModule_ProvideApplicationFactory.create(hpFoundationModuleParam);
      // ObjectMapper is derived from the Application provider assigned just above, and DoubleCheck
      // makes the first one built the only one.
      this.provideJacksonProvider = DoubleCheck.provider(NetworkModule_ProvideJacksonFactory.create(provideApplicationProvider));
      // Favourite-colour storage combines AppFoundation with the shared ObjectMapper; both
      // providers must already be set at this point.
      this.hueFavouriteColorRepositoryProvider = DoubleCheck.provider(HueFavouriteColorRepository_Factory.create(provideAppFoundationProvider, provideJacksonProvider));
      // Default RGB colours have no inputs. The cache-size and with-defaults use cases that follow
      // both take this provider, so all of them see one default list source.
      this.getDefaultRgbFavouriteColorsUseCaseProvider = DoubleCheck.provider(GetDefaultRgbFavouriteColorsUseCase_Factory.create());
      this.getRgbFavouriteColorsCacheSizeUseCaseProvider = DoubleCheck.provider(GetRgbFavouriteColorsCacheSizeUseCase_Factory.create(getDefaultRgbFavouriteColorsUseCaseProvider));
      // Combines stored favourites, defaults and cache size. It receives the same three providers
      // that the add use case below receives, so reading and adding agree on one repository and
      // one size rule.
      this.getRgbFavouriteColorsWithDefaultsUseCaseProvider = DoubleCheck.provider(GetRgbFavouriteColorsWithDefaultsUseCase_Factory.create(hueFavouriteColorRepositoryProvider, getDefaultRgbFavouriteColorsUseCaseProvider, getRgbFavouriteColorsCacheSizeUseCaseProvider));
      // The temperature chain mirrors the RGB chain above: defaults first, then cache size, then
      // the with-defaults and add use cases built on both.
      this.getDefaultTemperatureFavouriteColorsUseCaseProvider = DoubleCheck.provider(GetDefaultTemperatureFavouriteColorsUseCase_Factory.create());
      this.getTemperatureFavouriteColorsCacheSizeUseCaseProvider = DoubleCheck.provider(GetTemperatureFavouriteColorsCacheSizeUseCase_Factory.create(getDefaultTemperatureFavouriteColorsUseCaseProvider));
      this.getTemperatureFavouriteColorsWithDefaultsUseCaseProvider = DoubleCheck.provider(GetTemperatureFavouriteColorsWithDefaultsUseCase_Factory.create(hueFavouriteColorRepositoryProvider, getDefaultTemperatureFavouriteColorsUseCaseProvider, getTemperatureFavouriteColorsCacheSizeUseCaseProvider));
      // Add use cases take the repository, the cache size and the defaults, in a different
      // argument order from the with-defaults use cases; the factory signatures decide this order,
      // not the field order.
      this.addRgbFavouriteColorUseCaseProvider = DoubleCheck.provider(AddRgbFavouriteColorUseCase_Factory.create(hueFavouriteColorRepositoryProvider, getRgbFavouriteColorsCacheSizeUseCaseProvider, getDefaultRgbFavouriteColorsUseCaseProvider));
      this.addTemperatureFavouriteColorUseCaseProvider = DoubleCheck.provider(AddTemperatureFavouriteColorUseCase_Factory.create(hueFavouriteColorRepositoryProvider, getTemperatureFavouriteColorsCacheSizeUseCaseProvider, getDefaultTemperatureFavouriteColorsUseCaseProvider));
      // Assigned before every other repository because nearly all of them, and many use cases,
      // take it.
      this.currentSetupRepositoryImplProvider = DoubleCheck.provider(CurrentSetupRepositoryImpl_Factory.create(provideAppFoundationProvider));
      // The raw (Provider) cast passes the implementation-typed provider where the factory
      // parameter is declared with another type argument. The cast is unchecked, so the object
      // returned must actually implement the type the factory expects.
      this.deviceSettingsRepositoryImplProvider = DoubleCheck.provider(DeviceSettingsRepositoryImpl_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider));
      this.dashboardRepositoryImplProvider = DoubleCheck.provider(DashboardRepositoryImpl_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider));
      // V4 and V5 actuator repositories take the same four providers. Scene and device-group
      // repositories of the matching version depend on them, so these must come before those
      // lines.
      this.actuatorRepositoryV4Provider = DoubleCheck.provider(ActuatorRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideAppFoundationProvider));
      this.actuatorRepositoryV5Provider = DoubleCheck.provider(ActuatorRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideAppFoundationProvider));
      this.sensorRepositoryV4Provider = DoubleCheck.provider(SensorRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider, (Provider) dashboardRepositoryImplProvider));
      // The IO dispatcher factory is created inline here and at each later use instead of being
      // stored in a field, so no dispatcher provider is cached in this component.
      this.sensorRepositoryV5Provider = DoubleCheck.provider(SensorRepositoryV5_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideJacksonProvider, (Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider, (Provider) dashboardRepositoryImplProvider));
      // The two interceptors and the authenticator have no inputs. DoubleCheck makes one instance
      // of each, shared by every OkHttp client and builder provider assigned later.
      this.responseCodeInterceptorProvider = DoubleCheck.provider(ResponseCodeInterceptor_Factory.create());
      this.applyAuthTokenInterceptorProvider = DoubleCheck.provider(ApplyAuthTokenInterceptor_Factory.create());
      this.refreshAuthTokenAuthenticatorProvider = DoubleCheck.provider(RefreshAuthTokenAuthenticator_Factory.create());
      // Device and application names are unscoped module bindings; the client providers and the
      // auth info providers call get() on them whenever they need the values.
      this.provideDeviceNameProvider = HpFoundationModule_ProvideDeviceNameFactory.create(hpFoundationModuleParam);
      this.provideApplicationNameProvider = HpFoundationModule_ProvideApplicationNameFactory.create(hpFoundationModuleParam);
      // Wrapped in DoubleCheck, so the client providers, FeatureCompatibilityInfoProvider and
      // HpFoundationImpl see a single Version instance.
      this.provideApplicationVersionProvider = DoubleCheck.provider(HpFoundationModule_ProvideApplicationVersionFactory.create(hpFoundationModuleParam));
      this.homePilotDnsRepositoryImplProvider = DoubleCheck.provider(HomePilotDnsRepositoryImpl_Factory.create(provideApplicationProvider, provideAppFoundationProvider));
      this.provideWrcBaseUrlProvider = HpFoundationModule_ProvideWrcBaseUrlFactory.create(hpFoundationModuleParam);
      this.provideNewsBaseUrlProvider = HpFoundationModule_ProvideNewsBaseUrlFactory.create(hpFoundationModuleParam);
      // Discovery DNS needs the DNS repository and both base URLs, so those three are assigned
      // immediately before it; every HTTP client provider then takes this DNS provider as its last
      // argument.
      this.homePilotDiscoveryDnsProvider = DoubleCheck.provider(HomePilotDiscoveryDns_Factory.create(homePilotDnsRepositoryImplProvider, provideWrcBaseUrlProvider, provideNewsBaseUrlProvider));
      // Main client. Its eight inputs are also passed, in the same order, to the local-probe
      // client, the WRC-probe client and the builder providers, so the four differ only in the
      // module method that builds them.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(provideJacksonProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, provideDeviceNameProvider, provideApplicationNameProvider, provideApplicationVersionProvider, homePilotDiscoveryDnsProvider));
      // Image loading goes through the main client, so requests share its interceptors,
      // authenticator and DNS.
      this.picassoWrapperProvider = DoubleCheck.provider(PicassoWrapper_Factory.create(provideApplicationProvider, provideOkHttpClientProvider));
      // Unscoped derivation from the base URL. wrcUrlString further down computes the same value
      // without this provider.
      this.provideWrcUrlProvider = NetworkModule_ProvideWrcUrlFactory.create(provideWrcBaseUrlProvider);
      // Camera repositories take the sensor repository of the same version, the Picasso wrapper
      // and the WRC URL, which is why both sensor repositories and the Picasso wrapper are
      // assigned before this line.
      this.cameraRepositoryV4Provider = DoubleCheck.provider(CameraRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideAppFoundationProvider, sensorRepositoryV4Provider, picassoWrapperProvider, provideWrcUrlProvider));
      this.cameraRepositoryV5Provider = DoubleCheck.provider(CameraRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider, (Provider) deviceSettingsRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, sensorRepositoryV5Provider, picassoWrapperProvider, provideWrcUrlProvider));
      // Scene and device-group repositories of each version reuse the actuator repository of that
      // version, assigned earlier.
      this.sceneRepositoryV4Provider = DoubleCheck.provider(SceneRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider, (Provider) dashboardRepositoryImplProvider, actuatorRepositoryV4Provider));
      this.sceneRepositoryV5Provider = DoubleCheck.provider(SceneRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideAppFoundationProvider, actuatorRepositoryV5Provider));
      this.deviceGroupRepositoryV4Provider = DoubleCheck.provider(DeviceGroupRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideAppFoundationProvider, actuatorRepositoryV4Provider, (Provider) deviceSettingsRepositoryImplProvider));
      // TransmitterRepositoryV4 and AutomationRepositoryV4 take no inputs at all, while their V5
      // counterparts take the setup repository and AppFoundation.
      this.transmitterRepositoryV4Provider = DoubleCheck.provider(TransmitterRepositoryV4_Factory.create());
      this.deviceGroupRepositoryV5Provider = DoubleCheck.provider(DeviceGroupRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, (Provider) dashboardRepositoryImplProvider, provideAppFoundationProvider, actuatorRepositoryV5Provider, (Provider) deviceSettingsRepositoryImplProvider));
      this.deviceManagementRepositoryV4ImplProvider = DoubleCheck.provider(DeviceManagementRepositoryV4Impl_Factory.create((Provider) currentSetupRepositoryImplProvider));
      // Start of the connection-session chain: the session repository, feedback broadcaster and
      // the two decision use cases must exist before ApiGenerator consumes them.
      this.connectionSessionRepositoryProvider = DoubleCheck.provider(ConnectionSessionRepository_Factory.create(provideAppFoundationProvider));
      this.feedbackBroadcasterProvider = DoubleCheck.provider(FeedbackBroadcaster_Factory.create(provideApplicationProvider));
      this.shouldReattemptRequestUseCaseProvider = DoubleCheck.provider(ShouldReattemptRequestUseCase_Factory.create(connectionSessionRepositoryProvider));
      this.shouldClearConnectionSessionUseCaseProvider = DoubleCheck.provider(ShouldClearConnectionSessionUseCase_Factory.create());
      // ApiGenerator combines session storage, feedback broadcasting and the two decisions on
      // reattempting requests and clearing the session. CoroutineApiGenerator further down
      // receives the same four providers plus an IO dispatcher.
      this.apiGeneratorProvider = DoubleCheck.provider(ApiGenerator_Factory.create(connectionSessionRepositoryProvider, feedbackBroadcasterProvider, shouldReattemptRequestUseCaseProvider, shouldClearConnectionSessionUseCaseProvider));
      // Only the V5 device-management repository takes ApiGenerator, so it has to come after the
      // line above, unlike its V4 counterpart, which only takes the setup repository.
      this.deviceManagementRepositoryV5ImplProvider = DoubleCheck.provider(DeviceManagementRepositoryV5Impl_Factory.create((Provider) currentSetupRepositoryImplProvider, apiGeneratorProvider));
      this.deviceConfigurationRepositoryV4Provider = DoubleCheck.provider(DeviceConfigurationRepositoryV4_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // The application scope is built on the default dispatcher, not the IO dispatcher that the
      // repositories use.
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(DispatcherModule_ProvideApplicationCoroutineScopeFactory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create()));
      this.deviceConfigurationProvider = DoubleCheck.provider(DeviceConfigurationProvider_Factory.create(provideJacksonProvider, provideApplicationProvider));
      // V5 configuration needs the coroutine scope and DeviceConfigurationProvider from the two
      // lines above, in addition to the IO dispatcher, ObjectMapper, setup repository and
      // Application.
      this.deviceConfigurationRepositoryV5Provider = DoubleCheck.provider(DeviceConfigurationRepositoryV5_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideJacksonProvider, provideApplicationCoroutineScopeProvider, (Provider) currentSetupRepositoryImplProvider, provideApplicationProvider, deviceConfigurationProvider));
      this.alarmModeRepositoryV4Provider = DoubleCheck.provider(AlarmModeRepositoryV4_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider));
      this.alarmModeRepositoryV5Provider = DoubleCheck.provider(AlarmModeRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider));
      this.transmitterRepositoryV5Provider = DoubleCheck.provider(TransmitterRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider));
      this.automationRepositoryV4Provider = DoubleCheck.provider(AutomationRepositoryV4_Factory.create());
      this.automationRepositoryV5Provider = DoubleCheck.provider(AutomationRepositoryV5_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider, (Provider) dashboardRepositoryImplProvider));
      this.automationRepositoryV5_6Provider = DoubleCheck.provider(AutomationRepositoryV5_6_Factory.create((Provider) currentSetupRepositoryImplProvider, provideAppFoundationProvider, (Provider) dashboardRepositoryImplProvider));
      this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create((Provider) currentSetupRepositoryImplProvider));
      this.networkSettingsRepositoryProvider = DoubleCheck.provider(NetworkSettingsRepository_Factory.create((Provider) currentSetupRepositoryImplProvider));
      // Takes 24 providers: the setup repository plus 23 repositories. It must stay after every
      // one of them; a repository field assigned below this line would be captured here as null.
      this.setupAwareRepositoriesFactoryProvider = DoubleCheck.provider(SetupAwareRepositoriesFactory_Factory.create((Provider) currentSetupRepositoryImplProvider, actuatorRepositoryV4Provider, actuatorRepositoryV5Provider, sensorRepositoryV4Provider, sensorRepositoryV5Provider, cameraRepositoryV4Provider, cameraRepositoryV5Provider, sceneRepositoryV4Provider, sceneRepositoryV5Provider, deviceGroupRepositoryV4Provider, transmitterRepositoryV4Provider, deviceGroupRepositoryV5Provider, deviceManagementRepositoryV4ImplProvider, deviceManagementRepositoryV5ImplProvider, deviceConfigurationRepositoryV4Provider, deviceConfigurationRepositoryV5Provider, alarmModeRepositoryV4Provider, alarmModeRepositoryV5Provider, transmitterRepositoryV5Provider, automationRepositoryV4Provider, automationRepositoryV5Provider, automationRepositoryV5_6Provider, notificationRepositoryProvider, networkSettingsRepositoryProvider));
      this.hueLampDataProvider = DoubleCheck.provider(HueLampDataProvider_Factory.create());
      // Connectivity and power managers are read from the Application and cached, then combined
      // into the single NetworkConnectivityMonitor that HomePilotRepository and the
      // address-discovery use cases share.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvideConnectivityManagerFactory.create(provideApplicationProvider));
      this.providePowerManagerProvider = DoubleCheck.provider(NetworkModule_ProvidePowerManagerFactory.create(provideApplicationProvider));
      this.networkConnectivityMonitorProvider = DoubleCheck.provider(NetworkConnectivityMonitor_Factory.create(provideApplicationProvider, provideConnectivityManagerProvider, providePowerManagerProvider));
      // Left unscoped, unlike the adapters built from it.
      this.provideRetrofitAdapterBuilderProvider = NetworkModule_ProvideRetrofitAdapterBuilderFactory.create(provideJacksonProvider);
      // One Retrofit adapter for WRC, built from the main client, a builder and the WRC base URL.
      // The WRC API here, the auth API and the push API in initialize2 are all created from this
      // same adapter.
      this.provideWrcRetrofitAdapterProvider = DoubleCheck.provider(NetworkModule_ProvideWrcRetrofitAdapterFactory.create(provideOkHttpClientProvider, provideRetrofitAdapterBuilderProvider, provideWrcBaseUrlProvider));
      this.provideWrcApiProvider = DoubleCheck.provider(NetworkModule_ProvideWrcApiFactory.create(provideWrcRetrofitAdapterProvider));
      // Second client over the same inputs; it is passed only to HomePilotApiGeneratorProvider.
      this.provideLocalProbeOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideLocalProbeOkHttpClientFactory.create(provideJacksonProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, provideDeviceNameProvider, provideApplicationNameProvider, provideApplicationVersionProvider, homePilotDiscoveryDnsProvider));
      this.provideOkHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(provideJacksonProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, provideDeviceNameProvider, provideApplicationNameProvider, provideApplicationVersionProvider, homePilotDiscoveryDnsProvider);
      // Creates HomePilot APIs from the WRC URL, both the main and local-probe clients, an
      // unscoped client builder and Retrofit builder, the setup repository and the session
      // repository.
      this.homePilotApiGeneratorProvider = DoubleCheck.provider(HomePilotApiGeneratorProvider_Factory.create(provideWrcUrlProvider, provideOkHttpClientProvider, provideLocalProbeOkHttpClientProvider, provideOkHttpClientBuilderProvider, provideRetrofitAdapterBuilderProvider, (Provider) currentSetupRepositoryImplProvider, connectionSessionRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.saltedPasswordProvider = DoubleCheck.provider(SaltedPasswordProvider_Factory.create());
      this.deviceFilterMigratorProvider = DoubleCheck.provider(DeviceFilterMigrator_Factory.create());
      // User data repository takes a DeviceFilterMigrator that has no inputs; both are cached.
      this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(provideAppFoundationProvider, (Provider) currentSetupRepositoryImplProvider, deviceFilterMigratorProvider));
      // Auth state machine has no inputs and is created before HomePilotRepository, which is the
      // first consumer of it.
      this.provideAuthStateMachineProvider = DoubleCheck.provider(AuthModule_ProvideAuthStateMachineFactory.create());
      // HomePilotRepository takes 13 providers, and each must already be assigned, which is why it
      // sits this late. Most of the HomePilot use cases below take it.
      this.homePilotRepositoryProvider = DoubleCheck.provider(HomePilotRepository_Factory.create(provideAppFoundationProvider, networkConnectivityMonitorProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideApplicationProvider, provideWrcApiProvider, homePilotApiGeneratorProvider, (Provider) currentSetupRepositoryImplProvider, setupAwareRepositoriesFactoryProvider, saltedPasswordProvider, userDataRepositoryProvider, provideAuthStateMachineProvider, provideJacksonProvider, feedbackBroadcasterProvider));
      this.clearConnectionSessionUseCaseProvider = DoubleCheck.provider(ClearConnectionSessionUseCase_Factory.create(connectionSessionRepositoryProvider));
      // Updating the local address also takes the clear-session use case, so a new address can
      // discard the existing connection session through it.
      this.updateHomePilotLocalAddressUseCaseProvider = DoubleCheck.provider(UpdateHomePilotLocalAddressUseCase_Factory.create(homePilotRepositoryProvider, (Provider) currentSetupRepositoryImplProvider, clearConnectionSessionUseCaseProvider));
      this.provideWrcProbeOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideWrcProbeOkHttpClientFactory.create(provideJacksonProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, provideDeviceNameProvider, provideApplicationNameProvider, provideApplicationVersionProvider, homePilotDiscoveryDnsProvider));
      // Registration and online checks use the WRC-probe client built on the line above together
      // with the WRC base URL and a Retrofit builder, not the shared WRC adapter.
      this.checkHomePilotRegisteredAndOnlineUseCaseProvider = DoubleCheck.provider(CheckHomePilotRegisteredAndOnlineUseCase_Factory.create(provideWrcBaseUrlProvider, provideWrcProbeOkHttpClientProvider, provideRetrofitAdapterBuilderProvider, homePilotRepositoryProvider, (Provider) currentSetupRepositoryImplProvider));
      // Three ways to find a HomePilot address follow: through WRC with the API generator, through
      // network service discovery with the NsdManager, and from the repository's stored value.
      this.getHomePilotIpViaWrcUseCaseProvider = DoubleCheck.provider(GetHomePilotIpViaWrcUseCase_Factory.create(homePilotRepositoryProvider, homePilotApiGeneratorProvider));
      this.provideNsdManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNsdManagerFactory.create(provideApplicationProvider));
      this.hpDiscoveryRepositoryProvider = DoubleCheck.provider(HpDiscoveryRepository_Factory.create(provideNsdManagerProvider, provideApplicationProvider));
      this.getHomePilotIpViaAutoDiscoveryUseCaseProvider = DoubleCheck.provider(GetHomePilotIpViaAutoDiscoveryUseCase_Factory.create(hpDiscoveryRepositoryProvider, networkConnectivityMonitorProvider));
      this.getHomePilotLocalAddressUseCaseProvider = DoubleCheck.provider(GetHomePilotLocalAddressUseCase_Factory.create(homePilotRepositoryProvider));
      this.probeLocalConnectionUseCaseProvider = DoubleCheck.provider(ProbeLocalConnectionUseCase_Factory.create(homePilotApiGeneratorProvider, homePilotRepositoryProvider));
      // Local connection check combines the connectivity monitor, the stored local address and the
      // local probe.
      this.checkLocalConnectionWorkingUseCaseProvider = DoubleCheck.provider(CheckLocalConnectionWorkingUseCase_Factory.create(networkConnectivityMonitorProvider, getHomePilotLocalAddressUseCaseProvider, probeLocalConnectionUseCaseProvider));
      // Reachability refresh takes eight providers, including all three address sources, the
      // address updater, the registration check and the local connection check, so every one of
      // them must already be assigned.
      this.refreshHomePilotReachabilityUseCaseProvider = DoubleCheck.provider(RefreshHomePilotReachabilityUseCase_Factory.create(networkConnectivityMonitorProvider, homePilotRepositoryProvider, homePilotApiGeneratorProvider, updateHomePilotLocalAddressUseCaseProvider, checkHomePilotRegisteredAndOnlineUseCaseProvider, getHomePilotIpViaWrcUseCaseProvider, getHomePilotIpViaAutoDiscoveryUseCaseProvider, checkLocalConnectionWorkingUseCaseProvider));
      this.refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider = DoubleCheck.provider(RefreshHomePilotFirmwareVersionAndPlatformUseCase_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), homePilotRepositoryProvider));
      this.refreshHomePilotRegisterStatusUseCaseProvider = DoubleCheck.provider(RefreshHomePilotRegisterStatusUseCase_Factory.create(homePilotRepositoryProvider, feedbackBroadcasterProvider, homePilotApiGeneratorProvider, provideWrcApiProvider));
      // Detail refresh is made of reachability, firmware/platform and register-status refreshes;
      // RefreshHomePilotsUseCase and the maintenance refresh below reuse these cached instances.
      this.refreshHomePilotDetailsUseCaseProvider = DoubleCheck.provider(RefreshHomePilotDetailsUseCase_Factory.create(homePilotRepositoryProvider, refreshHomePilotReachabilityUseCaseProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider, refreshHomePilotRegisterStatusUseCaseProvider));
      this.refreshHomePilotsUseCaseProvider = DoubleCheck.provider(RefreshHomePilotsUseCase_Factory.create((Provider) currentSetupRepositoryImplProvider, homePilotRepositoryProvider, refreshHomePilotDetailsUseCaseProvider));
      // Renaming takes the whole-list refresh use case.
      this.updateHomePilotFriendlyNameUseCaseProvider = DoubleCheck.provider(UpdateHomePilotFriendlyNameUseCase_Factory.create(provideWrcApiProvider, homePilotRepositoryProvider, refreshHomePilotsUseCaseProvider));
      this.updateHomePilotUseCaseProvider = DoubleCheck.provider(UpdateHomePilotUseCase_Factory.create(homePilotRepositoryProvider, (Provider) currentSetupRepositoryImplProvider, updateHomePilotLocalAddressUseCaseProvider, updateHomePilotFriendlyNameUseCaseProvider));
      this.refreshCurrentHomePilotMaintenanceInfoUseCaseProvider = DoubleCheck.provider(RefreshCurrentHomePilotMaintenanceInfoUseCase_Factory.create((Provider) currentSetupRepositoryImplProvider, homePilotRepositoryProvider, homePilotApiGeneratorProvider, refreshHomePilotReachabilityUseCaseProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider));
      // Coroutine counterpart of ApiGenerator; a separate instance, yet it shares the same session
      // repository, feedback broadcaster and decision use cases.
      this.coroutineApiGeneratorProvider = DoubleCheck.provider(CoroutineApiGenerator_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), connectionSessionRepositoryProvider, feedbackBroadcasterProvider, shouldReattemptRequestUseCaseProvider, shouldClearConnectionSessionUseCaseProvider));
      // RefreshRepository reaches the versioned repositories through the setup-aware factory and
      // issues calls through ApiGenerator; PollManager combines it with HomePilotRepository.
      this.refreshRepositoryProvider = DoubleCheck.provider(RefreshRepository_Factory.create((Provider) currentSetupRepositoryImplProvider, setupAwareRepositoriesFactoryProvider, apiGeneratorProvider));
      this.pollManagerProvider = DoubleCheck.provider(PollManager_Factory.create(homePilotRepositoryProvider, refreshRepositoryProvider));
      // InterceptorHelper takes the WRC base URL, the setup repository and HomePilotRepository;
      // AccountRepositoryImpl and AccountManagerImpl both take it.
      this.interceptorHelperProvider = DoubleCheck.provider(InterceptorHelper_Factory.create(provideWrcBaseUrlProvider, (Provider) currentSetupRepositoryImplProvider, homePilotRepositoryProvider));
      this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(PersistenceModule_ProvideDefaultSharedPreferencesFactory.create(provideApplicationProvider));
      // Onboarding data reads the default SharedPreferences assigned on the line above, besides
      // AppFoundation and the setup repository.
      this.onboardingDataHelperProvider = DoubleCheck.provider(OnboardingDataHelper_Factory.create(provideAppFoundationProvider, provideDefaultSharedPreferencesProvider, (Provider) currentSetupRepositoryImplProvider));
      // Switching the current HomePilot also takes the clear-session use case, like the delete and
      // address-update use cases.
      this.setCurrentHomePilotUseCaseProvider = DoubleCheck.provider(SetCurrentHomePilotUseCase_Factory.create(homePilotRepositoryProvider, clearConnectionSessionUseCaseProvider));
    }

    /**
     * Second pass; it relies on every field set by initialize, in particular
     * homePilotRepositoryProvider, currentSetupRepositoryImplProvider and the refresh use cases.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final HpFoundationModule hpFoundationModuleParam) {
      // Delete and add use cases come first in this pass because HomePilotManagerImpl, two lines
      // below, takes both.
      this.deleteHomePilotUseCaseProvider = DoubleCheck.provider(DeleteHomePilotUseCase_Factory.create(homePilotRepositoryProvider, (Provider) currentSetupRepositoryImplProvider, clearConnectionSessionUseCaseProvider));
      this.addHomePilotUseCaseProvider = DoubleCheck.provider(AddHomePilotUseCase_Factory.create(homePilotRepositoryProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider, refreshHomePilotRegisterStatusUseCaseProvider));
      // Takes 12 providers, spanning both passes; the set-current, delete and add use cases must
      // already be assigned.
      this.homePilotManagerImplProvider = DoubleCheck.provider(HomePilotManagerImpl_Factory.create(provideAuthStateMachineProvider, setupAwareRepositoriesFactoryProvider, homePilotRepositoryProvider, (Provider) dashboardRepositoryImplProvider, (Provider) deviceSettingsRepositoryImplProvider, userDataRepositoryProvider, onboardingDataHelperProvider, (Provider) currentSetupRepositoryImplProvider, homePilotApiGeneratorProvider, setCurrentHomePilotUseCaseProvider, deleteHomePilotUseCaseProvider, addHomePilotUseCaseProvider));
      // Auth API is created from the same WRC Retrofit adapter as the WRC API.
      this.provideAuthApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiFactory.create(provideWrcRetrofitAdapterProvider));
      // Login and create-account info derive from the device name provider; the refresh-token info
      // has no inputs.
      this.provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthLoginInfo$hpfoundation_otaReadyReleaseFactory.create(provideDeviceNameProvider));
      this.provideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseFactory.create(provideDeviceNameProvider));
      this.provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseFactory.create());
      this.featureCompatibilityInfoProvider = DoubleCheck.provider(FeatureCompatibilityInfoProvider_Factory.create((Provider) currentSetupRepositoryImplProvider, provideApplicationVersionProvider));
      // App-incompatible check reads FeatureCompatibilityInfoProvider, which compares the setup
      // repository with the application Version.
      this.shouldShowAppIncompatibleDialogUseCaseProvider = DoubleCheck.provider(ShouldShowAppIncompatibleDialogUseCase_Factory.create(featureCompatibilityInfoProvider));
      // Account repository takes ten providers, including both APIs, all three auth info objects,
      // the session repository, InterceptorHelper and the incompatibility check.
      this.accountRepositoryImplProvider = DoubleCheck.provider(AccountRepositoryImpl_Factory.create(provideAppFoundationProvider, provideAuthApiProvider, provideWrcApiProvider, provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider, provideAuthCreateAccountInfo$hpfoundation_otaReadyReleaseProvider, provideAuthRefreshUserTokenInfo$hpfoundation_otaReadyReleaseProvider, (Provider) currentSetupRepositoryImplProvider, connectionSessionRepositoryProvider, interceptorHelperProvider, shouldShowAppIncompatibleDialogUseCaseProvider));
      this.provideAuthScheduler$hpfoundation_otaReadyReleaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthScheduler$hpfoundation_otaReadyReleaseFactory.create());
      this.provideRdmFirebasePushApiProvider = DoubleCheck.provider(NetworkModule_ProvideRdmFirebasePushApiFactory.create(provideWrcRetrofitAdapterProvider));
      // Push message repository shares the login info instance with the account repository and
      // uses the push API built from the WRC adapter.
      this.rdmFirebaseMessageRepositoryProvider = DoubleCheck.provider(RdmFirebaseMessageRepository_Factory.create(provideAppFoundationProvider, (Provider) currentSetupRepositoryImplProvider, provideAuthLoginInfo$hpfoundation_otaReadyReleaseProvider, provideRdmFirebasePushApiProvider));
      // Takes HomePilotManagerImpl and AccountRepositoryImpl through raw casts, and also the push
      // repository and the set-current and refresh-all use cases; those must all be assigned
      // before this line.
      this.accountManagerImplProvider = DoubleCheck.provider(AccountManagerImpl_Factory.create(provideOkHttpClientProvider, interceptorHelperProvider, provideWrcBaseUrlProvider, (Provider) homePilotManagerImplProvider, provideAuthStateMachineProvider, (Provider) accountRepositoryImplProvider, homePilotRepositoryProvider, provideAuthScheduler$hpfoundation_otaReadyReleaseProvider, (Provider) currentSetupRepositoryImplProvider, rdmFirebaseMessageRepositoryProvider, setCurrentHomePilotUseCaseProvider, refreshHomePilotsUseCaseProvider));
      // Connects app lifecycle handling to the coroutine scope, session clearing, polling, the
      // account repository and the auth state machine.
      this.applicationObserverProvider = DoubleCheck.provider(ApplicationObserver_Factory.create(provideAppFoundationProvider, provideApplicationProvider, provideApplicationCoroutineScopeProvider, clearConnectionSessionUseCaseProvider, pollManagerProvider, accountRepositoryImplProvider, provideAuthStateMachineProvider));
      this.homePilotDataRepositoryProvider = DoubleCheck.provider(HomePilotDataRepository_Factory.create(provideAppFoundationProvider, (Provider) currentSetupRepositoryImplProvider));
      this.appDataRepositoryProvider = DoubleCheck.provider(AppDataRepository_Factory.create(provideAppFoundationProvider));
      this.appReviewDialogPreferencesProvider = DoubleCheck.provider(AppReviewDialogPreferences_Factory.create(provideAppFoundationProvider));
      // News API uses a Retrofit builder with the news base URL, not the WRC adapter.
      this.provideNewsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNewsApiFactory.create(provideRetrofitAdapterBuilderProvider, provideNewsBaseUrlProvider));
      this.newsRepositoryImplProvider = DoubleCheck.provider(NewsRepositoryImpl_Factory.create(homePilotRepositoryProvider, (Provider) currentSetupRepositoryImplProvider, provideNewsApiProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider, provideAppFoundationProvider));
      // Connection-session creation combines nine providers: the WRC URL, setup and HomePilot
      // repositories, and every address, reachability and update use case built in the first pass.
      this.createConnectionSessionUseCaseProvider = DoubleCheck.provider(CreateConnectionSessionUseCase_Factory.create(provideWrcUrlProvider, (Provider) currentSetupRepositoryImplProvider, homePilotRepositoryProvider, checkLocalConnectionWorkingUseCaseProvider, checkHomePilotRegisteredAndOnlineUseCaseProvider, getHomePilotLocalAddressUseCaseProvider, getHomePilotIpViaWrcUseCaseProvider, updateHomePilotLocalAddressUseCaseProvider, getHomePilotIpViaAutoDiscoveryUseCaseProvider));
      // Getting a session takes the session repository and the creation use case.
      this.getConnectionSessionUseCaseProvider = DoubleCheck.provider(GetConnectionSessionUseCase_Factory.create(connectionSessionRepositoryProvider, createConnectionSessionUseCaseProvider));
      this.getApiWrapperUseCaseProvider = DoubleCheck.provider(GetApiWrapperUseCase_Factory.create(homePilotRepositoryProvider, provideOkHttpClientProvider, provideRetrofitAdapterBuilderProvider));
    }

    /**
     * Builds a new HueApiModule on each call; the four use cases inside it come from DoubleCheck
     * providers, so every module built here wraps the same four instances.
     */
    private HueApiModule hueApiModule() {
      return new HueApiModule(getRgbFavouriteColorsWithDefaultsUseCaseProvider.get(), getTemperatureFavouriteColorsWithDefaultsUseCaseProvider.get(), addRgbFavouriteColorUseCaseProvider.get(), addTemperatureFavouriteColorUseCaseProvider.get());
    }

    private CheckIfGroupNeedsNewDefaultTargetStateUseCase checkIfGroupNeedsNewDefaultTargetStateUseCase() {
      // Not cached: each call creates a new use case around the shared setup-aware factory.
      return new CheckIfGroupNeedsNewDefaultTargetStateUseCase(setupAwareRepositoriesFactoryProvider.get());
    }

    /**
     * New on each call; loadTargetsToChooseUseCase calls it, so every target-loading use case
     * receives its own instance.
     */
    private GetDeviceDefaultTargetStateUseCase getDeviceDefaultTargetStateUseCase() {
      return new GetDeviceDefaultTargetStateUseCase(hueLampDataProvider.get());
    }

    private LoadTargetsToChooseUseCase loadTargetsToChooseUseCase() {
      // AppFoundation comes from a static module call on the stored hpFoundationModule, not from
      // provideAppFoundationProvider. The scene and automation default-state use cases are
      // constructed here with no inputs.
      return new LoadTargetsToChooseUseCase(HpFoundationModule_ProvideAppFoundationFactory.provideAppFoundation(hpFoundationModule), setupAwareRepositoriesFactoryProvider.get(), hueLampDataProvider.get(), apiGeneratorProvider.get(), getDeviceDefaultTargetStateUseCase(), new GetSceneDefaultTargetStateUseCase(), new GetAutomationDefaultTargetStateUseCase());
    }

    private LoadInitialTargetsSelectionUseCase loadInitialTargetsSelectionUseCase() {
      // Wraps a fresh LoadTargetsToChooseUseCase, separate from the one that targetSelectApiModule
      // builds directly.
      return new LoadInitialTargetsSelectionUseCase(loadTargetsToChooseUseCase());
    }

    private GetTargetStateValueUseCase getTargetStateValueUseCase() {
      return new GetTargetStateValueUseCase(HpFoundationModule_ProvideAppFoundationFactory.provideAppFoundation(hpFoundationModule));
    }

    private GetGroupDefaultTargetStateUseCase getGroupDefaultTargetStateUseCase() {
      return new GetGroupDefaultTargetStateUseCase(setupAwareRepositoriesFactoryProvider.get(), apiGeneratorProvider.get());
    }

    private OverridePostSelectedDefaultTargetStatesUseCase overridePostSelectedDefaultTargetStatesUseCase() {
      // Calls getGroupDefaultTargetStateUseCase again, so this use case holds its own instance,
      // separate from the one passed directly to TargetSelectApiModule.
      return new OverridePostSelectedDefaultTargetStatesUseCase(apiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get(), getGroupDefaultTargetStateUseCase());
    }

    private GetAutomationSupportedTargetsUseCase getAutomationSupportedTargetsUseCase() {
      return new GetAutomationSupportedTargetsUseCase(currentSetupRepositoryImplProvider.get());
    }

    private SortTargetsUseCase sortTargetsUseCase() {
      return new SortTargetsUseCase(currentSetupRepositoryImplProvider.get());
    }

    private MapExecutableToTargetUseCase mapExecutableToTargetUseCase() {
      return new MapExecutableToTargetUseCase(HpFoundationModule_ProvideAppFoundationFactory.provideAppFoundation(hpFoundationModule));
    }

    private TargetSelectApiModule targetSelectApiModule() {
      // One call builds 11 use cases. LoadTargetsToChooseUseCase is built twice (directly and
      // inside the initial-selection use case) and GetGroupDefaultTargetStateUseCase twice
      // (directly and inside the override use case), while the providers they read stay single.
      return new TargetSelectApiModule(checkIfGroupNeedsNewDefaultTargetStateUseCase(), loadInitialTargetsSelectionUseCase(), loadTargetsToChooseUseCase(), getTargetStateValueUseCase(), getGroupDefaultTargetStateUseCase(), new GetSceneDefaultTargetStateUseCase(), overridePostSelectedDefaultTargetStatesUseCase(), getAutomationSupportedTargetsUseCase(), sortTargetsUseCase(), new MapTargetToExecutableUpdateUseCase(), mapExecutableToTargetUseCase());
    }

    private UpdateSingleStepAutomationUseCase updateSingleStepAutomationUseCase() {
      // Single-step updates go through the setup-aware factory, and multi-step updates through
      // AutomationRepositoryV5_6 directly; each gets its own MapTargetToExecutableUpdateUseCase.
      return new UpdateSingleStepAutomationUseCase(setupAwareRepositoriesFactoryProvider.get(), new MapTargetToExecutableUpdateUseCase(), apiGeneratorProvider.get());
    }

    private UpdateMultiStepAutomationUseCase updateMultiStepAutomationUseCase() {
      return new UpdateMultiStepAutomationUseCase(automationRepositoryV5_6Provider.get(), new MapTargetToExecutableUpdateUseCase(), apiGeneratorProvider.get());
    }

    private UpdateAutomationUseCase updateAutomationUseCase() {
      // Combines the current setup repository with both update paths.
      return new UpdateAutomationUseCase(currentSetupRepositoryImplProvider.get(), updateSingleStepAutomationUseCase(), updateMultiStepAutomationUseCase());
    }

    private CreateAutomationStepUseCase createAutomationStepUseCase() {
      return new CreateAutomationStepUseCase(new GetDefaultEventGroupSettingsUseCase());
    }

    private GetAutomationWithTargetInfosUseCase getAutomationWithTargetInfosUseCase() {
      return new GetAutomationWithTargetInfosUseCase(apiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get(), currentSetupRepositoryImplProvider.get());
    }

    private AutomationApiModule automationApiModule() {
      // Constructs GetDefaultEventGroupSettingsUseCase twice per call, once inside
      // CreateAutomationStepUseCase and once passed directly.
      return new AutomationApiModule(updateAutomationUseCase(), new ShouldAutomaticallyShowAutoConfigUseCase(), new CheckIsAutomationStepDirtyUseCase(), createAutomationStepUseCase(), getAutomationWithTargetInfosUseCase(), new GetDefaultEventGroupSettingsUseCase());
    }

    private GetPairingDeviceNameUseCase getPairingDeviceNameUseCase() {
      // Application comes from a static module call on the stored module; the description use case
      // below uses AppFoundation the same way.
      return new GetPairingDeviceNameUseCase(HpFoundationModule_ProvideApplicationFactory.provideApplication(hpFoundationModule));
    }

    private GetPairingDeviceDescriptionUseCase getPairingDeviceDescriptionUseCase() {
      return new GetPairingDeviceDescriptionUseCase(HpFoundationModule_ProvideAppFoundationFactory.provideAppFoundation(hpFoundationModule));
    }

    private DeviceManagementApiModule deviceManagementApiModule() {
      return new DeviceManagementApiModule(getPairingDeviceNameUseCase(), getPairingDeviceDescriptionUseCase());
    }

    private LoadGroupItemsToChooseUseCase loadGroupItemsToChooseUseCase() {
      // New on each call, holding the module's AppFoundation and the shared setup-aware factory.
      return new LoadGroupItemsToChooseUseCase(HpFoundationModule_ProvideAppFoundationFactory.provideAppFoundation(hpFoundationModule), setupAwareRepositoriesFactoryProvider.get());
    }

    private GroupApiModule groupApiModule() {
      return new GroupApiModule(loadGroupItemsToChooseUseCase());
    }

    private GetCurrentHpUpdateStatusUseCase getCurrentHpUpdateStatusUseCase() {
      return new GetCurrentHpUpdateStatusUseCase(homePilotRepositoryProvider.get());
    }

    private StartCurrentHpUpdateUseCase startCurrentHpUpdateUseCase() {
      // Builds its own GetCurrentHpUpdateStatusUseCase, so maintenanceApiModule ends up with two
      // status use cases around the same cached HomePilotRepository.
      return new StartCurrentHpUpdateUseCase(homePilotRepositoryProvider.get(), getCurrentHpUpdateStatusUseCase());
    }

    private MaintenanceApiModule maintenanceApiModule() {
      return new MaintenanceApiModule(getCurrentHpUpdateStatusUseCase(), startCurrentHpUpdateUseCase());
    }

    private HomePilotApiModule homePilotApiModule() {
      // Unlike most facades here, every use case passed in is a cached DoubleCheck instance, so
      // only the HomePilotApiModule wrapper itself is new per call.
      return new HomePilotApiModule(updateHomePilotUseCaseProvider.get(), refreshCurrentHomePilotMaintenanceInfoUseCaseProvider.get(), refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider.get(), refreshHomePilotRegisterStatusUseCaseProvider.get(), refreshHomePilotsUseCaseProvider.get());
    }

    private CheckTyxalAlarmPinUseCase checkTyxalAlarmPinUseCase() {
      // Each alarm use case is created anew on every call. Seven of the eight take the
      // CoroutineApiGenerator plus the setup-aware factory; GetTyxalAlarmConfigUseCase takes only
      // the factory.
      return new CheckTyxalAlarmPinUseCase(coroutineApiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get());
    }

    private GetTyxalAlarmConfigUseCase getTyxalAlarmConfigUseCase() {
      return new GetTyxalAlarmConfigUseCase(setupAwareRepositoriesFactoryProvider.get());
    }

    private EnableTyxalAlarmUseCase enableTyxalAlarmUseCase() {
      return new EnableTyxalAlarmUseCase(coroutineApiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get());
    }

    private EnableTyxalAlarmZoneUseCase enableTyxalAlarmZoneUseCase() {
      return new EnableTyxalAlarmZoneUseCase(coroutineApiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get());
    }

    private StartTyxalAlarmUseCase startTyxalAlarmUseCase() {
      return new StartTyxalAlarmUseCase(coroutineApiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get());
    }

    private GetTyxalAlarmHistoryLogsUseCase getTyxalAlarmHistoryLogsUseCase() {
      return new GetTyxalAlarmHistoryLogsUseCase(coroutineApiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get());
    }

    private GetTyxalAlarmErrorLogsUseCase getTyxalAlarmErrorLogsUseCase() {
      return new GetTyxalAlarmErrorLogsUseCase(coroutineApiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get());
    }

    private AcknowledgeTyxalErrorLogsUseCase acknowledgeTyxalErrorLogsUseCase() {
      return new AcknowledgeTyxalErrorLogsUseCase(coroutineApiGeneratorProvider.get(), setupAwareRepositoriesFactoryProvider.get());
    }

    private SensorApiModule sensorApiModule() {
      // Assembles all eight alarm use cases in one call, each a new instance over the same two
      // cached dependencies.
      return new SensorApiModule(checkTyxalAlarmPinUseCase(), getTyxalAlarmConfigUseCase(), enableTyxalAlarmUseCase(), enableTyxalAlarmZoneUseCase(), startTyxalAlarmUseCase(), getTyxalAlarmHistoryLogsUseCase(), getTyxalAlarmErrorLogsUseCase(), acknowledgeTyxalErrorLogsUseCase());
    }

    private String wrcUrlString() {
      // Computes the WRC URL through static module calls each time instead of reading
      // provideWrcUrlProvider; both paths use the same module methods on the same module instance.
      return NetworkModule_ProvideWrcUrlFactory.provideWrcUrl(HpFoundationModule_ProvideWrcBaseUrlFactory.provideWrcBaseUrl(hpFoundationModule));
    }

    private SetAutoUpdateEnabledUseCase setAutoUpdateEnabledUseCase() {
      // Both this and shouldShowUpdateReminderUseCase wrap the cached HomePilotRepository in a new
      // use case per call.
      return new SetAutoUpdateEnabledUseCase(homePilotRepositoryProvider.get());
    }

    private SortSceneActionsUseCase sortSceneActionsUseCase() {
      // New per call, around the cached current setup repository.
      return new SortSceneActionsUseCase(currentSetupRepositoryImplProvider.get());
    }

    private ShouldShowUpdateReminderUseCase shouldShowUpdateReminderUseCase() {
      return new ShouldShowUpdateReminderUseCase(homePilotRepositoryProvider.get());
    }

    @Override
    public void inject(HpFoundationImpl hpFoundationArg) {
      // Delegates to injectHpFoundationImpl and discards its return value; each call injects
      // again, reusing cached providers but rebuilding every per-call facade and use case.
      injectHpFoundationImpl(hpFoundationArg);
    }

    /**
     * Has no body, so calling it leaves the Application untouched and builds nothing.
     */
    @Override
    public void inject(Application application) {
    }

    /**
     * The first call is where most of the graph is actually built, since each get() on a
     * DoubleCheck provider constructs its dependencies on demand. The 52 setters run in a fixed
     * order, so an exception thrown while building one object leaves the later members unset.
     */
    private HpFoundationImpl injectHpFoundationImpl(HpFoundationImpl instance) {
      // The facades are injected first; building them pulls in the Hue favourites, target-select,
      // automation, device-management, group, maintenance, HomePilot and alarm chains.
      HpFoundationImpl_MembersInjector.injectHueApiModule(instance, hueApiModule());
      HpFoundationImpl_MembersInjector.injectTargetSelectApiModule(instance, targetSelectApiModule());
      HpFoundationImpl_MembersInjector.injectAutomationApiModule(instance, automationApiModule());
      HpFoundationImpl_MembersInjector.injectDeviceManagementApiModule(instance, deviceManagementApiModule());
      HpFoundationImpl_MembersInjector.injectGroupApiModule(instance, groupApiModule());
      HpFoundationImpl_MembersInjector.injectMaintenanceApiModule(instance, maintenanceApiModule());
      HpFoundationImpl_MembersInjector.injectHomePilotApiModule(instance, homePilotApiModule());
      HpFoundationImpl_MembersInjector.injectSensorApiModule(instance, sensorApiModule());
      // Getting PollManager constructs HomePilotRepository and RefreshRepository with their
      // dependencies, unless an earlier facade has already done so.
      HpFoundationImpl_MembersInjector.injectPollManager(instance, pollManagerProvider.get());
      // AccountManagerImpl and HomePilotManagerImpl share the cached HomePilotManagerImpl, so the
      // instance injected on the next line is the same one the account manager received.
      HpFoundationImpl_MembersInjector.injectAccountManager(instance, accountManagerImplProvider.get());
      HpFoundationImpl_MembersInjector.injectHomePilotManager(instance, homePilotManagerImplProvider.get());
      HpFoundationImpl_MembersInjector.injectApplicationObserver(instance, applicationObserverProvider.get());
      HpFoundationImpl_MembersInjector.injectApiGenerator(instance, apiGeneratorProvider.get());
      HpFoundationImpl_MembersInjector.injectCoroutineApiGenerator(instance, coroutineApiGeneratorProvider.get());
      HpFoundationImpl_MembersInjector.injectHomePilotApiGeneratorProvider(instance, homePilotApiGeneratorProvider.get());
      HpFoundationImpl_MembersInjector.injectHomePilotRepository(instance, homePilotRepositoryProvider.get());
      HpFoundationImpl_MembersInjector.injectHomePilotDnsRepository(instance, homePilotDnsRepositoryImplProvider.get());
      HpFoundationImpl_MembersInjector.injectUserDataRepository(instance, userDataRepositoryProvider.get());
      HpFoundationImpl_MembersInjector.injectHomePilotDataRepository(instance, homePilotDataRepositoryProvider.get());
      HpFoundationImpl_MembersInjector.injectAppDataRepository(instance, appDataRepositoryProvider.get());
      HpFoundationImpl_MembersInjector.injectOnboardingDataHelper(instance, onboardingDataHelperProvider.get());
      HpFoundationImpl_MembersInjector.injectAppReviewDialogPreferences(instance, appReviewDialogPreferencesProvider.get());
      // The setup-aware factory, dashboard, device-settings and current-setup repositories
      // injected here are the same instances held by the repositories and use cases injected
      // above.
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
      HpFoundationImpl_MembersInjector.injectAuthScheduler(instance, provideAuthScheduler$hpfoundation_otaReadyReleaseProvider.get());
      HpFoundationImpl_MembersInjector.injectRdmFirebaseMessageRepository(instance, rdmFirebaseMessageRepositoryProvider.get());
      // The main OkHttpClient injected here is the instance Picasso and the WRC Retrofit adapter
      // were built with.
      HpFoundationImpl_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      HpFoundationImpl_MembersInjector.injectHpDiscoveryRepository(instance, hpDiscoveryRepositoryProvider.get());
      // Firebase objects are fetched through static module calls, without a provider field, each
      // time this method runs.
      HpFoundationImpl_MembersInjector.injectFirebaseAnalytics(instance, FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
      HpFoundationImpl_MembersInjector.injectFirebaseCrashlytics(instance, FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics());
      HpFoundationImpl_MembersInjector.injectMapper(instance, provideJacksonProvider.get());
      HpFoundationImpl_MembersInjector.injectAppVersion(instance, provideApplicationVersionProvider.get());
      // A freshly computed string, not a cached provider value.
      HpFoundationImpl_MembersInjector.injectWrcUrl(instance, wrcUrlString());
      HpFoundationImpl_MembersInjector.injectShouldShowAppIncompatibleDialogUseCase(instance, shouldShowAppIncompatibleDialogUseCaseProvider.get());
      // Three of the last use cases (auto-update, scene-action sorting, update reminder) are new
      // per call; the session, API-wrapper, clear-session and set-current use cases are cached
      // instances.
      HpFoundationImpl_MembersInjector.injectSetAutoUpdateEnabledUseCase(instance, setAutoUpdateEnabledUseCase());
      HpFoundationImpl_MembersInjector.injectGetConnectionSessionUseCase(instance, getConnectionSessionUseCaseProvider.get());
      HpFoundationImpl_MembersInjector.injectGetApiWrapperUseCase(instance, getApiWrapperUseCaseProvider.get());
      HpFoundationImpl_MembersInjector.injectClearConnectionSessionUseCase(instance, clearConnectionSessionUseCaseProvider.get());
      HpFoundationImpl_MembersInjector.injectSortSceneActionsUseCase(instance, sortSceneActionsUseCase());
      HpFoundationImpl_MembersInjector.injectShouldShowUpdateReminderUseCase(instance, shouldShowUpdateReminderUseCase());
      HpFoundationImpl_MembersInjector.injectSetCurrentHomePilotUseCase(instance, setCurrentHomePilotUseCaseProvider.get());
      // Returns the same instance it received, now populated.
      return instance;
    }
  }

  /**
   * Collects the single required module; DispatcherModule is accepted only for API shape and not
   * kept.
   */
  public static final class Builder {
    /**
     * Stays null until hpFoundationModule() is called; build() checks this before constructing the
     * component.
     */
    private HpFoundationModule hpFoundationModule;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException from Preconditions.checkNotNull; calling
     * it again replaces the previously stored module.
     */
    public Builder hpFoundationModule(HpFoundationModule hpFoundationModule) {
      this.hpFoundationModule = Preconditions.checkNotNull(hpFoundationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // Still throws on null even though the argument is then ignored.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * Each call returns a new, independent component with its own singletons, though successive
     * builds from one Builder share the same HpFoundationModule instance.
     */
    public HpFoundationComponent build() {
      // Fails with an IllegalStateException naming HpFoundationModule if the setter was never
      // called, before any provider is wired.
      Preconditions.checkBuilderRequirement(hpFoundationModule, HpFoundationModule.class);
      return new HpFoundationComponentImpl(hpFoundationModule);
    }
  }
}
