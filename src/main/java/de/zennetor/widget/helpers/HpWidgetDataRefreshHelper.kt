/*
 * Turns the stored dashboard element list into the WidgetItem list that the widget shows, with an
 * optional blocking poll first. refreshData builds a PollFilter from the dashboard elements
 * through generateRefreshFilter, waits for the refresh to finish and then calls getData. getData
 * reads each element's raw entity from the matching repository, in listPosition order. Pending
 * positions held by PrefakePositionHelper are laid over switches, lamps, thermostats and their
 * groups, and the switch and lamp ones are cleared once applied. The top-level extensions
 * Device.toWidgetItem and DeviceGroup.toDeviceGroupWidgetItem map one device, or one homogeneous
 * group, to its concrete widget item class.
 */
package de.zennetor.widget.helpers

import de.zennetor.commons.extensions.toWidgetItem as toExtensionWidgetItem
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.cyvelia.hpuikit.widget.presentation.model.ColorLightSupportingWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.SwitchWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetItem
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.domain.model.originsFromManualEvent
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.RefreshRepository
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepository
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonPosition
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonType
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollSubFilter
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import javax.inject.Inject
import javax.inject.Singleton
import de.zennetor.R
import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.cyvelia.hpuikit.widget.presentation.model.CameraWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.DeviceGroupWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.GenericWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.InvalidWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.SensorGenericWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatGroupWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.TyxalAlarmWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetContentItemType
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devices.cameras.CameraUtils
import de.telreren.hpfoundation.modules.devices.cameras.CameraWithReading
import de.telreren.hpfoundation.modules.devices.core.domain.getIcon
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.settings.devices.DeviceWithSettings

/**
 * This class requires or depends on HP foundation.
 */
@Singleton
class HpWidgetDataRefreshHelper @Inject constructor(
    private val hpFoundation: HpFoundation,
    private val prefakePositionHelper: PrefakePositionHelper,
    private val hueLampDataProvider: HueLampDataProvider,
    private val drawableResourceProvider: RdmDrawableResourceProvider,
) {

    /**
     * This and dashboardRepository are read from hpFoundation on first access and then cached by
     * lazy. The repositories below use plain getters instead, so every access asks
     * repositoriesFactory again and casts the result to the requested type.
     */
    private val refreshRepository: RefreshRepository by lazy {
        hpFoundation.refreshRepository
    }

    private val dashboardRepository: DashboardRepository by lazy {
        hpFoundation.dashboardRepository
    }

    /**
     * getData and generateRefreshFilter read these getters inside loops, so each read repeats the
     * factory lookup and the cast.
     */
    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class) as ActuatorRepository

    private val sensorRepository: SensorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class) as SensorRepository

    private val cameraRepository: CameraRepository
        get() = hpFoundation.repositoriesFactory.getRepo<CameraRepository>(CameraRepository::class) as CameraRepository

    private val deviceGroupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class) as DeviceGroupRepository

    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class) as SceneRepository

    private val automationRepository: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class) as AutomationRepository

    private val userDataRepository: UserDataRepository
        get() = hpFoundation.userDataRepository

    /**
     * Blocks the calling thread until the poll completes, then returns the same result as getData.
     * apiWrapper defaults to null and is passed unchanged to refreshRepository.refresh.
     */
    fun refreshData(apiWrapper: RetrofitApiWrapper? = null): List<WidgetItem> {
        val dashboardElements = dashboardRepository.getElementList()
        // The filter is built from this snapshot of the element list, while getData later reads
        // the list again. An element added in between is rendered from whatever data the
        // repositories already hold.
        val pollFilter = generateRefreshFilter(dashboardElements)
        logd(
            this,
            "Performing refreshRepository.refresh() with filter= $pollFilter for dashboard elements= $dashboardElements"
        )
        // The value that blockingGet delivers is handled as an error. When it is non-null, it is
        // logged and rethrown, so a failed poll never falls through to getData. A null value means
        // the refresh succeeded.
        refreshRepository.refresh(pollFilter, apiWrapper)
            .blockingGet()?.let { e ->
                loge(e, "Failed to refreshRepository.refresh() due to error= $e, message= ${e.message}")
                throw e
            }

        // Reached only after a refresh that produced no error.
        return getData()
    }

    /**
     * Builds widget items from the repositories' cached data without polling. Elements whose raw
     * entity is missing, unsupported item types, non-homogeneous groups, scenes that cannot run
     * manually and automations whose manual status does not originate from a manual event are all
     * skipped without error.
     */
    fun getData(): List<WidgetItem> {
        // Sorting by listPosition keeps the widget order the same as the dashboard order, whatever
        // order the repository returns.
        val sortedDashboardElements =
            dashboardRepository.getElementList().sortedBy { it.listPosition }

        val result = arrayListOf<WidgetItem>()
        sortedDashboardElements.forEach { element ->
            when (element.dashboardItemType) {
                DashboardItemType.ACTUATOR,
                DashboardItemType.HUE_LAMP -> {
                    // A null raw actuator, for example a deleted device that is still listed on
                    // the dashboard, just drops the element.
                    actuatorRepository.getActuatorRaw(element.deviceId)?.let { actuator ->
                        val deviceId = actuator.id
                        //apply the pending thermostat position change
                        if (actuator.deviceType == DeviceType.THERMOSTATS) {
                            // The pending thermostat change is stored as a relative step, not an
                            // absolute value. It is not cleared here, so every getData call adds
                            // it again until something else resets it.
                            val diffPosition = prefakePositionHelper.getThermostatDiffPosition(deviceId)
                            // This changes the actuator object returned by the repository. For
                            // example, position 20 with a diff of 3 shows 23. The value is not
                            // clamped to posMin or posMax on this path, unlike the group path
                            // below.
                            actuator.position = actuator.position + diffPosition
                        }


                        // The item is built after the thermostat adjustment, so a
                        // ThermostatWidgetItem carries the adjusted position.
                        val widgetItem =
                            actuator.toWidgetItem(
                                hueLampDataProvider = hueLampDataProvider,
                                drawableResourceProvider = drawableResourceProvider,
                                wrcUrl = hpFoundation.wrcUrl
                            )

                        // The cast depends on Device.toWidgetItem mapping SWITCHES to
                        // SwitchWidgetItem. The prefaked value replaces the polled position for
                        // this one call only, because it is cleared straight after.
                        if (actuator.deviceType == DeviceType.SWITCHES) {
                            prefakePositionHelper.getPrefakedSwitchPosition(deviceId)?.let { position ->
                                (widgetItem as SwitchWidgetItem).position = position
                                //use it only once
                                prefakePositionHelper.clearPrefakePosition(deviceId)
                            }
                        } else if (DeviceType.isColorSupportingLamp(actuator.deviceType)) {
                            // Only the on/off state is taken from the prefaked value: any position
                            // above 0 counts as on, so 0 shows off and 100 shows on. The cast
                            // holds only while toWidgetItem maps every type accepted by
                            // isColorSupportingLamp to ColorLightSupportingWidgetItem.
                            prefakePositionHelper.getPrefakedSwitchPosition(deviceId)?.let { position ->
                                (widgetItem as ColorLightSupportingWidgetItem).isOn = position > 0
                                //use it only once
                                prefakePositionHelper.clearPrefakePosition(deviceId)
                            }
                        }

                        // Items are added even when the mapping yields InvalidWidgetItem; only the
                        // visibility filter at the end removes anything.
                        result.add(widgetItem)
                    }
                }
                DashboardItemType.SENSOR -> {
                    // Sensors need no local overlay and are mapped directly; a missing raw sensor
                    // drops the element.
                    sensorRepository.getSensorRaw(element.deviceId)?.let { sensor ->
                        result.add(
                            sensor.toWidgetItem(
                                hueLampDataProvider = hueLampDataProvider,
                                drawableResourceProvider = drawableResourceProvider,
                                wrcUrl = hpFoundation.wrcUrl
                            )
                        )
                    }
                }
                DashboardItemType.CAMERA -> {
                    // The raw value carries the camera's movement information. Device.toWidgetItem
                    // turns anything other than a CameraWithReading into InvalidWidgetItem.
                    cameraRepository.getCameraWithMovementInfoRaw(element.deviceId)?.let { camera ->
                        result.add(
                            camera.toWidgetItem(
                                hueLampDataProvider = hueLampDataProvider,
                                drawableResourceProvider = drawableResourceProvider,
                                wrcUrl = hpFoundation.wrcUrl
                            )
                        )
                    }
                }
                DashboardItemType.GROUP -> {
                    // Groups whose members differ in type produce no item at all, because
                    // toDeviceGroupWidgetItem rejects them with an exception.
                    deviceGroupRepository.getDeviceGroupRaw(element.deviceId)?.let { group ->
                        if (group.isHomogeneous()) {
                            when (group.devices.getCommonType()) {
                                DeviceType.SWITCHES -> {
                                    //check if any prefaked position
                                    var position: Int? = prefakePositionHelper.getPrefakedSwitchGroupPosition(group.deviceGroupId)
                                    // A prefaked group position wins over the polled one.
                                    // Otherwise the group's common position is used, which may be
                                    // null.
                                    if (position == null) {
                                        position = group.devices.getCommonPosition()
                                    }

                                    result.add(
                                        group.toDeviceGroupWidgetItem(
                                            drawableResourceProvider = drawableResourceProvider,
                                            hueLampDataProvider = hueLampDataProvider,
                                            commonPosition = position,
                                            wrcUrl = hpFoundation.wrcUrl
                                        )
                                    )

                                    // Cleared whether or not a prefaked value existed, so a
                                    // pending group switch position is shown in one getData result
                                    // only.
                                    prefakePositionHelper.clearPrefakeGroupPosition(group.deviceGroupId)
                                }
                                DeviceType.THERMOSTATS -> {
                                    // Kept before the member positions are changed below, so
                                    // hasCommonPosition describes the polled state.
                                    val groupCommonPosition = group.devices.getCommonPosition()

                                    val hasCommonPosition = groupCommonPosition != null
                                    // A null diff means no change is pending, and the group is
                                    // shown with its polled common position.
                                    val groupDiffPosition = prefakePositionHelper.getThermostatGroupDiffPosition(group.deviceGroupId)
                                    val positionList = arrayListOf<Int>()
                                    // positionList gathers the clamped member positions only when
                                    // a diff is pending, and is used only to pick the max or min.
                                    if (groupDiffPosition == null) {
                                        result.add(
                                            group.toDeviceGroupWidgetItem(
                                                drawableResourceProvider = drawableResourceProvider,
                                                hueLampDataProvider = hueLampDataProvider,
                                                commonPosition = groupCommonPosition,
                                                wrcUrl = hpFoundation.wrcUrl
                                            )
                                        )
                                    } else {
                                        group.devices.forEach {
                                            // Each member is cast to Actuator and shifted by the
                                            // group diff, then clamped into its own posMin..posMax
                                            // range. The !! calls throw if a member has no bounds.
                                            // For example, two members at 20 with a diff of 3 and
                                            // posMax 22 and 30 end up at 22 and 23.
                                            var diffPosition = (it as Actuator).position + groupDiffPosition
                                            if (diffPosition > it.posMax!!) {
                                                diffPosition = it.posMax!!
                                            } else if (diffPosition < it.posMin!!) {
                                                diffPosition = it.posMin!!
                                            }
                                            positionList.add(diffPosition)
                                            // Writes the clamped value back into the member, so
                                            // toDeviceGroupWidgetItem builds the child items from
                                            // the shifted positions.
                                            it.position = diffPosition
                                        }

                                        // With a common position, an upward step shows the highest
                                        // clamped member (23 in the example above) and a downward
                                        // step shows the lowest. Without one, the members had no
                                        // shared value to start from, so only the raw diff is
                                        // handed on as diffPosition.
                                        if (hasCommonPosition) {
                                            // A diff of exactly 0 counts as upward and takes the
                                            // maximum.
                                            if (groupDiffPosition >= 0) {
                                                //take max position
                                                result.add(
                                                    group.toDeviceGroupWidgetItem(
                                                        drawableResourceProvider = drawableResourceProvider,
                                                        hueLampDataProvider = hueLampDataProvider,
                                                        commonPosition = positionList.maxOrNull(),
                                                        wrcUrl = hpFoundation.wrcUrl
                                                    )
                                                )
                                            } else {
                                                //take min position
                                                result.add(
                                                    group.toDeviceGroupWidgetItem(
                                                        drawableResourceProvider = drawableResourceProvider,
                                                        hueLampDataProvider = hueLampDataProvider,
                                                        commonPosition = positionList.minOrNull(),
                                                        wrcUrl = hpFoundation.wrcUrl
                                                    )
                                                )
                                            }
                                        } else {
                                            //show diff representation
                                            result.add(
                                                group.toDeviceGroupWidgetItem(
                                                    drawableResourceProvider = drawableResourceProvider,
                                                    hueLampDataProvider = hueLampDataProvider,
                                                    diffPosition = groupDiffPosition,
                                                    wrcUrl = hpFoundation.wrcUrl
                                                )
                                            )
                                        }
                                    }
                                }
                                // This list of lamp types must match the lamp branch in
                                // Device.toWidgetItem, because child items are built from the same
                                // devices.
                                DeviceType.HUE_LAMP_WHITE,
                                DeviceType.HUE_LAMP_WHITE_AMBIANCE,
                                DeviceType.HUE_LAMP_COLOR_AMBIANCE,
                                DeviceType.HUE_LAMP_COLOR,
                                DeviceType.ZIGBEE_WHITE,
                                DeviceType.ZIGBEE_WHITE_AMBIENCE,
                                DeviceType.ZIGBEE_RGBW,
                                DeviceType.ZIGBEE_RGB,
                                DeviceType.RDM_LIGHT_0,
                                DeviceType.RDM_LIGHT_1,
                                DeviceType.RDM_LIGHT_2 -> {
                                    //check if any prefaked position
                                    var position: Int?

                                    val deviceItems = group.devices.map { it.toDeviceItem() }
                                    // The prefaked group value is tried first, as with switch
                                    // groups.
                                    position = prefakePositionHelper.getPrefakedSwitchGroupPosition(group.deviceGroupId)
                                    if (position == null) {
                                        // Otherwise the group's shared on/off state is derived
                                        // from those member items that are
                                        // ColorLightSupportingItem. Other items are ignored for
                                        // this.
                                        val commonIsOnState = hueLampDataProvider.getGroupCommonIsOnState(deviceItems.filterIsInstance<ColorLightSupportingItem>())

                                        // The on/off state is turned back into a position value,
                                        // so lamp groups use the same commonPosition field as
                                        // switch groups.
                                        position = hueLampDataProvider.getPositionForIsOnState(commonIsOnState)
                                    }

                                    result.add(
                                        group.toDeviceGroupWidgetItem(
                                            drawableResourceProvider = drawableResourceProvider,
                                            hueLampDataProvider = hueLampDataProvider,
                                            commonPosition = position,
                                            wrcUrl = hpFoundation.wrcUrl
                                        )
                                    )

                                    // One-shot, like the switch group branch: the prefaked lamp
                                    // group position is dropped after this pass.
                                    prefakePositionHelper.clearPrefakeGroupPosition(group.deviceGroupId)
                                }
                                else -> {
                                    //use the common position
                                    val position = group.devices.getCommonPosition()
                                    // All other homogeneous types, such as blinds or dimmers, show
                                    // the polled common position with no local overlay.
                                    result.add(
                                        group.toDeviceGroupWidgetItem(
                                            drawableResourceProvider = drawableResourceProvider,
                                            hueLampDataProvider = hueLampDataProvider,
                                            commonPosition = position,
                                            wrcUrl = hpFoundation.wrcUrl
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                DashboardItemType.SCENE -> {
                    // Scenes that cannot be run manually are left off the widget, even though
                    // generateRefreshFilter still polls them.
                    sceneRepository.getSceneRaw(element.deviceId)?.let { scene ->
                        if (scene.isManuallyExecutable) {
                            // Scenes and automations go through the toWidgetItem extension
                            // imported under the alias toExtensionWidgetItem. The alias is needed
                            // because Device.toWidgetItem in this file takes different parameters.
                            result.add(scene.toExtensionWidgetItem())
                        }
                    }
                }
                DashboardItemType.AUTOMATION -> {
                    // Shown only when the automation's manual execution status originates from a
                    // manual event. generateRefreshFilter applies the same test when choosing
                    // which automations to poll.
                    automationRepository.getAutomationRaw(element.deviceId)?.let { automation ->
                        if (automation.manualExecutionStatus.originsFromManualEvent) {
                            result.add(automation.toExtensionWidgetItem())
                        }
                    }
                }
                else -> {}
            }
        }

        // Hidden items are dropped unless the user has chosen to show invisible devices. That
        // setting is read only for items whose isVisible is false, because the || short-circuits.
        return result.filter { it.isVisible || userDataRepository.getShowInvisibleDevices() }
    }

    /**
     * Builds one sub-filter for each dashboard item type that is present. Types with no dashboard
     * element add nothing, so an empty dashboard yields a filter with no sub-filters.
     */
    private fun generateRefreshFilter(dashboardElements: List<DashboardElement>): PollFilter {
        val filterBuilder = PollFilter.Builder()

        //actuators IDs, we will need it later as well
        val actuatorIds = dashboardElements
            .filter {
                // HUE_LAMP elements are fetched through the actuator sub-filter, which matches
                // getData, where they are read from actuatorRepository.
                it.dashboardItemType in listOf(DashboardItemType.ACTUATOR, DashboardItemType.HUE_LAMP)
            }
            .map {
                it.deviceId
            }
        val hasActuators = actuatorIds.isNotEmpty()
        if (hasActuators) {
            // Actuators are not filtered by ID: one list-with-details request covers every
            // actuator whenever at least one is on the dashboard. The collected IDs only decide
            // whether that request is made.
            filterBuilder.addSubFilter(
                PollSubFilter.listWithDetails(
                    type = PollFilter.Type.ACTUATOR
                )
            )
        }

        //sensors
        val sensorIds = dashboardElements
            .filter { it.dashboardItemType == DashboardItemType.SENSOR }
            .map { it.deviceId }
        if (sensorIds.isNotEmpty()) {
            // Sensors, and the cameras below, are requested by their individual IDs only.
            filterBuilder.addSubFilter(
                PollSubFilter.justDetailsFor(
                    type = PollFilter.Type.SENSOR,
                    individualIds = sensorIds
                )
            )
        }

        //cameras
        val cameraIds = dashboardElements
            .filter { it.dashboardItemType == DashboardItemType.CAMERA }
            .map { it.deviceId }
        if (cameraIds.isNotEmpty()) {
            filterBuilder.addSubFilter(
                PollSubFilter.justDetailsFor(
                    type = PollFilter.Type.CAMERA,
                    individualIds = cameraIds
                )
            )
        }

        //scenes
        val sceneIds = dashboardElements
            .filter { it.dashboardItemType == DashboardItemType.SCENE }
            .map { it.deviceId }
        if (sceneIds.isNotEmpty()) {
            // When the actuator list with details is already part of this poll, child details of
            // scenes are not fetched a second time. Without actuators on the dashboard, they are
            // refreshed through the scene request.
            filterBuilder.addSubFilter(
                PollSubFilter.justDetailsFor(
                    type = PollFilter.Type.SCENE,
                    individualIds = sceneIds,
                    //it might happen that we already fetch list with details. Selector for such case
                    shouldRefreshChildDetails = !hasActuators
                )
            )
        }

        //groups
        val groupIds = dashboardElements
            .filter { it.dashboardItemType == DashboardItemType.GROUP }
            .map { it.deviceId }
        if (groupIds.isNotEmpty()) {
            // Groups follow the same rule as scenes, so member devices are refreshed either
            // through the actuator list or through the group request, not through both.
            filterBuilder.addSubFilter(
                PollSubFilter.justDetailsFor(
                    type = PollFilter.Type.DEVICE_GROUP,
                    individualIds = groupIds,
                    //it might happen that we already fetch list with details. Selector for such case
                    shouldRefreshChildDetails = !hasActuators
                )
            )
        }

        //automations
        val automationIds = dashboardElements
            .filter { it.dashboardItemType == DashboardItemType.AUTOMATION }
            .map { it.deviceId }
        if (automationIds.isNotEmpty()) {
            // Reads the cached automations for these IDs and keeps only those whose manual
            // execution status originates from a manual event, the same test getData uses.
            val filteredAutomationIds = automationRepository.getAutomationListByIdsRaw(automationIds)
                .filter {
                    it.manualExecutionStatus.originsFromManualEvent
                }
                .map {
                    it.id
                }

            // Added whenever the dashboard has automation elements, even if the manual-event
            // filter above left the ID list empty.
            filterBuilder.addSubFilter(
                PollSubFilter.justDetailsFor(
                    type = PollFilter.Type.AUTOMATION,
                    individualIds = filteredAutomationIds,
                    //it might happen that we already fetch list with details. Selector for such case
                    shouldRefreshChildDetails = !hasActuators
                )
            )
        }

        // The built filter is what refreshRepository.refresh receives in refreshData.
        return filterBuilder.build()
    }
}

/**
 * Maps a device to the concrete widget item for its deviceType. Switches and thermostats carry
 * their position, lamps their on/off state, sensors and cameras their readings, and blinds, doors
 * and dimmers only a content type. Unknown device types and unknown sensor types yield
 * InvalidWidgetItem after a warning.
 */
fun Device.toWidgetItem(
  hueLampDataProvider : HueLampDataProvider,
  drawableResourceProvider : RdmDrawableResourceProvider,
  wrcUrl : String
) : WidgetItem {
  // Resolved on the receiver before unwrapping, so a DeviceWithSettings supplies its own icon,
  // while name, ID and type come from the wrapped device.
  val icon = getIcon(drawableResourceProvider)
  // The icon comes from the wrapper, the item data from the wrapped device
  val device = if (this is DeviceWithSettings) device else this
  
  // Some branches return directly and others yield a value from the when. Both end up as the
  // function's result, so the two styles behave the same.
  return when (device.deviceType) {
    
    
    DeviceType.SWITCHES -> {
      
      // device is cast to Actuator here and in the other actuator branches, so a non-Actuator of
      // this type throws ClassCastException instead of producing InvalidWidgetItem.
      return SwitchWidgetItem(
        name = device.name,
        iconProducer = icon,
        contentItemId = device.id,
        isVisible = (device as Actuator).isVisible,
        position = device.position
      )
    }
    
    
    DeviceType.BLINDS -> {
      
      // Blinds, doors and dimmers share GenericWidgetItem and differ only in contentItemType; no
      // position is passed.
      return GenericWidgetItem(
        name = device.name,
        iconProducer = icon,
        contentItemId = device.id,
        contentItemType = WidgetContentItemType.BLIND,
        isVisible = (device as Actuator).isVisible
      )
    }
    
    
    DeviceType.DOORS -> {
      
      return GenericWidgetItem(
        name = device.name,
        iconProducer = icon,
        contentItemId = device.id,
        contentItemType = WidgetContentItemType.DOOR,
        isVisible = (device as Actuator).isVisible
      )
    }
    
    
    DeviceType.DIMMERS -> {
      
      return GenericWidgetItem(
        name = device.name,
        iconProducer = icon,
        contentItemId = device.id,
        contentItemType = WidgetContentItemType.DIMMER,
        isVisible = (device as Actuator).isVisible
      )
    }
    
    
    // The position passed here already includes any pending diff that getData or the thermostat
    // group path wrote into the actuator.
    DeviceType.THERMOSTATS -> {
      
      return ThermostatWidgetItem(
        name = device.name,
        iconProducer = icon,
        contentItemId = device.id,
        isVisible = (device as Actuator).isVisible,
        position = device.position
      )
    }
    
    
    DeviceType.TYXAL_ALARM -> {
      
      // An unchecked cast: the device must be a SensorWithReading, and the reading a
      // TyxalAlarmSensorReading, or this throws.
      val device = device as SensorWithReading
      
      TyxalAlarmWidgetItem(
        name = device.name,
        iconProducer = icon,
        contentItemId = device.id,
        isVisible = device.sensor.isVisible,
        tyxalReading = device.sensorReading as TyxalAlarmSensorReading
      )
    }
    
    
    DeviceType.SENSORS -> {
      
      val device = device as SensorWithReading
      
      // Each supported sensor type becomes a SensorGenericWidgetItem that differs only in
      // contentItemType and carries the raw sensor reading.
      when (device.sensor.type) {
        
        SensorType.MOVEMENT -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_MOVEMENT,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SUN -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SUN,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SMOKE -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SMOKE,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.CONTACT -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_CONTACT,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.AREA -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_AREA,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        // A sensor of type THERMOSTAT maps to the SENSOR_TEMPERATURE content type, not to a
        // thermostat item.
        SensorType.THERMOSTAT -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_TEMPERATURE,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.ENVIRONMENTAL -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_ENVIRONMENT,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SUN_WIND -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SUN_WIND,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SUN_VIBRATION -> {
          SensorGenericWidgetItem(
            name = device.name,
            iconProducer = icon,
            contentItemId = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SUN_VIBRATION,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        else -> {
          // The device is logged as the tag and the item is marked invalid, so a new sensor type
          // does not break the widget.
          logw(device, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $device")
          InvalidWidgetItem
        }
      }
    }
    
    
    DeviceType.CAMERAS -> {
      
      // A safe cast, unlike the sensor branches: a camera without reading data returns
      // InvalidWidgetItem directly.
      val device = device as? CameraWithReading ?: return InvalidWidgetItem
      
      // The thumbnail address is built from the device's formatted local address, the wrcUrl
      // passed in, the camera's uid and id, and its API version.
      val imageThumbnailUri = CameraUtils.getImageThumbnailUri(
        url = device.formattedHomePilotLocalAddress,
        wrcUrl = wrcUrl,
        cameraUid = device.camera.uid,
        cameraId = device.camera.id,
        apiVersion = device.apiVersion
      )
      
      // No iconProducer is passed, because the camera item shows the thumbnail picture instead.
      CameraWidgetItem(
        name = device.name,
        contentItemId = device.id,
        pictureUri = imageThumbnailUri,
        sensorReading = device.movementSensorReading,
        isVisible = device.camera.isVisible
      )
    }
    
    
    DeviceType.HUE_LAMP_WHITE,
    DeviceType.HUE_LAMP_WHITE_AMBIANCE,
    DeviceType.HUE_LAMP_COLOR_AMBIANCE ,
    DeviceType.HUE_LAMP_COLOR,
    DeviceType.ZIGBEE_RGBW,
    DeviceType.ZIGBEE_RGB,
    DeviceType.ZIGBEE_WHITE_AMBIENCE,
    DeviceType.ZIGBEE_WHITE,
    DeviceType.RDM_LIGHT_0,
    DeviceType.RDM_LIGHT_1,
    DeviceType.RDM_LIGHT_2 -> {
      
      // The on state comes from the Position status, converted by hueLampDataProvider. The !!
      // throws a NullPointerException when statusesMap or its Position entry is null.
      return ColorLightSupportingWidgetItem(
        name = device.name,
        contentItemId = device.id,
        isVisible = (device as Actuator).isVisible,
        isOn = hueLampDataProvider.getLightIsOnState(device.statusesMap?.Position!!),
        iconProducer = icon
      )
    }
    
    else -> {
      // Types that fall through here, for example a type accepted by isColorSupportingLamp but
      // missing from the list above, become InvalidWidgetItem.
      logw(device, "IGNORE UNSUPPORTED DEVICE (unknown deviceGroup aka deviceType): $device")
      InvalidWidgetItem
    }
  }
}


/**
 * Builds a group item from all of the group's members. Thermostat groups get
 * ThermostatGroupWidgetItem with both commonPosition and diffPosition. Every other type gets
 * DeviceGroupWidgetItem, where diffPosition is not used.
 */
fun DeviceGroup.toDeviceGroupWidgetItem(
  drawableResourceProvider : RdmDrawableResourceProvider,
  hueLampDataProvider : HueLampDataProvider,
  commonPosition : Int? = null,
  diffPosition : Int? = null,
  wrcUrl : String
) : WidgetItem {
  
  // A null common type marks a mixed group. getData checks isHomogeneous before calling this, so
  // the exception only guards other callers.
  if (devices.getCommonType() == null) {
    throw IllegalArgumentException("DeviceGroupWidgetItem support HOMOGENEOUS groups only!")
  }
  
  // Each member goes through Device.toWidgetItem with the same providers, so the group's child
  // items match the single-device items, including any positions changed beforehand.
  val widgetItems = devices.map { it.toWidgetItem(hueLampDataProvider, drawableResourceProvider, wrcUrl) }
  
  // The first child decides the group's content type. An empty device list would make first()
  // throw NoSuchElementException.
  val widgetContentItemType = widgetItems.first().contentItemType
  
  // Every group uses the same homogeneous-group icon, whatever icons its members have.
  val widgetDeviceGroupIcon = DrawableResIconProducer(R.drawable.ic_device_group_homogenous_blue)
  
  // Chosen by the first child's content type, not by deviceType, so a thermostat group counts as
  // one only when its first child item reports THERMOSTAT.
  return if (widgetContentItemType == WidgetContentItemType.THERMOSTAT) {
    ThermostatGroupWidgetItem(
      name = name,
      iconProducer = widgetDeviceGroupIcon,
      contentItemId = deviceGroupId,
      groupItems = widgetItems,
      groupContentType = widgetContentItemType,
      commonPosition = commonPosition,
      diffPosition = diffPosition
    )
  } else {
    // diffPosition is not passed here, so a non-thermostat group shows only commonPosition, which
    // may be null.
    DeviceGroupWidgetItem(
      name = name,
      iconProducer = widgetDeviceGroupIcon,
      contentItemId = deviceGroupId,
      groupItems = widgetItems,
      groupContentType = widgetContentItemType,
      commonPosition = commonPosition
    )
  }
}
