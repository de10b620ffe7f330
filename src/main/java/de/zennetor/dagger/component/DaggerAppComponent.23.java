package de.zennetor.dagger.component;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import de.zennetor.RdmApplication;
import de.zennetor.dagger.module.ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_MainActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_NewsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.WidgetModule_ProvideAppWidgetManagerFactory;
import de.cyvelia.core.usecase.device.management.GetDeviceIconResUseCase;
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation. The implementation is nested and private, so
 * outside code reaches it only through the AppComponent interface.
 */
public final class DaggerAppComponent {

  /**
   * The single component that owns every Activity and Fragment subcomponent factory provider
   * below. Each provider is keyed by the module's nested Factory type. The concrete factory it
   * returns must implement exactly that interface, or the assignment in initialize will not
   * compile.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every provider field is null until initialize assigns it. Reading one earlier and calling
     * get() throws a NullPointerException.
     */
    private Provider<FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent.Factory> actuatorDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent.Factory> actuatorNotificationDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent.Factory> addHomePilotErrorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent.Factory> addHomePilotFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent.Factory> alarmConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent.Factory> automationAutoConfigDialogFragmentSubcomponentFactoryProvider;

    /**
     * The Activity binding for automation configuration. The AutomationDetailsFragment and
     * AutomationNotificationDetailsFragment modules are bound under SingleStep names further down.
     */
    private Provider<ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.Factory> automationConfigurationActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent.Factory> automationOverviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent.Factory> automationSceneSelectFragmentSubcomponentFactoryProvider;

    /**
     * Source of the Application instance for appWidgetManager(). It is read on each call rather
     * than captured once.
     */
    private Provider<Application> bindApplicationProvider;

    private Provider<FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent.Factory> blindDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent.Factory> blockingScreenActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent.Factory> cameraDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent.Factory> cameraFullScreenPreviewActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent.Factory> chooseAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent.Factory> chooseHomePilotFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    /**
     * This binding is the Activity. The DeviceConfiguration fragments are bound through their own
     * fields and factories.
     */
    private Provider<ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent.Factory> deviceConfigurationActivitySubcomponentFactoryProvider;

    /**
     * Separate from the DeviceConfigurationMainFragment and SubScreen bindings. Each of the three
     * fragments has its own key and factory.
     */
    private Provider<FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent.Factory> deviceConfigurationHelpFragmentSubcomponentFactoryProvider;

    /**
     * The module name says PairDeviceConfigurationMainFragment, but the subcomponent and field say
     * DeviceConfigurationMainFragment. A search by one name does not find the other.
     */
    private Provider<FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent.Factory> deviceConfigurationMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent.Factory> deviceConfigurationSubScreenFragmentSubcomponentFactoryProvider;

    /**
     * The module is GroupOverviewFragment, but the subcomponent and field use
     * DeviceGroupOverviewFragment. Renaming either side must keep both references in step.
     */
    private Provider<FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent.Factory> deviceGroupOverviewFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new DispatchingAndroidInjector on every call instead of keeping one. Each injector
     * sees the provider map as it is at that moment, so initialize must have run first. Otherwise
     * the map's providers are null fields and the lookup fails when an injection is requested.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed one and is always empty here, so an Activity or
      // Fragment is matched only by its Class key. A type that has no entry in the class-keyed map
      // has no injector, and dagger.android's inject throws IllegalArgumentException for it
      // instead of skipping it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Not scoped. Callers that need one shared instance must keep the returned object themselves.
     */
    private GetDeviceIconResUseCase getDeviceIconResUseCase() {
      // A new use case and a new GetDefaultIconSetUseCase are created per call. Two injected
      // consumers therefore never share an instance, and any state one of them keeps stays private
      // to it.
      return new GetDeviceIconResUseCase(new GetDefaultIconSetUseCase());
    }

    /**
     * Each call resolves the AppWidgetManager through WidgetModule's static provide method.
     * Changing the Application binding changes which context that method receives.
     */
    private AppWidgetManager appWidgetManager() {
      // Calls get() on bindApplicationProvider each time, so that field must be assigned before
      // the first call. The AppWidgetManager is looked up again on every call and is not cached by
      // this component.
      return WidgetModule_ProvideAppWidgetManagerFactory.provideAppWidgetManager(bindApplicationProvider.get());
    }

    // Each provider hands out a fresh subcomponent factory bound to this component.
    private void initialize(final RdmApplication seedInstanceParam) {
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_MainActivity$rdmApp_otaReadyRelease.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_MainActivity$rdmApp_otaReadyRelease.MainActivitySubcomponent.Factory get() {
          // Called once per injection request, so two MainActivity injections get two separate
          // factory objects. Each one holds only the component reference, so nothing set on one
          // factory is seen by the next.
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The field and factory are named RdmWrConnectActivity, while the module is WrcActivity.
      // Lookups go by the module's nested Factory type, not by the field name.
      this.rdmWrConnectActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease.RdmWrConnectActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease.RdmWrConnectActivitySubcomponent.Factory get() {
          return new RdmWrConnectActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.hpRestoreActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease.HpRestoreActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease.HpRestoreActivitySubcomponent.Factory get() {
          return new HpRestoreActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cameraFullScreenPreviewActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent.Factory get() {
          return new CameraFullScreenPreviewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.newsWebViewActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease.NewsWebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease.NewsWebViewActivitySubcomponent.Factory get() {
          return new NewsWebViewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onboardingTooltipActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease.OnboardingTooltipActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease.OnboardingTooltipActivitySubcomponent.Factory get() {
          return new OnboardingTooltipActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module is UpdateInfoScreenActivity, but the subcomponent is
      // UpdatedAppInfoScreenActivity. Keep both spellings as they are when editing.
      this.updatedAppInfoScreenActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease.UpdatedAppInfoScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease.UpdatedAppInfoScreenActivitySubcomponent.Factory get() {
          return new UpdatedAppInfoScreenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceManagementActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease.DeviceManagementActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease.DeviceManagementActivitySubcomponent.Factory get() {
          return new DeviceManagementActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent.Factory get() {
          return new DeviceConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.groupConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease.GroupConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease.GroupConfigurationActivitySubcomponent.Factory get() {
          return new GroupConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sceneGroupManagementActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease.SceneGroupManagementActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease.SceneGroupManagementActivitySubcomponent.Factory get() {
          return new SceneGroupManagementActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sceneConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease.SceneConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease.SceneConfigurationActivitySubcomponent.Factory get() {
          return new SceneConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module is AutomationsHelpActivity, but the subcomponent is
      // SceneAutomationHelpActivity. One factory serves that help screen.
      this.sceneAutomationHelpActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease.SceneAutomationHelpActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease.SceneAutomationHelpActivitySubcomponent.Factory get() {
          return new SceneAutomationHelpActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.automationConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.Factory get() {
          return new AutomationConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.blockingScreenActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent.Factory get() {
          return new BlockingScreenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.webViewHelpActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease.WebViewHelpActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease.WebViewHelpActivitySubcomponent.Factory get() {
          return new WebViewHelpActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tyxalAlarmPinEnterActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease.TyxalAlarmPinEnterActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease.TyxalAlarmPinEnterActivitySubcomponent.Factory get() {
          return new TyxalAlarmPinEnterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tyxalAlarmEventLogActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease.TyxalAlarmEventLogActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease.TyxalAlarmEventLogActivitySubcomponent.Factory get() {
          return new TyxalAlarmEventLogActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Fragment bindings start here. Every one follows the same pattern: each call to get()
      // returns a new factory bound to this component.
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent.Factory get() {
          return new DashboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.devicesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease.DevicesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease.DevicesFragmentSubcomponent.Factory get() {
          return new DevicesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sceneOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease.SceneOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease.SceneOverviewFragmentSubcomponent.Factory get() {
          return new SceneOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.automationOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent.Factory get() {
          return new AutomationOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The AutomationDetailsFragment module binds a subcomponent named
      // SingleStepAutomationDetailsFragment. The multi-step variant has its own module and factory
      // on the next assignment.
      this.singleStepAutomationDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationDetailsFragmentSubcomponent.Factory get() {
          return new SingleStepAutomationDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // A separate key from the single-step details binding. Merging the two modules would
      // collapse them into one map entry.
      this.multiStepAutomationDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationDetailsFragmentSubcomponent.Factory get() {
          return new MultiStepAutomationDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease.DeviceOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease.DeviceOverviewFragmentSubcomponent.Factory get() {
          return new DeviceOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Assigns the field declared with the GroupOverviewFragment module type. The factory class
      // carries the DeviceGroupOverview name.
      this.deviceGroupOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent.Factory get() {
          return new DeviceGroupOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.scenesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease.ScenesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease.ScenesFragmentSubcomponent.Factory get() {
          return new ScenesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.newsOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease.NewsOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease.NewsOverviewFragmentSubcomponent.Factory get() {
          return new NewsOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationsOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease.NotificationsOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease.NotificationsOverviewFragmentSubcomponent.Factory get() {
          return new NotificationsOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.newsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_NewsFragment$rdmApp_otaReadyRelease.NewsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_NewsFragment$rdmApp_otaReadyRelease.NewsFragmentSubcomponent.Factory get() {
          return new NewsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The SettingsFragment binding is separate from SettingsActivity. Both must stay in the map
      // for either screen to be injected.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.actuatorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent.Factory get() {
          return new ActuatorDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sceneDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease.SceneDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease.SceneDetailsFragmentSubcomponent.Factory get() {
          return new SceneDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sensorNotificationDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease.SensorNotificationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease.SensorNotificationDetailsFragmentSubcomponent.Factory get() {
          return new SensorNotificationDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.actuatorNotificationDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent.Factory get() {
          return new ActuatorNotificationDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The AutomationNotificationDetailsFragment module maps to the SingleStep notification
      // subcomponent. The multi-step notification binding follows separately.
      this.singleStepAutomationNotificationDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationNotificationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationNotificationDetailsFragmentSubcomponent.Factory get() {
          return new SingleStepAutomationNotificationDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.multiStepAutomationNotificationDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationNotificationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationNotificationDetailsFragmentSubcomponent.Factory get() {
          return new MultiStepAutomationNotificationDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.thermostatSensorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease.ThermostatSensorDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease.ThermostatSensorDetailsFragmentSubcomponent.Factory get() {
          return new ThermostatSensorDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.simpleSensorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease.SimpleSensorDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease.SimpleSensorDetailsFragmentSubcomponent.Factory get() {
          return new SimpleSensorDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.tyxalAlarmDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease.TyxalAlarmDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease.TyxalAlarmDetailsFragmentSubcomponent.Factory get() {
          return new TyxalAlarmDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.multiSensorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease.MultiSensorDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease.MultiSensorDetailsFragmentSubcomponent.Factory get() {
          return new MultiSensorDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.environmentalSensorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease.EnvironmentalSensorDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease.EnvironmentalSensorDetailsFragmentSubcomponent.Factory get() {
          return new EnvironmentalSensorDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.transmitterDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease.TransmitterDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease.TransmitterDetailsFragmentSubcomponent.Factory get() {
          return new TransmitterDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dimmerDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease.DimmerDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease.DimmerDetailsFragmentSubcomponent.Factory get() {
          return new DimmerDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hueLampDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease.HueLampDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease.HueLampDetailsFragmentSubcomponent.Factory get() {
          return new HueLampDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.doorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease.DoorDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease.DoorDetailsFragmentSubcomponent.Factory get() {
          return new DoorDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.thermostatDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease.ThermostatDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease.ThermostatDetailsFragmentSubcomponent.Factory get() {
          return new ThermostatDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.blindDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent.Factory get() {
          return new BlindDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.cameraDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent.Factory get() {
          return new CameraDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module is GroupDetailsDialogFragment, but the subcomponent and field drop the word
      // Dialog.
      this.groupDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease.GroupDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease.GroupDetailsFragmentSubcomponent.Factory get() {
          return new GroupDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.alarmConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent.Factory get() {
          return new AlarmConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The WrcLoginFragment module binds a subcomponent prefixed with Rdm. The other Wrc
      // fragments keep the plain Wrc prefix.
      this.rdmWrcLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease.RdmWrcLoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease.RdmWrcLoginFragmentSubcomponent.Factory get() {
          return new RdmWrcLoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.wrcForgotPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease.WrcForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease.WrcForgotPasswordFragmentSubcomponent.Factory get() {
          return new WrcForgotPasswordFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.wrcRegisterFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease.WrcRegisterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease.WrcRegisterFragmentSubcomponent.Factory get() {
          return new WrcRegisterFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent.Factory get() {
          return new ChooseAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.wrcConfirmAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease.WrcConfirmAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease.WrcConfirmAccountFragmentSubcomponent.Factory get() {
          return new WrcConfirmAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseHomePilotFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent.Factory get() {
          return new ChooseHomePilotFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addHomePilotFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent.Factory get() {
          return new AddHomePilotFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addHomePilotErrorFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent.Factory get() {
          return new AddHomePilotErrorFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.registerHomePilotFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease.RegisterHomePilotFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease.RegisterHomePilotFragmentSubcomponent.Factory get() {
          return new RegisterHomePilotFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.manageHomePilotFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease.ManageHomePilotFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease.ManageHomePilotFragmentSubcomponent.Factory get() {
          return new ManageHomePilotFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.manageAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease.ManageAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease.ManageAccountFragmentSubcomponent.Factory get() {
          return new ManageAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.expertModeSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease.ExpertModeSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease.ExpertModeSettingsFragmentSubcomponent.Factory get() {
          return new ExpertModeSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.editHomePilotFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease.EditHomePilotFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease.EditHomePilotFragmentSubcomponent.Factory get() {
          return new EditHomePilotFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.editAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease.EditAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease.EditAccountFragmentSubcomponent.Factory get() {
          return new EditAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The provider for the field declared with the PairDeviceConfigurationMainFragment module
      // type. The factory is named DeviceConfigurationMainFragment.
      this.deviceConfigurationMainFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent.Factory get() {
          return new DeviceConfigurationMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceConfigurationHelpFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent.Factory get() {
          return new DeviceConfigurationHelpFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deviceConfigurationSubScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent.Factory get() {
          return new DeviceConfigurationSubScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pairDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease.PairDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease.PairDeviceFragmentSubcomponent.Factory get() {
          return new PairDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.unpairDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease.UnpairDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease.UnpairDeviceFragmentSubcomponent.Factory get() {
          return new UnpairDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.replaceDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease.ReplaceDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease.ReplaceDeviceFragmentSubcomponent.Factory get() {
          return new ReplaceDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.groupConfigurationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease.GroupConfigurationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease.GroupConfigurationFragmentSubcomponent.Factory get() {
          return new GroupConfigurationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The DeviceSelectFragment module binds TargetSelectFragment. Searching for DeviceSelect
      // will not find this factory class.
      this.targetSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectFragmentSubcomponent.Factory get() {
          return new TargetSelectFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The SceneSelectFragment module binds SelectGroupItemsFragment.
      // AutomationSceneSelectFragment is a different module with its own factory, assigned just
      // after.
      this.selectGroupItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease.SelectGroupItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease.SelectGroupItemsFragmentSubcomponent.Factory get() {
          return new SelectGroupItemsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.automationSceneSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent.Factory get() {
          return new AutomationSceneSelectFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sceneConfigurationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent.Factory get() {
          return new SceneConfigurationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The SceneDeviceSelectFragment module binds TargetSelectOverviewFragment. It is distinct
      // from the TargetSelectFragment binding above.
      this.targetSelectOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectOverviewFragmentSubcomponent.Factory get() {
          return new TargetSelectOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sceneVoiceControllFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease.SceneVoiceControllFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease.SceneVoiceControllFragmentSubcomponent.Factory get() {
          return new SceneVoiceControllFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The SceneTargetConfigurationFragment module binds TargetConfigurationFragment under the
      // shorter name.
      this.targetConfigurationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease.TargetConfigurationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease.TargetConfigurationFragmentSubcomponent.Factory get() {
          return new TargetConfigurationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The DL2 single-step and multi-step fragments are keyed separately from the other
      // automation details fragments. Each needs its own factory.
      this.singleStepAutomationDL2FragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease.SingleStepAutomationDL2FragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease.SingleStepAutomationDL2FragmentSubcomponent.Factory get() {
          return new SingleStepAutomationDL2FragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.multiStepAutomationDL2FragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease.MultiStepAutomationDL2FragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease.MultiStepAutomationDL2FragmentSubcomponent.Factory get() {
          return new MultiStepAutomationDL2FragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.automationAutoConfigDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent.Factory get() {
          return new AutomationAutoConfigDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homePilotSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease.HomePilotSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease.HomePilotSettingsFragmentSubcomponent.Factory get() {
          return new HomePilotSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module is HpMaintenanceSettings, without a Fragment suffix, but the subcomponent and
      // factory add Fragment.
      this.hpMaintenanceSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease.HpMaintenanceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease.HpMaintenanceSettingsFragmentSubcomponent.Factory get() {
          return new HpMaintenanceSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpDeviceInformationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease.HpDeviceInformationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease.HpDeviceInformationSettingsFragmentSubcomponent.Factory get() {
          return new HpDeviceInformationSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The general network settings fragment. The Ethernet and Wifi variants below each have
      // their own key, so one cannot stand in for another.
      this.hpNetworkSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease.HpNetworkSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease.HpNetworkSettingsFragmentSubcomponent.Factory get() {
          return new HpNetworkSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpEthernetNetworkSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease.HpEthernetNetworkSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease.HpEthernetNetworkSettingsFragmentSubcomponent.Factory get() {
          return new HpEthernetNetworkSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The Wifi selection fragment is bound apart from HpWifiNetworkSettingsFragment. Both are
      // needed when either screen is shown.
      this.selectWifiNetworkFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease.SelectWifiNetworkFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease.SelectWifiNetworkFragmentSubcomponent.Factory get() {
          return new SelectWifiNetworkFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpWifiNetworkSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease.HpWifiNetworkSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease.HpWifiNetworkSettingsFragmentSubcomponent.Factory get() {
          return new HpWifiNetworkSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Each of the password and login dialog fragments from here down has its own factory. Adding
      // a new dialog needs its own field, assignment and map entry.
      this.hpLoginDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease.HpLoginDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease.HpLoginDialogFragmentSubcomponent.Factory get() {
          return new HpLoginDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpChangePasswordDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease.HpChangePasswordDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease.HpChangePasswordDialogFragmentSubcomponent.Factory get() {
          return new HpChangePasswordDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpDisablePasswordDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease.HpDisablePasswordDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease.HpDisablePasswordDialogFragmentSubcomponent.Factory get() {
          return new HpDisablePasswordDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpInitPasswordDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease.HpInitPasswordDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease.HpInitPasswordDialogFragmentSubcomponent.Factory get() {
          return new HpInitPasswordDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpEnablePasswordDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease.HpEnablePasswordDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease.HpEnablePasswordDialogFragmentSubcomponent.Factory get() {
          return new HpEnablePasswordDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpLoggedOutFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease.HpLoggedOutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease.HpLoggedOutFragmentSubcomponent.Factory get() {
          return new HpLoggedOutFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpLocationTimeSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease.HpLocationTimeSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease.HpLocationTimeSettingsFragmentSubcomponent.Factory get() {
          return new HpLocationTimeSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hpHolidaysSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease.HpHolidaysSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease.HpHolidaysSettingsFragmentSubcomponent.Factory get() {
          return new HpHolidaysSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The last assignment. Any provider field added to the component must also be assigned in
      // this method, or it stays null.
      this.editUserHolidayFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease.EditUserHolidayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease.EditUserHolidayFragmentSubcomponent.Factory get() {
          return new EditUserHolidayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
