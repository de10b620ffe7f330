package de.zennetor.dagger.component;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import de.zennetor.RdmAppFoundation_Factory;
import de.zennetor.RdmApplication;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationVersionFactory;
import de.zennetor.dagger.module.AppModule_Companion_ProvideBrandUrlParamFactory;
import de.zennetor.dagger.module.AppModule_Companion_ProvideNewsBaseUrlFactory;
import de.zennetor.dagger.module.AppModule_Companion_ProvideWrcBaseUrlFactory;
import de.zennetor.dagger.module.AppModule_ProvideFileProviderAuthorityFactory;
import de.zennetor.dagger.module.AppModule_ProvideNotificationChannelFactory;
import de.zennetor.dagger.module.FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewModelModule_ProvideViewModelFactoryFactory;
import de.zennetor.dagger.module.ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.WidgetModule_ProvideAppWidgetManagerFactory;
import de.zennetor.ui.RdmResourcesProvider_Factory;
import de.zennetor.ui.automations.AutomationDetailsListElementFactory;
import de.zennetor.ui.automations.AutomationDetailsListElementFactory_Factory;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.automations.AutomationResProvider_Factory;
import de.zennetor.ui.automations.MultiStepAutomationDataProvider_Factory;
import de.zennetor.ui.automations.SingleStepAutomationDataProvider_Factory;
import de.zennetor.ui.devices.configuration.DeviceConfigurationPresenter;
import de.zennetor.ui.devices.configuration.DeviceConfigurationPresenter_Factory;
import de.zennetor.ui.devices.configuration.DeviceConfigurationViewFactory;
import de.zennetor.ui.devices.configuration.DeviceConfigurationViewFactory_Factory;
import de.zennetor.ui.feedback.RdmSnackBarPresenter_Factory;
import de.zennetor.ui.notifications.NotificationResProvider;
import de.zennetor.ui.notifications.NotificationResProvider_Factory;
import de.zennetor.ui.resources.RdmDrawableResourceProvider_Factory;
import de.zennetor.ui.resources.RdmStringsResourceProvider_Factory;
import de.zennetor.ui.settings.holidays.model.UserHolidayItemMapper_Factory;
import de.zennetor.ui.target_select.presentation.AutomationTargetConfigurationPresenter;
import de.zennetor.ui.target_select.presentation.AutomationTargetConfigurationPresenter_Factory;
import de.zennetor.ui.target_select.presentation.DeviceTargetConfigurationPresenter;
import de.zennetor.ui.target_select.presentation.DeviceTargetConfigurationPresenter_Factory;
import de.zennetor.ui.target_select.presentation.SceneTargetConfigurationPresenter_Factory;
import de.zennetor.widget.RdmWidgetHelper_Factory;
import de.zennetor.widget.helpers.HpWidgetCommandHelper_Factory;
import de.zennetor.widget.helpers.HpWidgetDataRefreshHelper_Factory;
import de.zennetor.widget.helpers.HpWidgetErrorHelper_Factory;
import de.zennetor.widget.helpers.HpWidgetViewUpdateHelper_Factory;
import de.zennetor.widget.helpers.PrefakePositionHelper_Factory;
import de.cyvelia.core.database.di.RdmPersistenceModule_ProvideDbCallbackFactory;
import de.cyvelia.core.database.di.RdmPersistenceModule_ProvideMigrationsFactory;
import de.cyvelia.core.database.di.RdmPersistenceModule_ProvideZennetorDatabaseFactory;
import de.cyvelia.core.database.di.RdmPersistenceModule_ProvideSharedPreferencesFactory;
import de.cyvelia.core.database.migrations.Migration_10_11_Factory;
import de.cyvelia.core.database.migrations.Migration_11_12_Factory;
import de.cyvelia.core.database.migrations.Migration_12_13_Factory;
import de.cyvelia.core.database.migrations.Migration_13_14_Factory;
import de.cyvelia.core.database.migrations.Migration_14_15_Factory;
import de.cyvelia.core.database.migrations.Migration_15_16_Factory;
import de.cyvelia.core.database.migrations.Migration_16_17_Factory;
import de.cyvelia.core.database.migrations.Migration_17_18_Factory;
import de.cyvelia.core.database.migrations.Migration_18_19_Factory;
import de.cyvelia.core.database.migrations.Migration_19_20_Factory;
import de.cyvelia.core.database.migrations.Migration_20_21_Factory;
import de.cyvelia.core.database.migrations.Migration_21_22_Factory;
import de.cyvelia.core.database.migrations.Migration_22_23_Factory;
import de.cyvelia.core.database.migrations.Migration_23_24_Factory;
import de.cyvelia.core.database.migrations.Migration_24_25_Factory;
import de.cyvelia.core.database.migrations.Migration_25_26_Factory;
import de.cyvelia.core.database.migrations.Migration_26_27_Factory;
import de.cyvelia.core.database.migrations.Migration_27_28_Factory;
import de.cyvelia.core.database.migrations.Migration_8_9_Factory;
import de.cyvelia.core.database.migrations.Migration_9_10_Factory;
import de.cyvelia.core.usecase.device.management.GetDefaultIconUseCase;
import de.cyvelia.core.usecase.device.management.GetDefaultIconUseCase_Factory;
import de.cyvelia.core.usecase.device.management.GetDeviceIconResUseCase;
import de.cyvelia.core.usecase.device.management.GetDeviceIconResUseCase_Factory;
import de.cyvelia.core.usecase.device.management.GetIconSetFriendlyNameUseCase_Factory;
import de.cyvelia.hpuikit.ui.di.RdmBlindFrameViewProvider_Factory;
import de.cyvelia.hpuikit.ui.di.RdmDimmerControlSliderBarViewProvider_Factory;
import de.telreren.core.data.countrycode.CountryCodesRepository;
import de.telreren.core.data.countrycode.CountryCodesRepository_Factory;
import de.telreren.core.model.hue.presentation.HueLampDataProvider_Factory;
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase_Factory;
import de.telreren.hpfoundation.core.dagger.module.FoundationModule_ProvideFoundationFactory;
import de.telreren.hpfoundation.modules.devices.configuration.presentation.StairWayFunctionMapper_Factory;
import de.telreren.hpfoundation.modules.persistence.WidgetRepository_Factory;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl_Factory;
import de.telreren.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback;
import de.telreren.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidayRequestBuilder_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysMemCache_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.CheckUserHolidayValidUseCase;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.CheckUserHolidayValidUseCase_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.CreateUserHolidayUseCase;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.CreateUserHolidayUseCase_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.DeleteUserHolidayUseCase;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.DeleteUserHolidayUseCase_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.GetUserHolidayUseCase_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.GetUserNewHolidayUseCase_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.RefreshUserHolidayListUseCase_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.RefreshUserHolidayUseCase_Factory;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.UpdateUserHolidayUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.CheckIsTargetSupportedUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.ExtractCombinedCapabilitiesUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.ExtractSingleCapabilitiesUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetDeviceSupportedTargetsUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetGroupSupportedTargetsUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetSceneSupportedTargetsUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapExecutableToTargetUseCase_Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortAndFilterTargetsUseCase_Factory;

import javax.inject.Provider;

/**
 * Holds the AppComponent implementation as a private nested class.
 */
public final class DaggerAppComponent {

    /**
     * Each binding lives on this instance. DoubleCheck-wrapped fields give one object per
     * AppComponentImpl, and the others give a new object per get().
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each field shown here is assigned in initialize2 and is null before it runs. None is
         * final, so assignment order inside initialize2 decides what each factory captures.
         */
        private Provider<FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent.Factory> appIncompatibleAlertDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent.Factory> automationDL4EventConfigFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent.Factory> automationDL4EventSelectFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent.Factory> automationDL4NotificationFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent.Factory> automationDL5ConfigOptionFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent.Factory> automationDL5EventNamesFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.Factory> automationDL5SourceSelectFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent.Factory> automationDL5ThresholdsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent.Factory> automationDL5WaitTimeConfigFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent.Factory> automationDL5WeekdaysFragmentSubcomponentFactoryProvider;
        private Provider<AutomationDetailsListElementFactory> automationDetailsListElementFactoryProvider;
        private Provider<AutomationResProvider> automationResProvider;
        private Provider<AutomationTargetConfigurationPresenter> automationTargetConfigurationPresenterProvider;
        private Provider<Application> bindApplicationProvider;
        private Provider<ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent.Factory> blindDetailLevelOneViewSubcomponentFactoryProvider;
        private Provider<ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent.Factory> blindGroupDetailLevelOneViewSubcomponentFactoryProvider;
        private Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider;
        private Provider<CountryCodesRepository> countryCodesRepositoryProvider;
        private Provider<CreateUserHolidayUseCase> createUserHolidayUseCaseProvider;
        private Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryImplProvider;
        private Provider<DebugDbCallback> debugDbCallbackProvider;
        private Provider<DeleteUserHolidayUseCase> deleteUserHolidayUseCaseProvider;
        private Provider<DeviceConfigurationPresenter> deviceConfigurationPresenterProvider;
        private Provider<DeviceConfigurationViewFactory> deviceConfigurationViewFactoryProvider;
        private Provider<DeviceTargetConfigurationPresenter> deviceTargetConfigurationPresenterProvider;
        private Provider<ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease.DimmerDetailLevelOneViewSubcomponent.Factory> dimmerDetailLevelOneViewSubcomponentFactoryProvider;
        private Provider<ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease.DimmerGroupDetailLevelOneViewSubcomponent.Factory> dimmerGroupDetailLevelOneViewSubcomponentFactoryProvider;
        private Provider<GetDefaultIconUseCase> getDefaultIconUseCaseProvider;
        private Provider<GetDeviceIconResUseCase> getDeviceIconResUseCaseProvider;
        private Provider<NotificationResProvider> notificationResProvider;

        // Wires the remaining subcomponent factories and the app-wide singletons, use cases and presenters.
        private void initialize2(final RdmApplication application) {
            // Each get() below builds a new subcomponent factory and caches nothing. Two calls
            // therefore return two distinct factories. appComponentImpl is read only when get()
            // runs, not when the provider is created. That is why these providers can be assigned
            // before any of the singletons further down.
            this.hpLedSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease.HpLedSettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease.HpLedSettingsFragmentSubcomponent.Factory get() {
                    return new HpLedSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpWrConnectSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease.HpWrConnectSettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease.HpWrConnectSettingsFragmentSubcomponent.Factory get() {
                    return new HpWrConnectSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpLoginSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease.HpLoginSettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease.HpLoginSettingsFragmentSubcomponent.Factory get() {
                    return new HpLoginSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpDeviceVisibilitySettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease.HpDeviceVisibilitySettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease.HpDeviceVisibilitySettingsFragmentSubcomponent.Factory get() {
                    return new HpDeviceVisibilitySettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpFirmwareUpdateDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease.HpFirmwareUpdateDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease.HpFirmwareUpdateDialogFragmentSubcomponent.Factory get() {
                    return new HpFirmwareUpdateDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpRestoreDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease.HpRestoreDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease.HpRestoreDialogFragmentSubcomponent.Factory get() {
                    return new HpRestoreDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpRestoreFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease.HpRestoreFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease.HpRestoreFragmentSubcomponent.Factory get() {
                    return new HpRestoreFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpBackupDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease.HpBackupDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease.HpBackupDialogFragmentSubcomponent.Factory get() {
                    return new HpBackupDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL5WeekdaysFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent.Factory get() {
                    return new AutomationDL5WeekdaysFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL5WaitTimeConfigFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent.Factory get() {
                    return new AutomationDL5WaitTimeConfigFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL4EventSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent.Factory get() {
                    return new AutomationDL4EventSelectFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL4EventConfigFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent.Factory get() {
                    return new AutomationDL4EventConfigFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.targetReorderFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease.TargetReorderFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease.TargetReorderFragmentSubcomponent.Factory get() {
                    return new TargetReorderFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL5EventNamesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent.Factory get() {
                    return new AutomationDL5EventNamesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL5SourceSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.Factory get() {
                    return new AutomationDL5SourceSelectFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL5ThresholdsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent.Factory get() {
                    return new AutomationDL5ThresholdsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL5ConfigOptionFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent.Factory get() {
                    return new AutomationDL5ConfigOptionFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.automationDL4NotificationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent.Factory get() {
                    return new AutomationDL4NotificationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpTimeZoneSelectSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease.HpTimeZoneSelectSettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease.HpTimeZoneSelectSettingsFragmentSubcomponent.Factory get() {
                    return new HpTimeZoneSelectSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.hpHolidaysSelectorFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease.HpHolidaysSelectorFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease.HpHolidaysSelectorFragmentSubcomponent.Factory get() {
                    return new HpHolidaysSelectorFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.selectDiscoveredHomePilotFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease.SelectDiscoveredHomePilotFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease.SelectDiscoveredHomePilotFragmentSubcomponent.Factory get() {
                    return new SelectDiscoveredHomePilotFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.pairHueBridgeDeviceDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease.PairHueBridgeDeviceDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease.PairHueBridgeDeviceDialogFragmentSubcomponent.Factory get() {
                    return new PairHueBridgeDeviceDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.pairOnvifCameraAuthenticationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraAuthenticationDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraAuthenticationDialogFragmentSubcomponent.Factory get() {
                    return new PairOnvifCameraAuthenticationDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.pairOnvifCameraDeviceDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraDeviceDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraDeviceDialogFragmentSubcomponent.Factory get() {
                    return new PairOnvifCameraDeviceDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.appIncompatibleAlertDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent.Factory get() {
                    return new AppIncompatibleAlertDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.stairwayDurationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease.StairwayDurationDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease.StairwayDurationDialogFragmentSubcomponent.Factory get() {
                    return new StairwayDurationDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.tyxalAlarmEventLogOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease.TyxalAlarmEventLogOverviewFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease.TyxalAlarmEventLogOverviewFragmentSubcomponent.Factory get() {
                    return new TyxalAlarmEventLogOverviewFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.tyxalAlarmLogsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease.TyxalAlarmLogsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease.TyxalAlarmLogsFragmentSubcomponent.Factory get() {
                    return new TyxalAlarmLogsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // Service subcomponent factories follow the same rule as the fragment ones. Each get()
            // creates a new factory bound to appComponentImpl.
            this.hpWidgetJobServiceSubcomponentFactoryProvider = new Provider<ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease.HpWidgetJobServiceSubcomponent.Factory>() {
                @Override
                public ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease.HpWidgetJobServiceSubcomponent.Factory get() {
                    return new HpWidgetJobServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.listViewWidgetServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease.ListViewWidgetServiceSubcomponent.Factory>() {
                @Override
                public ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease.ListViewWidgetServiceSubcomponent.Factory get() {
                    return new ListViewWidgetServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.rdmFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease.RdmFirebaseMessagingServiceSubcomponent.Factory>() {
                @Override
                public ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease.RdmFirebaseMessagingServiceSubcomponent.Factory get() {
                    return new RdmFirebaseMessagingServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // View subcomponent factories are likewise rebuilt on every get() and read
            // appComponentImpl only at that moment.
            this.hueLampDimmerDetailLevelOneViewSubcomponentFactoryProvider = new Provider<ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease.HueLampDimmerDetailLevelOneViewSubcomponent.Factory>() {
                @Override
                public ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease.HueLampDimmerDetailLevelOneViewSubcomponent.Factory get() {
                    return new HueLampDimmerDetailLevelOneViewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.dimmerDetailLevelOneViewSubcomponentFactoryProvider = new Provider<ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease.DimmerDetailLevelOneViewSubcomponent.Factory>() {
                @Override
                public ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease.DimmerDetailLevelOneViewSubcomponent.Factory get() {
                    return new DimmerDetailLevelOneViewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.dimmerGroupDetailLevelOneViewSubcomponentFactoryProvider = new Provider<ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease.DimmerGroupDetailLevelOneViewSubcomponent.Factory>() {
                @Override
                public ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease.DimmerGroupDetailLevelOneViewSubcomponent.Factory get() {
                    return new DimmerGroupDetailLevelOneViewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.blindDetailLevelOneViewSubcomponentFactoryProvider = new Provider<ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent.Factory>() {
                @Override
                public ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent.Factory get() {
                    return new BlindDetailLevelOneViewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.blindGroupDetailLevelOneViewSubcomponentFactoryProvider = new Provider<ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent.Factory>() {
                @Override
                public ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent.Factory get() {
                    return new BlindGroupDetailLevelOneViewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // InstanceFactory.create rejects a null application with a NullPointerException, so
            // the component cannot be wired without it.
            this.seedInstanceProvider = InstanceFactory.create(application);
            this.bindApplicationProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The file provider authority is unscoped and is recomputed from the application on
            // each get().
            this.provideFileProviderAuthorityProvider = AppModule_ProvideFileProviderAuthorityFactory.create(bindApplicationProvider);
            // The notification channel is scoped, so the module factory runs at most once per
            // successful creation.
            this.provideNotificationChannelProvider = DoubleCheck.provider(AppModule_ProvideNotificationChannelFactory.create(bindApplicationProvider));
            this.provideApplicationVersionProvider = DoubleCheck.provider(AppModule_Companion_ProvideApplicationVersionFactory.create());
            // The migrations form one unbroken chain of single version steps from 8 to 28, in
            // ascending order. No step here starts below version 8. A new schema version needs its
            // own step appended after Migration_27_28 so the chain has no gap. This provider is
            // not wrapped in DoubleCheck, so each get() builds the list again. In the code shown,
            // only the database singleton reads it.
            this.provideMigrationsProvider = RdmPersistenceModule_ProvideMigrationsFactory.create(Migration_8_9_Factory.create(),
                    Migration_9_10_Factory.create(), Migration_10_11_Factory.create(), Migration_11_12_Factory.create(),
                    Migration_12_13_Factory.create(), Migration_13_14_Factory.create(),
                    Migration_14_15_Factory.create(), Migration_15_16_Factory.create(),
                    Migration_16_17_Factory.create(), Migration_17_18_Factory.create(),
                    Migration_18_19_Factory.create(), Migration_19_20_Factory.create(),
                    Migration_20_21_Factory.create(), Migration_21_22_Factory.create(),
                    Migration_22_23_Factory.create(), Migration_23_24_Factory.create(),
                    Migration_24_25_Factory.create(), Migration_25_26_Factory.create(),
                    Migration_26_27_Factory.create(), Migration_27_28_Factory.create());
            this.provideSharedPreferencesProvider = DoubleCheck.provider(RdmPersistenceModule_ProvideSharedPreferencesFactory.create(bindApplicationProvider));
            // This provider and the callback provider are not scoped. A new DebugDbCallback is
            // built on every get(), but the scoped database asks for one only once.
            this.debugDbCallbackProvider = DebugDbCallback_Factory.create(provideSharedPreferencesProvider);
            this.provideDbCallbackProvider = RdmPersistenceModule_ProvideDbCallbackFactory.create(debugDbCallbackProvider);
            // The database is a singleton, so the migrations and callback are pulled at most once
            // per successful creation. If the factory throws, DoubleCheck caches nothing and the
            // next get() tries again. The application, migrations and callback providers must
            // already be assigned here. A field read before its assignment would be captured as
            // null.
            this.provideZennetorDatabaseProvider = DoubleCheck.provider(RdmPersistenceModule_ProvideZennetorDatabaseFactory.create(bindApplicationProvider, provideMigrationsProvider, provideDbCallbackProvider));
            this.rdmStringsResourceProvider = DoubleCheck.provider(RdmStringsResourceProvider_Factory.create(bindApplicationProvider));
            this.hueLampDataProvider = DoubleCheck.provider(HueLampDataProvider_Factory.create());
            this.automationResProvider = DoubleCheck.provider(AutomationResProvider_Factory.create(bindApplicationProvider));
            this.getDeviceIconResUseCaseProvider = GetDeviceIconResUseCase_Factory.create(GetDefaultIconSetUseCase_Factory.create());
            this.getDefaultIconUseCaseProvider = GetDefaultIconUseCase_Factory.create(GetDefaultIconSetUseCase_Factory.create(), getDeviceIconResUseCaseProvider);
            this.rdmDrawableResourceProvider = DoubleCheck.provider(RdmDrawableResourceProvider_Factory.create(hueLampDataProvider, automationResProvider, getDefaultIconUseCaseProvider));
            this.rdmResourcesProvider = DoubleCheck.provider(RdmResourcesProvider_Factory.create(rdmStringsResourceProvider, rdmDrawableResourceProvider));
            this.rdmWidgetHelperProvider = DoubleCheck.provider(RdmWidgetHelper_Factory.create());
            // This singleton captures the database, shared preferences, resources and widget
            // helper providers. Each of those must be assigned above this line. The name, base URL
            // and brand parameter factories are unscoped and created inline, so nothing else in
            // this method shares them.
            this.rdmAppFoundationProvider = DoubleCheck.provider(RdmAppFoundation_Factory.create(provideApplicationVersionProvider,
                    AppModule_Companion_ProvideApplicationNameFactory.create(),
                    AppModule_Companion_ProvideWrcBaseUrlFactory.create(),
                    AppModule_Companion_ProvideNewsBaseUrlFactory.create(),
                    AppModule_Companion_ProvideBrandUrlParamFactory.create(), provideZennetorDatabaseProvider,
                    provideSharedPreferencesProvider, rdmResourcesProvider, rdmWidgetHelperProvider));
            this.provideFoundationProvider = DoubleCheck.provider(FoundationModule_ProvideFoundationFactory.create(bindApplicationProvider, provideFileProviderAuthorityProvider, provideNotificationChannelProvider, rdmAppFoundationProvider));
            // Each get() returns a new ViewModelComponent builder, so builder state is never
            // shared between callers.
            this.viewModelComponentBuilderProvider = new Provider<ViewModelComponent.Builder>() {
                @Override
                public ViewModelComponent.Builder get() {
                    return new ViewModelComponentBuilder(AppComponentImpl.this.appComponentImpl);
                }
            };
            // The view-model factory is a singleton, but it holds the builder provider rather than
            // one builder. Each use can therefore get a fresh builder.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ProvideViewModelFactoryFactory.create(viewModelComponentBuilderProvider));
            // The raw cast passes rdmAppFoundationProvider where the factory expects a differently
            // typed provider. No runtime check of the element type happens here. The repository is
            // scoped, so it holds whatever instance the foundation singleton yields.
            this.currentSetupRepositoryImplProvider = DoubleCheck.provider(CurrentSetupRepositoryImpl_Factory.create((Provider) rdmAppFoundationProvider));
            this.rdmSnackBarPresenterProvider = DoubleCheck.provider(RdmSnackBarPresenter_Factory.create());
            // This factory is unscoped, so every get() builds a new list element factory. Both
            // automation data providers capture this provider. Each of those is scoped, though, so
            // each keeps the instance it received first.
            this.automationDetailsListElementFactoryProvider = AutomationDetailsListElementFactory_Factory.create((Provider) bindApplicationProvider, automationResProvider);
            this.singleStepAutomationDataProvider = DoubleCheck.provider(SingleStepAutomationDataProvider_Factory.create(automationDetailsListElementFactoryProvider));
            // MapExecutableToTargetUseCase is unscoped. Each get() builds a new use case around
            // the shared foundation singleton.
            this.mapExecutableToTargetUseCaseProvider = MapExecutableToTargetUseCase_Factory.create((Provider) rdmAppFoundationProvider);
            this.multiStepAutomationDataProvider = DoubleCheck.provider(MultiStepAutomationDataProvider_Factory.create(automationDetailsListElementFactoryProvider, mapExecutableToTargetUseCaseProvider));
            this.notificationResProvider = DoubleCheck.provider(NotificationResProvider_Factory.create());
            this.stairWayFunctionMapperProvider = DoubleCheck.provider(StairWayFunctionMapper_Factory.create((Provider) bindApplicationProvider));
            this.deviceConfigurationViewFactoryProvider = DoubleCheck.provider(DeviceConfigurationViewFactory_Factory.create(stairWayFunctionMapperProvider,
                    GetIconSetFriendlyNameUseCase_Factory.create(), GetDefaultIconSetUseCase_Factory.create(),
                    rdmResourcesProvider));
            // The presenter is a singleton. Every screen that injects it shares one instance and
            // any state it holds.
            this.deviceConfigurationPresenterProvider = DoubleCheck.provider(DeviceConfigurationPresenter_Factory.create(deviceConfigurationViewFactoryProvider, hueLampDataProvider));
            this.getDeviceSupportedTargetsUseCaseProvider = GetDeviceSupportedTargetsUseCase_Factory.create(CheckIsTargetSupportedUseCase_Factory.create());
            // This provider is unscoped, and three presenters capture it. Each presenter keeps its
            // own SortAndFilterTargetsUseCase, obtained when the presenter is first built.
            this.sortAndFilterTargetsUseCaseProvider = SortAndFilterTargetsUseCase_Factory.create(CheckIsTargetSupportedUseCase_Factory.create());
            // This and the next two presenters are singletons. Their target use cases are fixed
            // the first time each presenter is created.
            this.deviceTargetConfigurationPresenterProvider = DoubleCheck.provider(DeviceTargetConfigurationPresenter_Factory.create((Provider) bindApplicationProvider,
                    getDeviceSupportedTargetsUseCaseProvider, GetGroupSupportedTargetsUseCase_Factory.create(),
                    sortAndFilterTargetsUseCaseProvider, ExtractCombinedCapabilitiesUseCase_Factory.create(),
                    ExtractSingleCapabilitiesUseCase_Factory.create()));
            this.sceneTargetConfigurationPresenterProvider = DoubleCheck.provider(SceneTargetConfigurationPresenter_Factory.create((Provider) bindApplicationProvider,
                    GetSceneSupportedTargetsUseCase_Factory.create(), sortAndFilterTargetsUseCaseProvider));
            this.automationTargetConfigurationPresenterProvider = DoubleCheck.provider(AutomationTargetConfigurationPresenter_Factory.create((Provider) bindApplicationProvider,
                    provideFoundationProvider, sortAndFilterTargetsUseCaseProvider));
            // The country codes repository is a singleton, so any data it loads from the
            // application stays for the life of this component.
            this.countryCodesRepositoryProvider = DoubleCheck.provider(CountryCodesRepository_Factory.create((Provider) bindApplicationProvider));
            this.userHolidayItemMapperProvider = DoubleCheck.provider(UserHolidayItemMapper_Factory.create((Provider) bindApplicationProvider));
            this.prefakePositionHelperProvider = DoubleCheck.provider(PrefakePositionHelper_Factory.create(provideFoundationProvider, provideSharedPreferencesProvider, bindApplicationProvider));
            // Shares the foundation, prefake helper, hue lamp data and drawable provider
            // singletons. Widget refreshes and commands therefore act on the same helper state.
            this.hpWidgetDataRefreshHelperProvider = DoubleCheck.provider(HpWidgetDataRefreshHelper_Factory.create(provideFoundationProvider, prefakePositionHelperProvider, hueLampDataProvider, rdmDrawableResourceProvider));
            // The widget manager provider is unscoped. Each get() calls the module factory again.
            this.provideAppWidgetManagerProvider = WidgetModule_ProvideAppWidgetManagerFactory.create(bindApplicationProvider);
            this.hpWidgetErrorHelperProvider = DoubleCheck.provider(HpWidgetErrorHelper_Factory.create(provideAppWidgetManagerProvider, bindApplicationProvider, provideFoundationProvider));
            this.hpWidgetCommandHelperProvider = DoubleCheck.provider(HpWidgetCommandHelper_Factory.create(provideFoundationProvider, prefakePositionHelperProvider, hpWidgetDataRefreshHelperProvider));
            this.hpWidgetViewUpdateHelperProvider = DoubleCheck.provider(HpWidgetViewUpdateHelper_Factory.create(provideAppWidgetManagerProvider, bindApplicationProvider));
            // The widget repository shares the shared-preferences singleton with the foundation
            // and the prefake helper.
            this.widgetRepositoryProvider = DoubleCheck.provider(WidgetRepository_Factory.create(provideSharedPreferencesProvider));
            this.rdmDimmerControlSliderBarViewProvider = DoubleCheck.provider(RdmDimmerControlSliderBarViewProvider_Factory.create());
            this.rdmBlindFrameViewProvider = DoubleCheck.provider(RdmBlindFrameViewProvider_Factory.create());
            this.userHolidaysMemCacheProvider = DoubleCheck.provider(UserHolidaysMemCache_Factory.create());
            this.userHolidayRequestBuilderProvider = DoubleCheck.provider(UserHolidayRequestBuilder_Factory.create());
            // The repository, its mem cache and its request builder are all singletons. Every
            // holiday use case below therefore holds the same repository, and through it the same
            // cache.
            this.userHolidaysRepositoryProvider = DoubleCheck.provider(UserHolidaysRepository_Factory.create(userHolidaysMemCacheProvider, userHolidayRequestBuilderProvider));
            this.refreshUserHolidayListUseCaseProvider = DoubleCheck.provider(RefreshUserHolidayListUseCase_Factory.create(userHolidaysRepositoryProvider));
            this.refreshUserHolidayUseCaseProvider = DoubleCheck.provider(RefreshUserHolidayUseCase_Factory.create(userHolidaysRepositoryProvider));
            this.getUserNewHolidayUseCaseProvider = DoubleCheck.provider(GetUserNewHolidayUseCase_Factory.create());
            this.checkUserHolidayValidUseCaseProvider = DoubleCheck.provider(CheckUserHolidayValidUseCase_Factory.create());
            this.createUserHolidayUseCaseProvider = DoubleCheck.provider(CreateUserHolidayUseCase_Factory.create(userHolidaysRepositoryProvider, checkUserHolidayValidUseCaseProvider));
            this.getUserHolidayUseCaseProvider = DoubleCheck.provider(GetUserHolidayUseCase_Factory.create(userHolidaysRepositoryProvider));
            this.updateUserHolidayUseCaseProvider = DoubleCheck.provider(UpdateUserHolidayUseCase_Factory.create(userHolidaysRepositoryProvider, getUserHolidayUseCaseProvider, checkUserHolidayValidUseCaseProvider));
            // Uses the same repository singleton as create, update and refresh.
            this.deleteUserHolidayUseCaseProvider = DoubleCheck.provider(DeleteUserHolidayUseCase_Factory.create(userHolidaysRepositoryProvider));
        }
    }
}
