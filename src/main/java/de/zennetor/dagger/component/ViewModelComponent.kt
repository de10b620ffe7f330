/*
 * Exposes each view model type as a provision method on a Dagger subcomponent, so holders of the
 * built component get fully constructed instances by plain method calls. ViewModelModule registers
 * this subcomponent, builds it once through Builder and passes it to ViewModelFactory. Because a
 * subcomponent inherits its parent graph, any view model constructor here may depend on bindings
 * from AppComponent's modules, including singletons.
 */
package de.zennetor.dagger.component

import dagger.Subcomponent
import de.zennetor.ui.automations.details.AutomationConfigurationViewModel
import de.zennetor.ui.automations.list.AutomationsViewModel
import de.zennetor.ui.dashboard.DashboardCommandViewModel
import de.zennetor.ui.dashboard.DashboardViewModel
import de.zennetor.ui.devices.DeviceOverviewViewModel
import de.zennetor.ui.devices.TyxalAlarmPinEnterViewModel
import de.zennetor.ui.devices.configuration.DeviceConfigurationViewModel
import de.zennetor.ui.devices.configuration.EnvironmentSensorConfigurationViewModel
import de.zennetor.ui.devices.control.ActuatorControlViewModel
import de.zennetor.ui.devices.control.AlarmConfirmationViewModel
import de.zennetor.ui.devices.control.CameraControlViewModel
import de.zennetor.ui.devices.control.SceneDetailsViewModel
import de.zennetor.ui.devices.control.SensorControlViewModel
import de.zennetor.ui.devices.control.TransmitterControlViewModel
import de.zennetor.ui.devices.control.TyxalAlarmLogsViewModel
import de.zennetor.ui.devices.control.TyxalAlarmViewModel
import de.zennetor.ui.devices.management.PairDeviceViewModel
import de.zennetor.ui.devices.management.UnpairReplaceDeviceViewModel
import de.zennetor.ui.groups.GroupControlViewModel
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewViewModel
import de.zennetor.ui.homepilot.HomePilotViewModel
import de.zennetor.ui.news.NewsViewModel
import de.zennetor.ui.notifications.NotificationPagedListViewModel
import de.zennetor.ui.scenes.list.ScenesViewModel
import de.zennetor.ui.settings.SettingsViewModel
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsViewModel
import de.zennetor.ui.settings.holidays.UserHolidayDetailsViewModel
import de.zennetor.ui.settings.hplogin.HpLoginViewModel
import de.zennetor.ui.settings.maintenance.HpFirmwareUpdateViewModel
import de.zennetor.ui.wrconnect.AccountViewModel
import de.telreren.features.login.WrcLoginViewModel

/**
 * The subcomponent carries no scope annotation, so each call returns a new instance unless the
 * view model class itself is scoped. Dagger checks at compile time that every constructor
 * dependency of each return type is bound, so a missing binding breaks the build rather than the
 * running app.
 */
@Subcomponent
interface ViewModelComponent {

    /**
     * Dagger resolves provision methods by return type alone, so a name like this one need not
     * mirror its class; renaming only affects callers that use the name.
     */
    fun actuatorDirectControlViewModel(): ActuatorControlViewModel

    fun hpLoginViewModel(): HpLoginViewModel

    fun scenesViewModel(): ScenesViewModel

    fun sensorDirectControlViewModel(): SensorControlViewModel

    fun cameraDirectControlViewModel(): CameraControlViewModel

    fun transmitterControlViewModel(): TransmitterControlViewModel

    fun hpHolidaysSettingsViewModel(): HpHolidaysSettingsViewModel

    fun userHolidayDetailsViewModel(): UserHolidayDetailsViewModel

    fun hpFirmwareUpdateViewModel(): HpFirmwareUpdateViewModel

    fun wrConnectViewModel(): AccountViewModel

    fun alarmConfirmationViewModel(): AlarmConfirmationViewModel

    fun unpairReplaceDeviceViewModel(): UnpairReplaceDeviceViewModel

    fun newsViewModel(): NewsViewModel

    fun tyxalAlarmViewModel(): TyxalAlarmViewModel

    fun tyxalAlarmLogsViewModel(): TyxalAlarmLogsViewModel

    fun tyxalAlarmPinEnterViewModel(): TyxalAlarmPinEnterViewModel

    fun dashboardViewModel(): DashboardViewModel

    fun pairDeviceViewModel(): PairDeviceViewModel

    fun dashboardCommandViewModel(): DashboardCommandViewModel

    fun notificationsViewModel(): NotificationPagedListViewModel

    fun homePilotViewModel(): HomePilotViewModel

    fun environmentSensorConfigurationViewModel(): EnvironmentSensorConfigurationViewModel

    fun groupControlViewModel(): GroupControlViewModel

    fun groupOverviewViewModel(): DeviceGroupOverviewViewModel

    fun deviceOverviewViewModel(): DeviceOverviewViewModel

    fun deviceConfigurationViewModel(): DeviceConfigurationViewModel

    fun sceneDetailsViewModel() : SceneDetailsViewModel

    fun singleStepAutomationConfigurationViewModel() : AutomationConfigurationViewModel

    fun automationsViewModel() : AutomationsViewModel

    /**
     * This view model comes from another package tree but is still built from this app's graph, so
     * the modules in AppComponent must bind everything its constructor needs.
     */
    fun wrcLoginViewModel(): WrcLoginViewModel

    fun settingsViewModel(): SettingsViewModel

    /**
     * Declares no setters, so the subcomponent takes no seed values and draws everything from the
     * parent graph. ViewModelModule's subcomponents entry is what makes Dagger bind this Builder
     * in the parent.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ViewModelComponent
    }
}
