/*
 * Registers 109 fragment classes with dagger.android so that each one can have its fields filled
 * in by dependency injection. Every abstract method below is annotated with
 * @ContributesAndroidInjector. For each one, Dagger generates a subcomponent at compile time and
 * puts that subcomponent's injector factory into a map keyed by the fragment class. At run time,
 * an injection request for a fragment looks up its exact class in that map, builds a fresh
 * subcomponent with FragmentScopedModule installed, and injects the fragment. All entries share
 * the same module list and the same FragmentScope, so they differ only in which fragment type they
 * cover.
 */
package de.zennetor.dagger.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.zennetor.ui.AppIncompatibleAlertDialogFragment
import de.zennetor.ui.automations.details.AutomationAutoConfigDialogFragment
import de.zennetor.ui.automations.details.AutomationDL4EventConfigFragment
import de.zennetor.ui.automations.details.AutomationDL4EventSelectFragment
import de.zennetor.ui.automations.details.AutomationDL4NotificationFragment
import de.zennetor.ui.automations.details.AutomationDL5ConfigOptionFragment
import de.zennetor.ui.automations.details.AutomationDL5EventNamesFragment
import de.zennetor.ui.automations.details.AutomationDL5SourceSelectFragment
import de.zennetor.ui.automations.details.AutomationDL5ThresholdsFragment
import de.zennetor.ui.automations.details.AutomationDL5WaitTimeConfigFragment
import de.zennetor.ui.automations.details.AutomationDL5WeekdaysFragment
import de.zennetor.ui.automations.details.AutomationSceneSelectFragment
import de.zennetor.ui.automations.details.MultiStepAutomationDL2Fragment
import de.zennetor.ui.automations.details.SingleStepAutomationDL2Fragment
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import de.zennetor.ui.dashboard.DashboardFragment
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.devices.DevicesFragment
import de.zennetor.ui.devices.alarms.AlarmConfirmationFragment
import de.zennetor.ui.devices.configuration.DeviceConfigurationHelpFragment
import de.zennetor.ui.devices.configuration.DeviceConfigurationMainFragment
import de.zennetor.ui.devices.configuration.DeviceConfigurationSubScreenFragment
import de.zennetor.ui.devices.configuration.stairway.StairwayDurationDialogFragment
import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.BlindDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DimmerDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DoorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.ThermostatDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.ActuatorNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.MultiStepAutomationNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.SensorNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.SingleStepAutomationNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogOverviewFragment
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmLogsFragment
import de.zennetor.ui.devices.control.detailview.transmitters.TransmitterDetailsFragment
import de.zennetor.ui.devices.management.PairDeviceFragment
import de.zennetor.ui.devices.management.PairHueBridgeDeviceDialogFragment
import de.zennetor.ui.devices.management.PairOnvifCameraAuthenticationDialogFragment
import de.zennetor.ui.devices.management.PairOnvifCameraDeviceDialogFragment
import de.zennetor.ui.devices.management.ReplaceDeviceFragment
import de.zennetor.ui.devices.management.UnpairDeviceFragment
import de.zennetor.ui.groups.configuration.GroupConfigurationFragment
import de.zennetor.ui.groups.configuration.SelectGroupItemsFragment
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment
import de.zennetor.ui.homepilot.AddHomePilotErrorFragment
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.ChooseHomePilotFragment
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.homepilot.SelectDiscoveredHomePilotFragment
import de.zennetor.ui.news.NewsFragment
import de.zennetor.ui.news.NewsOverviewFragment
import de.zennetor.ui.notifications.NotificationsOverviewFragment
import de.zennetor.ui.scenes.details.SceneConfigurationFragment
import de.zennetor.ui.scenes.details.SceneVoiceControllFragment
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import de.zennetor.ui.scenes.list.ScenesFragment
import de.zennetor.ui.settings.EditAccountFragment
import de.zennetor.ui.settings.EditHomePilotFragment
import de.zennetor.ui.settings.HomePilotSettingsFragment
import de.zennetor.ui.settings.HpBackupDialogFragment
import de.zennetor.ui.settings.HpDeviceInformationSettingsFragment
import de.zennetor.ui.settings.HpDeviceVisibilitySettingsFragment
import de.zennetor.ui.settings.HpLedSettingsFragment
import de.zennetor.ui.settings.HpMaintenanceSettingsFragment
import de.zennetor.ui.settings.HpRestoreDialogFragment
import de.zennetor.ui.settings.HpRestoreFragment
import de.zennetor.ui.settings.HpWrConnectSettingsFragment
import de.zennetor.ui.settings.ManageAccountFragment
import de.zennetor.ui.settings.ManageHomePilotFragment
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.settings.WebViewFragment
import de.zennetor.ui.settings.expertmode.ExpertModeSettingsFragment
import de.zennetor.ui.settings.holidays.EditUserHolidayFragment
import de.zennetor.ui.settings.holidays.HpHolidaysSelectorFragment
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment
import de.zennetor.ui.settings.hplogin.HpChangePasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpDisablePasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpEnablePasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpLoggedOutFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.settings.hplogin.HpLoginSettingsFragment
import de.zennetor.ui.settings.maintenance.HpFirmwareUpdateDialogFragment
import de.zennetor.ui.settings.network.HpEthernetNetworkSettingsFragment
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment
import de.zennetor.ui.settings.network.HpWifiNetworkSettingsFragment
import de.zennetor.ui.settings.network.SelectWifiNetworkFragment
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsFragment
import de.zennetor.ui.settings.timelocation.HpTimeZoneSelectSettingsFragment
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment
import de.zennetor.ui.target_select.presentation.TargetReorderFragment
import de.zennetor.ui.target_select.presentation.TargetSelectFragment
import de.zennetor.ui.target_select.presentation.TargetSelectOverviewFragment
import de.zennetor.ui.wrconnect.WrcConfirmAccountFragment
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment
import de.telreren.core.common.dagger.scope.FragmentScope

/**
 * Dagger never creates an instance of this class; it only reads the method declarations during
 * annotation processing, so the class and every method stay abstract. A fragment type that is not
 * declared here has no entry in the injector map. Injecting such a fragment through dagger.android
 * then fails at run time with an IllegalArgumentException saying no injector factory is bound.
 * Adding a new injectable fragment therefore means adding one method here and importing its class.
 */
@Module
internal abstract class FragmentsModule {

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun devicesFragment(): DevicesFragment

    /**
     * Dagger keys the binding on the returned type, not the method name. The name
     * automationDetailsFragment only shapes the names of the generated classes. Renaming the
     * method changes nothing at run time, but changing the return type moves the binding to a
     * different fragment.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automationDetailsFragment(): SingleStepAutomationDetailsFragment

    /**
     * Lookup uses the fragment's exact runtime class, so an entry for one class does not cover any
     * other class. SingleStepAutomationNotificationDetailsFragment needs this entry of its own
     * even though a details fragment for the same automation kind is bound just above.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automationNotificationDetailsFragment(): SingleStepAutomationNotificationDetailsFragment

    /**
     * Each fragment class may appear at most once. A second method returning
     * SingleStepAutomationDL2Fragment would put two factories under the same map key, and Dagger
     * would reject that at compile time as a duplicate binding.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun singleStepAutomationDL2Fragment(): SingleStepAutomationDL2Fragment

    /**
     * The multi-step automation screens follow the same three-way split as the single-step ones:
     * details, notification details and DL2. That gives three separate keys, each with its own
     * generated subcomponent.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun multiStepAutomationDetailsFragment(): MultiStepAutomationDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun multiStepAutomationNotificationDetailsFragment(): MultiStepAutomationNotificationDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun multiStepAutomationDL2Fragment(): MultiStepAutomationDL2Fragment

    /**
     * The order of declarations does not matter. The injector map has no ordering, so entries can
     * be grouped or inserted anywhere without changing behaviour.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sensorNotificationDetailsFragment(): SensorNotificationDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun thermostatSensorDetailsFragment(): ThermostatSensorDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun simpleSensorDetailsFragment(): SimpleSensorDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun multiSensorDetailsFragment(): MultiSensorDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun environmentalSensorDetailsFragment(): EnvironmentalSensorDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun tyxalAlarmDetailsFragment(): TyxalAlarmDetailsFragment

    /**
     * The key here is TyxalAlarmEventLogOverviewFragment, whatever the method is called. Code that
     * looks up this binding by the method name will not find anything meaningful, because Dagger
     * exposes only the type.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun tyxalAlarmErrorLogOverviewFragment(): TyxalAlarmEventLogOverviewFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun tyxalAlarmLogsFragment(): TyxalAlarmLogsFragment

    /**
     * CameraDetailsFragment receives the same FragmentScopedModule bindings as every other entry.
     * A dependency needed only by the camera screen has to be added to that shared module or to a
     * module listed in this entry alone.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun cameraDetailsFragment(): CameraDetailsFragment

    /**
     * The actuator detail screens, from here through ThermostatDetailsFragment, are each bound
     * separately. Making one of them extend another does not remove the need for that class's own
     * entry.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun doorDetailsFragment(): DoorDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun dimmerDetailsFragment(): DimmerDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun blindDetailsFragment(): BlindDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hueLampDetailsFragment(): HueLampDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun actuatorDetailsFragment(): ActuatorDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun thermostatDetailsFragment(): ThermostatDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun actuatorNotificationDetailsFragment(): ActuatorNotificationDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun deviceOverviewFragment(): DeviceOverviewFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun scenesFragment(): ScenesFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun deviceConfigurationHelpFragment(): DeviceConfigurationHelpFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun deviceConfigurationSubScreenFragment(): DeviceConfigurationSubScreenFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun stairwayDurationDialogFragment(): StairwayDurationDialogFragment

    /**
     * FragmentScope is applied to each generated subcomponent. Dagger does not let a subcomponent
     * reuse a scope already held by one of its ancestor components. The component that installs
     * this module must therefore not itself be annotated with FragmentScope.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun notificationsOverviewFragment(): NotificationsOverviewFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automationOverviewFragment(): AutomationOverviewFragment

    /**
     * The method is named deviceSelectFragment, but the key is TargetSelectFragment, which is the
     * class that actually gets injected.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun deviceSelectFragment(): TargetSelectFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sceneOverviewFragment(): SceneOverviewFragment

    /**
     * This entry binds SelectGroupItemsFragment. Injection for it works no matter which screen,
     * scene or group, shows the fragment.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sceneSelectFragment(): SelectGroupItemsFragment

    /**
     * This entry binds TargetSelectOverviewFragment. Together with TargetSelectFragment,
     * TargetConfigurationFragment and TargetReorderFragment further down, four target_select
     * classes are covered, each under its own key.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sceneDeviceSelectFragment(): TargetSelectOverviewFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sceneVoiceControllFragment(): SceneVoiceControllFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sceneConfigurationFragment(): SceneConfigurationFragment

    /**
     * SceneDetailsFragment is in a different package from SceneConfigurationFragment and
     * SceneVoiceControllFragment just above it. Package placement has no effect on binding; only
     * the imported class matters.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sceneDetailsFragment(): SceneDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun groupOverviewFragment(): DeviceGroupOverviewFragment

    /**
     * The method name says dialog, but the key is GroupDetailsFragment. Whether a fragment is
     * shown as a dialog or embedded in a screen does not change how it is injected.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun groupDetailsDialogFragment(): GroupDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun groupConfigurationFragment(): GroupConfigurationFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun newsFragment(): NewsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun newsOverviewFragment(): NewsOverviewFragment

    /**
     * Every entry installs the same single module. To give AutomationDL5SourceSelectFragment or
     * any other one fragment an extra binding, add another module to that entry's modules array;
     * the other subcomponents stay unchanged.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automationAutoConfigDialogFragment(): AutomationAutoConfigDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automDL5SourceSelectFragment(): AutomationDL5SourceSelectFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automationDL5WaitTimeConfigFragment(): AutomationDL5WaitTimeConfigFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automationWeekdaysFragment(): AutomationDL5WeekdaysFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automationSceneSelectFragment(): AutomationSceneSelectFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automDL5EventNamesFragment(): AutomationDL5EventNamesFragment

    /**
     * automDL4EventList returns AutomationDL4EventSelectFragment, and automDL4EventConfig below
     * returns AutomationDL4EventConfigFragment. These two DL4 steps plus
     * AutomationDL4NotificationFragment further down are three separate keys.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automDL4EventList(): AutomationDL4EventSelectFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun automDL4EventConfig(): AutomationDL4EventConfigFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpDeviceVisibilitySettingsFragment(): HpDeviceVisibilitySettingsFragment

    /**
     * DashboardFragment's subcomponent is a child of the component that installs FragmentsModule.
     * Anything that parent provides is visible here in addition to FragmentScopedModule's
     * bindings.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun dashboardFragment(): DashboardFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun settingsFragment(): SettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun chooseHomePilotFragment(): ChooseHomePilotFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun manageHomePilotFragment(): ManageHomePilotFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun homePilotSettingsFragment(): HomePilotSettingsFragment

    /**
     * The network settings screens, from here through HpEthernetNetworkSettingsFragment, are four
     * classes with four entries. Leaving out any one of them makes only that screen fail on
     * injection.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpNetworkSettingsFragment(): HpNetworkSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpWifiNetworkSettingsFragment(): HpWifiNetworkSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun selectWifiNetworkFragment(): SelectWifiNetworkFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpEthernetNetworkSettingsFragment(): HpEthernetNetworkSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpLocationTimeSettingsFragment(): HpLocationTimeSettingsFragment

    /**
     * Restore, backup and firmware-update dialog fragments use exactly the same binding form as
     * full screens. The annotation processor puts no extra requirement on dialog subclasses.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpRestoreDialogFragment(): HpRestoreDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpBackupDialogFragment(): HpBackupDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpFirmwareUpdateDialogFragment(): HpFirmwareUpdateDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpRestoreFragment(): HpRestoreFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpDeviceInformationSettingsFragment(): HpDeviceInformationSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpWrConnectSettingsFragment(): HpWrConnectSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpMaintenanceSettings(): HpMaintenanceSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpLedSettingsFragment(): HpLedSettingsFragment

    /**
     * The password dialogs from here through HpInitPasswordDialogFragment each get a fresh
     * subcomponent per injection. Nothing scoped to FragmentScope carries over from the login
     * settings screen to a dialog it opens.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpLoginSettingsFragment(): HpLoginSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpEnablePasswordDialogFragment(): HpEnablePasswordDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpDisablePasswordDialogFragment(): HpDisablePasswordDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpChangePasswordDialogFragment(): HpChangePasswordDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpHolidaysSettingsFragment(): HpHolidaysSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpLoginDialogFragment(): HpLoginDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpInitPasswordDialogFragment(): HpInitPasswordDialogFragment

    /**
     * Each HpLoggedOutFragment instance still needs an injection call of its own. This entry only
     * makes one possible; it does not trigger it.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun hpLoggedOutFragment(): HpLoggedOutFragment

    /**
     * The HomePilot setup screens bound from here through SelectDiscoveredHomePilotFragment are
     * five distinct keys.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun registerHomePilotFragment(): RegisterHomePilotFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun addHomePilotFragment(): AddHomePilotFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun addHomePilotErrorFragment(): AddHomePilotErrorFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun selectDiscoveredHomePilotFragment(): SelectDiscoveredHomePilotFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun editHomePilotFragment(): EditHomePilotFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun manageAccountFragment(): ManageAccountFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun expertModeSettingsFragment(): ExpertModeSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun editAccountFragment(): EditAccountFragment

    /**
     * The method name mentions pairing, but the key is DeviceConfigurationMainFragment.
     * PairDeviceFragment, bound next, is a separate class with its own entry.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun pairDeviceConfigurationMainFragment(): DeviceConfigurationMainFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun pairDeviceFragment(): PairDeviceFragment

    /**
     * This entry binds RdmWrcLoginFragment. The login-related wrconnect fragments listed next are
     * likewise bound one per class.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun wrcLoginFragment(): RdmWrcLoginFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun wrcForgotPasswordFragment(): WrcForgotPasswordFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun chooseAccountFragment(): ChooseAccountFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun wrcRegisterFragment(): WrcRegisterFragment

    /**
     * TargetConfigurationFragment is keyed by its class. The scene prefix in the method name does
     * not limit which screens can use it.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun sceneTargetConfigurationFragment(): TargetConfigurationFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun targetReorderFragment(): TargetReorderFragment

    /**
     * UnpairDeviceFragment and ReplaceDeviceFragment come from the same management package as
     * PairDeviceFragment but sit further down the list. Because the map has no ordering, this
     * placement has no effect.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun unpairDeviceFragment(): UnpairDeviceFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun replaceDeviceFragment(): ReplaceDeviceFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun alarmConfirmationFragment(): AlarmConfirmationFragment

    /**
     * AppIncompatibleAlertDialogFragment is bound like every other fragment. Its injection also
     * fails at run time if this entry is removed, even though it lives in a different package from
     * the others.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun appIncompatibleAlertDialogFragment(): AppIncompatibleAlertDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun pairHueBridgeDialogFragment(): PairHueBridgeDeviceDialogFragment

    /**
     * PairOnvifCameraAuthenticationDialogFragment and PairOnvifCameraDeviceDialogFragment are two
     * different keys. Injecting one does not create or share a subcomponent with the other.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun pairOnvifCameraAuthenticationDialogFragment(): PairOnvifCameraAuthenticationDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun pairOnvifCameraDialogFragment(): PairOnvifCameraDeviceDialogFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun transmitterDetailsFragment(): TransmitterDetailsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun webViewFragment(): WebViewFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun provideAutomationDL4NotificationFragment(): AutomationDL4NotificationFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun provideAutomationDL5ConfigOptionFragment(): AutomationDL5ConfigOptionFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun provideAutomationDL5ThresholdsFragment(): AutomationDL5ThresholdsFragment

    /**
     * HpHolidaysSelectorFragment, HpHolidaysSettingsFragment and EditUserHolidayFragment sit in
     * the same package but are registered at separate places in the list. Each is reached only
     * through its own class key.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun provideHpHolidaysSelectorFragment(): HpHolidaysSelectorFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun provideHpTimeZoneSelectSettingsFragment(): HpTimeZoneSelectSettingsFragment

    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun editUserHolidayFragment(): EditUserHolidayFragment

    /**
     * This is the 109th and last entry. When adding a fragment, use this same annotation pair,
     * import the class, and make sure its type does not already appear anywhere above.
     */
    @ContributesAndroidInjector(modules = [FragmentScopedModule::class]) @FragmentScope
    internal abstract fun wrcConfirmAccountFragment(): WrcConfirmAccountFragment
}
