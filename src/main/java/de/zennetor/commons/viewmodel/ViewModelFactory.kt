/*
 * Builds a table that maps ViewModel classes to the creation functions of a ViewModelComponent,
 * and hands it to the base factory through the overridden creators map. The table is filled once,
 * in the init block, with bound references to members of the component. The component is not
 * stored in a field, so these references are what keep it reachable. Supporting another ViewModel
 * here takes a matching component member plus one more entry in init.
 */
package de.zennetor.commons.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import de.zennetor.dagger.component.ViewModelComponent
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
import de.telreren.features.common.BaseViewModelFactory
import de.telreren.features.login.WrcLoginViewModel
import kotlin.reflect.KFunction

/**
 * The constructor parameter is not declared as a val, so after construction the component can be
 * reached only through the references captured in creators.
 */
class ViewModelFactory(
        viewModelComponent: ViewModelComponent
) : BaseViewModelFactory() {

    /**
     * Keys are Class objects, so a lookup has to use exactly a class registered here, and a
     * superclass or interface of it will not match. KFunction is covariant in its return type, so
     * references whose return type is a concrete ViewModel subtype can be stored as
     * KFunction<ViewModel> without casts.
     */
    override val creators: ArrayMap<Class<*>, KFunction<ViewModel>> = ArrayMap()

    /**
     * Runs once per factory, after the creators initializer, because Kotlin runs property
     * initializers and init blocks in declaration order. Moving this block above the property
     * would mean writing into a map that does not exist yet. All 31 keys are distinct. A repeated
     * key would quietly replace the earlier entry, because the indexed set on ArrayMap overwrites.
     */
    init {
        // Each value is a bound reference that already carries viewModelComponent as its receiver,
        // so calling it needs no arguments.
        creators[DashboardViewModel::class.java] = viewModelComponent::dashboardViewModel
        creators[SettingsViewModel::class.java] = viewModelComponent::settingsViewModel
        creators[ScenesViewModel::class.java] = viewModelComponent::scenesViewModel
        creators[NotificationPagedListViewModel::class.java] = viewModelComponent::notificationsViewModel
        creators[AutomationsViewModel::class.java] = viewModelComponent::automationsViewModel
        creators[SceneDetailsViewModel::class.java] = viewModelComponent::sceneDetailsViewModel
        creators[DeviceOverviewViewModel::class.java] = viewModelComponent::deviceOverviewViewModel
        creators[DeviceGroupOverviewViewModel::class.java] = viewModelComponent::groupOverviewViewModel
        creators[ActuatorControlViewModel::class.java] = viewModelComponent::actuatorDirectControlViewModel
        creators[SensorControlViewModel::class.java] = viewModelComponent::sensorDirectControlViewModel
        creators[CameraControlViewModel::class.java] = viewModelComponent::cameraDirectControlViewModel
        creators[DashboardCommandViewModel::class.java] = viewModelComponent::dashboardCommandViewModel
        creators[GroupControlViewModel::class.java] = viewModelComponent::groupControlViewModel
        creators[AlarmConfirmationViewModel::class.java] = viewModelComponent::alarmConfirmationViewModel
        // The key class and the component member have different names. This line alone pairs them,
        // and nothing matches them by name.
        creators[AccountViewModel::class.java] = viewModelComponent::wrConnectViewModel
        creators[WrcLoginViewModel::class.java] = viewModelComponent::wrcLoginViewModel
        creators[HomePilotViewModel::class.java] = viewModelComponent::homePilotViewModel
        creators[NewsViewModel::class.java] = viewModelComponent::newsViewModel
        creators[PairDeviceViewModel::class.java] = viewModelComponent::pairDeviceViewModel
        creators[UnpairReplaceDeviceViewModel::class.java] = viewModelComponent::unpairReplaceDeviceViewModel
        creators[DeviceConfigurationViewModel::class.java] = viewModelComponent::deviceConfigurationViewModel
        creators[EnvironmentSensorConfigurationViewModel::class.java] = viewModelComponent::environmentSensorConfigurationViewModel
        creators[TransmitterControlViewModel::class.java] = viewModelComponent::transmitterControlViewModel
        creators[HpLoginViewModel::class.java] = viewModelComponent::hpLoginViewModel
        // As above, the key type and the member name differ, so renaming either side means
        // updating this pairing by hand.
        creators[AutomationConfigurationViewModel::class.java] = viewModelComponent::singleStepAutomationConfigurationViewModel
        creators[HpHolidaysSettingsViewModel::class.java] = viewModelComponent::hpHolidaysSettingsViewModel
        creators[UserHolidayDetailsViewModel::class.java] = viewModelComponent::userHolidayDetailsViewModel
        creators[HpFirmwareUpdateViewModel::class.java] = viewModelComponent::hpFirmwareUpdateViewModel
        creators[TyxalAlarmViewModel::class.java] = viewModelComponent::tyxalAlarmViewModel
        creators[TyxalAlarmPinEnterViewModel::class.java] = viewModelComponent::tyxalAlarmPinEnterViewModel
        // Each entry stands on its own, so the order of these assignments has no effect on
        // lookups.
        creators[TyxalAlarmLogsViewModel::class.java] = viewModelComponent::tyxalAlarmLogsViewModel
    }
}
