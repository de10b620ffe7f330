package de.zennetor.dagger.component;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import de.zennetor.dagger.module.ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.push.RdmFirebaseMessagingService;
import de.zennetor.ui.AppIncompatibleAlertDialogFragment;
import de.zennetor.ui.MainActivity;
import de.zennetor.ui.automations.details.AutomationAutoConfigDialogFragment;
import de.zennetor.ui.automations.details.AutomationConfigurationActivity;
import de.zennetor.ui.automations.details.AutomationDL4EventConfigFragment;
import de.zennetor.ui.automations.details.AutomationDL4EventSelectFragment;
import de.zennetor.ui.automations.details.AutomationDL4NotificationFragment;
import de.zennetor.ui.automations.details.AutomationDL5ConfigOptionFragment;
import de.zennetor.ui.automations.details.AutomationDL5EventNamesFragment;
import de.zennetor.ui.automations.details.AutomationDL5SourceSelectFragment;
import de.zennetor.ui.automations.details.AutomationDL5ThresholdsFragment;
import de.zennetor.ui.automations.details.AutomationDL5WaitTimeConfigFragment;
import de.zennetor.ui.automations.details.AutomationDL5WeekdaysFragment;
import de.zennetor.ui.automations.details.AutomationSceneSelectFragment;
import de.zennetor.ui.automations.details.MultiStepAutomationDL2Fragment;
import de.zennetor.ui.automations.details.SingleStepAutomationDL2Fragment;
import de.zennetor.ui.automations.list.AutomationOverviewFragment;
import de.zennetor.ui.automations.list.SceneAutomationHelpActivity;
import de.zennetor.ui.common.WebViewHelpActivity;
import de.zennetor.ui.dashboard.DashboardFragment;
import de.zennetor.ui.devices.DeviceOverviewFragment;
import de.zennetor.ui.devices.DevicesFragment;
import de.zennetor.ui.devices.TyxalAlarmPinEnterActivity;
import de.zennetor.ui.devices.alarms.AlarmConfirmationFragment;
import de.zennetor.ui.devices.cameras.CameraFullScreenPreviewActivity;
import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity;
import de.zennetor.ui.devices.configuration.DeviceConfigurationHelpFragment;
import de.zennetor.ui.devices.configuration.DeviceConfigurationMainFragment;
import de.zennetor.ui.devices.configuration.DeviceConfigurationSubScreenFragment;
import de.zennetor.ui.devices.configuration.stairway.StairwayDurationDialogFragment;
import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.actuators.BlindDetailsFragment;
import de.zennetor.ui.devices.control.detailview.actuators.DimmerDetailsFragment;
import de.zennetor.ui.devices.control.detailview.actuators.DoorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment;
import de.zennetor.ui.devices.control.detailview.actuators.ThermostatDetailsFragment;
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.ActuatorNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.MultiStepAutomationNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.SensorNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.SingleStepAutomationNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogActivity;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogOverviewFragment;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmLogsFragment;
import de.zennetor.ui.devices.control.detailview.transmitters.TransmitterDetailsFragment;
import de.zennetor.ui.devices.management.DeviceManagementActivity;
import de.zennetor.ui.devices.management.PairDeviceFragment;
import de.zennetor.ui.devices.management.PairHueBridgeDeviceDialogFragment;
import de.zennetor.ui.devices.management.PairOnvifCameraAuthenticationDialogFragment;
import de.zennetor.ui.devices.management.PairOnvifCameraDeviceDialogFragment;
import de.zennetor.ui.devices.management.ReplaceDeviceFragment;
import de.zennetor.ui.devices.management.UnpairDeviceFragment;
import de.zennetor.ui.feedback.BlockingScreenActivity;
import de.zennetor.ui.groups.configuration.GroupConfigurationActivity;
import de.zennetor.ui.groups.configuration.GroupConfigurationFragment;
import de.zennetor.ui.groups.configuration.SelectGroupItemsFragment;
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment;
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment;
import de.zennetor.ui.groups.scene.SceneGroupManagementActivity;
import de.zennetor.ui.homepilot.AddHomePilotErrorFragment;
import de.zennetor.ui.homepilot.AddHomePilotFragment;
import de.zennetor.ui.homepilot.ChooseHomePilotFragment;
import de.zennetor.ui.homepilot.RegisterHomePilotFragment;
import de.zennetor.ui.homepilot.SelectDiscoveredHomePilotFragment;
import de.zennetor.ui.news.NewsFragment;
import de.zennetor.ui.news.NewsOverviewFragment;
import de.zennetor.ui.news.NewsWebViewActivity;
import de.zennetor.ui.notifications.NotificationsOverviewFragment;
import de.zennetor.ui.onboarding.OnboardingTooltipActivity;
import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity;
import de.zennetor.ui.scenes.details.SceneConfigurationActivity;
import de.zennetor.ui.scenes.details.SceneConfigurationFragment;
import de.zennetor.ui.scenes.details.SceneVoiceControllFragment;
import de.zennetor.ui.scenes.list.SceneOverviewFragment;
import de.zennetor.ui.scenes.list.ScenesFragment;
import de.zennetor.ui.settings.EditAccountFragment;
import de.zennetor.ui.settings.EditHomePilotFragment;
import de.zennetor.ui.settings.HomePilotSettingsFragment;
import de.zennetor.ui.settings.HpBackupDialogFragment;
import de.zennetor.ui.settings.HpDeviceInformationSettingsFragment;
import de.zennetor.ui.settings.HpDeviceVisibilitySettingsFragment;
import de.zennetor.ui.settings.HpLedSettingsFragment;
import de.zennetor.ui.settings.HpMaintenanceSettingsFragment;
import de.zennetor.ui.settings.HpRestoreActivity;
import de.zennetor.ui.settings.HpRestoreDialogFragment;
import de.zennetor.ui.settings.HpRestoreFragment;
import de.zennetor.ui.settings.HpWrConnectSettingsFragment;
import de.zennetor.ui.settings.ManageAccountFragment;
import de.zennetor.ui.settings.ManageHomePilotFragment;
import de.zennetor.ui.settings.SettingsActivity;
import de.zennetor.ui.settings.SettingsFragment;
import de.zennetor.ui.settings.WebViewFragment;
import de.zennetor.ui.settings.expertmode.ExpertModeSettingsFragment;
import de.zennetor.ui.settings.holidays.EditUserHolidayFragment;
import de.zennetor.ui.settings.holidays.HpHolidaysSelectorFragment;
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment;
import de.zennetor.ui.settings.hplogin.HpChangePasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpDisablePasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpEnablePasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpLoggedOutFragment;
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment;
import de.zennetor.ui.settings.hplogin.HpLoginSettingsFragment;
import de.zennetor.ui.settings.maintenance.HpFirmwareUpdateDialogFragment;
import de.zennetor.ui.settings.network.HpEthernetNetworkSettingsFragment;
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment;
import de.zennetor.ui.settings.network.HpWifiNetworkSettingsFragment;
import de.zennetor.ui.settings.network.SelectWifiNetworkFragment;
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsFragment;
import de.zennetor.ui.settings.timelocation.HpTimeZoneSelectSettingsFragment;
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment;
import de.zennetor.ui.target_select.presentation.TargetReorderFragment;
import de.zennetor.ui.target_select.presentation.TargetSelectFragment;
import de.zennetor.ui.target_select.presentation.TargetSelectOverviewFragment;
import de.zennetor.ui.wrconnect.RdmWrConnectActivity;
import de.zennetor.ui.wrconnect.WrcConfirmAccountFragment;
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment;
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment;
import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment;
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment;
import de.zennetor.widget.HpWidgetJobService;
import de.zennetor.widget.ListViewWidgetService;
import de.telreren.core.ui.controlview.blinds.BlindDetailLevelOneView;
import de.telreren.core.ui.controlview.blinds.BlindGroupDetailLevelOneView;
import de.telreren.core.ui.controlview.dimmers.DimmerDetailLevelOneView;
import de.telreren.core.ui.controlview.dimmers.DimmerGroupDetailLevelOneView;
import de.telreren.core.ui.controlview.hue.HueLampDimmerDetailLevelOneView;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    private Provider<FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent.Factory> actuatorDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent.Factory> actuatorNotificationDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent.Factory> addHomePilotErrorFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent.Factory> addHomePilotFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent.Factory> alarmConfirmationFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent.Factory> appIncompatibleAlertDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent.Factory> automationAutoConfigDialogFragmentSubcomponentFactoryProvider;
    private Provider<ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.Factory> automationConfigurationActivitySubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent.Factory> automationDL4EventConfigFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent.Factory> automationDL4EventSelectFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent.Factory> automationDL4NotificationFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent.Factory> automationDL5ConfigOptionFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent.Factory> automationDL5EventNamesFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.Factory> automationDL5SourceSelectFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent.Factory> automationDL5ThresholdsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent.Factory> automationDL5WaitTimeConfigFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent.Factory> automationDL5WeekdaysFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent.Factory> automationOverviewFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent.Factory> automationSceneSelectFragmentSubcomponentFactoryProvider;
    private Provider<ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent.Factory> blindDetailLevelOneViewSubcomponentFactoryProvider;

    // Maps each injectable Android class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(136)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(RdmWrConnectActivity.class, (Provider) rdmWrConnectActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(HpRestoreActivity.class, (Provider) hpRestoreActivitySubcomponentFactoryProvider)
          .put(CameraFullScreenPreviewActivity.class, (Provider) cameraFullScreenPreviewActivitySubcomponentFactoryProvider)
          .put(NewsWebViewActivity.class, (Provider) newsWebViewActivitySubcomponentFactoryProvider)
          .put(OnboardingTooltipActivity.class, (Provider) onboardingTooltipActivitySubcomponentFactoryProvider)
          .put(UpdatedAppInfoScreenActivity.class, (Provider) updatedAppInfoScreenActivitySubcomponentFactoryProvider)
          .put(DeviceManagementActivity.class, (Provider) deviceManagementActivitySubcomponentFactoryProvider)
          .put(DeviceConfigurationActivity.class, (Provider) deviceConfigurationActivitySubcomponentFactoryProvider)
          .put(GroupConfigurationActivity.class, (Provider) groupConfigurationActivitySubcomponentFactoryProvider)
          .put(SceneGroupManagementActivity.class, (Provider) sceneGroupManagementActivitySubcomponentFactoryProvider)
          .put(SceneConfigurationActivity.class, (Provider) sceneConfigurationActivitySubcomponentFactoryProvider)
          .put(SceneAutomationHelpActivity.class, (Provider) sceneAutomationHelpActivitySubcomponentFactoryProvider)
          .put(AutomationConfigurationActivity.class, (Provider) automationConfigurationActivitySubcomponentFactoryProvider)
          .put(BlockingScreenActivity.class, (Provider) blockingScreenActivitySubcomponentFactoryProvider)
          .put(WebViewHelpActivity.class, (Provider) webViewHelpActivitySubcomponentFactoryProvider)
          .put(TyxalAlarmPinEnterActivity.class, (Provider) tyxalAlarmPinEnterActivitySubcomponentFactoryProvider)
          .put(TyxalAlarmEventLogActivity.class, (Provider) tyxalAlarmEventLogActivitySubcomponentFactoryProvider)
          .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider)
          .put(DevicesFragment.class, (Provider) devicesFragmentSubcomponentFactoryProvider)
          .put(SceneOverviewFragment.class, (Provider) sceneOverviewFragmentSubcomponentFactoryProvider)
          .put(AutomationOverviewFragment.class, (Provider) automationOverviewFragmentSubcomponentFactoryProvider)
          .put(SingleStepAutomationDetailsFragment.class, (Provider) singleStepAutomationDetailsFragmentSubcomponentFactoryProvider)
          .put(MultiStepAutomationDetailsFragment.class, (Provider) multiStepAutomationDetailsFragmentSubcomponentFactoryProvider)
          .put(DeviceOverviewFragment.class, (Provider) deviceOverviewFragmentSubcomponentFactoryProvider)
          .put(DeviceGroupOverviewFragment.class, (Provider) deviceGroupOverviewFragmentSubcomponentFactoryProvider)
          .put(ScenesFragment.class, (Provider) scenesFragmentSubcomponentFactoryProvider)
          .put(NewsOverviewFragment.class, (Provider) newsOverviewFragmentSubcomponentFactoryProvider)
          .put(NotificationsOverviewFragment.class, (Provider) notificationsOverviewFragmentSubcomponentFactoryProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(ActuatorDetailsFragment.class, (Provider) actuatorDetailsFragmentSubcomponentFactoryProvider)
          .put(SceneDetailsFragment.class, (Provider) sceneDetailsFragmentSubcomponentFactoryProvider)
          .put(SensorNotificationDetailsFragment.class, (Provider) sensorNotificationDetailsFragmentSubcomponentFactoryProvider)
          .put(ActuatorNotificationDetailsFragment.class, (Provider) actuatorNotificationDetailsFragmentSubcomponentFactoryProvider)
          .put(SingleStepAutomationNotificationDetailsFragment.class, (Provider) singleStepAutomationNotificationDetailsFragmentSubcomponentFactoryProvider)
          .put(MultiStepAutomationNotificationDetailsFragment.class, (Provider) multiStepAutomationNotificationDetailsFragmentSubcomponentFactoryProvider)
          .put(ThermostatSensorDetailsFragment.class, (Provider) thermostatSensorDetailsFragmentSubcomponentFactoryProvider)
          .put(SimpleSensorDetailsFragment.class, (Provider) simpleSensorDetailsFragmentSubcomponentFactoryProvider)
          .put(TyxalAlarmDetailsFragment.class, (Provider) tyxalAlarmDetailsFragmentSubcomponentFactoryProvider)
          .put(MultiSensorDetailsFragment.class, (Provider) multiSensorDetailsFragmentSubcomponentFactoryProvider)
          .put(EnvironmentalSensorDetailsFragment.class, (Provider) environmentalSensorDetailsFragmentSubcomponentFactoryProvider)
          .put(TransmitterDetailsFragment.class, (Provider) transmitterDetailsFragmentSubcomponentFactoryProvider)
          .put(DimmerDetailsFragment.class, (Provider) dimmerDetailsFragmentSubcomponentFactoryProvider)
          .put(HueLampDetailsFragment.class, (Provider) hueLampDetailsFragmentSubcomponentFactoryProvider)
          .put(DoorDetailsFragment.class, (Provider) doorDetailsFragmentSubcomponentFactoryProvider)
          .put(ThermostatDetailsFragment.class, (Provider) thermostatDetailsFragmentSubcomponentFactoryProvider)
          .put(BlindDetailsFragment.class, (Provider) blindDetailsFragmentSubcomponentFactoryProvider)
          .put(CameraDetailsFragment.class, (Provider) cameraDetailsFragmentSubcomponentFactoryProvider)
          .put(GroupDetailsFragment.class, (Provider) groupDetailsFragmentSubcomponentFactoryProvider)
          .put(AlarmConfirmationFragment.class, (Provider) alarmConfirmationFragmentSubcomponentFactoryProvider)
          .put(RdmWrcLoginFragment.class, (Provider) rdmWrcLoginFragmentSubcomponentFactoryProvider)
          .put(WrcForgotPasswordFragment.class, (Provider) wrcForgotPasswordFragmentSubcomponentFactoryProvider)
          .put(WrcRegisterFragment.class, (Provider) wrcRegisterFragmentSubcomponentFactoryProvider)
          .put(ChooseAccountFragment.class, (Provider) chooseAccountFragmentSubcomponentFactoryProvider)
          .put(WrcConfirmAccountFragment.class, (Provider) wrcConfirmAccountFragmentSubcomponentFactoryProvider)
          .put(ChooseHomePilotFragment.class, (Provider) chooseHomePilotFragmentSubcomponentFactoryProvider)
          .put(AddHomePilotFragment.class, (Provider) addHomePilotFragmentSubcomponentFactoryProvider)
          .put(AddHomePilotErrorFragment.class, (Provider) addHomePilotErrorFragmentSubcomponentFactoryProvider)
          .put(RegisterHomePilotFragment.class, (Provider) registerHomePilotFragmentSubcomponentFactoryProvider)
          .put(ManageHomePilotFragment.class, (Provider) manageHomePilotFragmentSubcomponentFactoryProvider)
          .put(ManageAccountFragment.class, (Provider) manageAccountFragmentSubcomponentFactoryProvider)
          .put(ExpertModeSettingsFragment.class, (Provider) expertModeSettingsFragmentSubcomponentFactoryProvider)
          .put(EditHomePilotFragment.class, (Provider) editHomePilotFragmentSubcomponentFactoryProvider)
          .put(EditAccountFragment.class, (Provider) editAccountFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(DeviceConfigurationMainFragment.class, (Provider) deviceConfigurationMainFragmentSubcomponentFactoryProvider)
          .put(DeviceConfigurationHelpFragment.class, (Provider) deviceConfigurationHelpFragmentSubcomponentFactoryProvider)
          .put(DeviceConfigurationSubScreenFragment.class, (Provider) deviceConfigurationSubScreenFragmentSubcomponentFactoryProvider)
          .put(PairDeviceFragment.class, (Provider) pairDeviceFragmentSubcomponentFactoryProvider)
          .put(UnpairDeviceFragment.class, (Provider) unpairDeviceFragmentSubcomponentFactoryProvider)
          .put(ReplaceDeviceFragment.class, (Provider) replaceDeviceFragmentSubcomponentFactoryProvider)
          .put(GroupConfigurationFragment.class, (Provider) groupConfigurationFragmentSubcomponentFactoryProvider)
          .put(TargetSelectFragment.class, (Provider) targetSelectFragmentSubcomponentFactoryProvider)
          .put(SelectGroupItemsFragment.class, (Provider) selectGroupItemsFragmentSubcomponentFactoryProvider)
          .put(AutomationSceneSelectFragment.class, (Provider) automationSceneSelectFragmentSubcomponentFactoryProvider)
          .put(SceneConfigurationFragment.class, (Provider) sceneConfigurationFragmentSubcomponentFactoryProvider)
          .put(TargetSelectOverviewFragment.class, (Provider) targetSelectOverviewFragmentSubcomponentFactoryProvider)
          .put(SceneVoiceControllFragment.class, (Provider) sceneVoiceControllFragmentSubcomponentFactoryProvider)
          .put(TargetConfigurationFragment.class, (Provider) targetConfigurationFragmentSubcomponentFactoryProvider)
          .put(SingleStepAutomationDL2Fragment.class, (Provider) singleStepAutomationDL2FragmentSubcomponentFactoryProvider)
          .put(MultiStepAutomationDL2Fragment.class, (Provider) multiStepAutomationDL2FragmentSubcomponentFactoryProvider)
          .put(AutomationAutoConfigDialogFragment.class, (Provider) automationAutoConfigDialogFragmentSubcomponentFactoryProvider)
          .put(HomePilotSettingsFragment.class, (Provider) homePilotSettingsFragmentSubcomponentFactoryProvider)
          .put(HpMaintenanceSettingsFragment.class, (Provider) hpMaintenanceSettingsFragmentSubcomponentFactoryProvider)
          .put(HpDeviceInformationSettingsFragment.class, (Provider) hpDeviceInformationSettingsFragmentSubcomponentFactoryProvider)
          .put(HpNetworkSettingsFragment.class, (Provider) hpNetworkSettingsFragmentSubcomponentFactoryProvider)
          .put(HpEthernetNetworkSettingsFragment.class, (Provider) hpEthernetNetworkSettingsFragmentSubcomponentFactoryProvider)
          .put(SelectWifiNetworkFragment.class, (Provider) selectWifiNetworkFragmentSubcomponentFactoryProvider)
          .put(HpWifiNetworkSettingsFragment.class, (Provider) hpWifiNetworkSettingsFragmentSubcomponentFactoryProvider)
          .put(HpLoginDialogFragment.class, (Provider) hpLoginDialogFragmentSubcomponentFactoryProvider)
          .put(HpChangePasswordDialogFragment.class, (Provider) hpChangePasswordDialogFragmentSubcomponentFactoryProvider)
          .put(HpDisablePasswordDialogFragment.class, (Provider) hpDisablePasswordDialogFragmentSubcomponentFactoryProvider)
          .put(HpInitPasswordDialogFragment.class, (Provider) hpInitPasswordDialogFragmentSubcomponentFactoryProvider)
          .put(HpEnablePasswordDialogFragment.class, (Provider) hpEnablePasswordDialogFragmentSubcomponentFactoryProvider)
          .put(HpLoggedOutFragment.class, (Provider) hpLoggedOutFragmentSubcomponentFactoryProvider)
          .put(HpLocationTimeSettingsFragment.class, (Provider) hpLocationTimeSettingsFragmentSubcomponentFactoryProvider)
          .put(HpHolidaysSettingsFragment.class, (Provider) hpHolidaysSettingsFragmentSubcomponentFactoryProvider)
          .put(EditUserHolidayFragment.class, (Provider) editUserHolidayFragmentSubcomponentFactoryProvider)
          .put(HpLedSettingsFragment.class, (Provider) hpLedSettingsFragmentSubcomponentFactoryProvider)
          .put(HpWrConnectSettingsFragment.class, (Provider) hpWrConnectSettingsFragmentSubcomponentFactoryProvider)
          .put(HpLoginSettingsFragment.class, (Provider) hpLoginSettingsFragmentSubcomponentFactoryProvider)
          .put(HpDeviceVisibilitySettingsFragment.class, (Provider) hpDeviceVisibilitySettingsFragmentSubcomponentFactoryProvider)
          .put(HpFirmwareUpdateDialogFragment.class, (Provider) hpFirmwareUpdateDialogFragmentSubcomponentFactoryProvider)
          .put(HpRestoreDialogFragment.class, (Provider) hpRestoreDialogFragmentSubcomponentFactoryProvider)
          .put(HpRestoreFragment.class, (Provider) hpRestoreFragmentSubcomponentFactoryProvider)
          .put(HpBackupDialogFragment.class, (Provider) hpBackupDialogFragmentSubcomponentFactoryProvider)
          .put(AutomationDL5WeekdaysFragment.class, (Provider) automationDL5WeekdaysFragmentSubcomponentFactoryProvider)
          .put(AutomationDL5WaitTimeConfigFragment.class, (Provider) automationDL5WaitTimeConfigFragmentSubcomponentFactoryProvider)
          .put(AutomationDL4EventSelectFragment.class, (Provider) automationDL4EventSelectFragmentSubcomponentFactoryProvider)
          .put(AutomationDL4EventConfigFragment.class, (Provider) automationDL4EventConfigFragmentSubcomponentFactoryProvider)
          .put(TargetReorderFragment.class, (Provider) targetReorderFragmentSubcomponentFactoryProvider)
          .put(AutomationDL5EventNamesFragment.class, (Provider) automationDL5EventNamesFragmentSubcomponentFactoryProvider)
          .put(AutomationDL5SourceSelectFragment.class, (Provider) automationDL5SourceSelectFragmentSubcomponentFactoryProvider)
          .put(AutomationDL5ThresholdsFragment.class, (Provider) automationDL5ThresholdsFragmentSubcomponentFactoryProvider)
          .put(AutomationDL5ConfigOptionFragment.class, (Provider) automationDL5ConfigOptionFragmentSubcomponentFactoryProvider)
          .put(AutomationDL4NotificationFragment.class, (Provider) automationDL4NotificationFragmentSubcomponentFactoryProvider)
          .put(HpTimeZoneSelectSettingsFragment.class, (Provider) hpTimeZoneSelectSettingsFragmentSubcomponentFactoryProvider)
          .put(HpHolidaysSelectorFragment.class, (Provider) hpHolidaysSelectorFragmentSubcomponentFactoryProvider)
          .put(SelectDiscoveredHomePilotFragment.class, (Provider) selectDiscoveredHomePilotFragmentSubcomponentFactoryProvider)
          .put(PairHueBridgeDeviceDialogFragment.class, (Provider) pairHueBridgeDeviceDialogFragmentSubcomponentFactoryProvider)
          .put(PairOnvifCameraAuthenticationDialogFragment.class, (Provider) pairOnvifCameraAuthenticationDialogFragmentSubcomponentFactoryProvider)
          .put(PairOnvifCameraDeviceDialogFragment.class, (Provider) pairOnvifCameraDeviceDialogFragmentSubcomponentFactoryProvider)
          .put(AppIncompatibleAlertDialogFragment.class, (Provider) appIncompatibleAlertDialogFragmentSubcomponentFactoryProvider)
          .put(StairwayDurationDialogFragment.class, (Provider) stairwayDurationDialogFragmentSubcomponentFactoryProvider)
          .put(TyxalAlarmEventLogOverviewFragment.class, (Provider) tyxalAlarmEventLogOverviewFragmentSubcomponentFactoryProvider)
          .put(TyxalAlarmLogsFragment.class, (Provider) tyxalAlarmLogsFragmentSubcomponentFactoryProvider)
          .put(HpWidgetJobService.class, (Provider) hpWidgetJobServiceSubcomponentFactoryProvider)
          .put(ListViewWidgetService.class, (Provider) listViewWidgetServiceSubcomponentFactoryProvider)
          .put(RdmFirebaseMessagingService.class, (Provider) rdmFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(HueLampDimmerDetailLevelOneView.class, (Provider) hueLampDimmerDetailLevelOneViewSubcomponentFactoryProvider)
          .put(DimmerDetailLevelOneView.class, (Provider) dimmerDetailLevelOneViewSubcomponentFactoryProvider)
          .put(DimmerGroupDetailLevelOneView.class, (Provider) dimmerGroupDetailLevelOneViewSubcomponentFactoryProvider)
          .put(BlindDetailLevelOneView.class, (Provider) blindDetailLevelOneViewSubcomponentFactoryProvider)
          .put(BlindGroupDetailLevelOneView.class, (Provider) blindGroupDetailLevelOneViewSubcomponentFactoryProvider)
          .build();
    }
  }
}
