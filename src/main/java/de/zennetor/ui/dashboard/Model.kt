/*
 * Maps saved dashboard layout entries onto typed tile models. Each extension takes a favorite (a
 * scene, device group, device or automation) together with its DashboardElement and returns a
 * DashboardItem. The concrete class depends on the element's tileType and, for devices, on the
 * runtime type of the device. Position and item type are copied from the element, and every tile
 * starts with isEditMode false. Device mapping goes through DeviceItem.toDashboardItem, which
 * sends big tiles to getDashboardBigItem and small and header tiles to getDashboardSmallItem;
 * those two use the same ordered type checks. Unsupported combinations end in an
 * IllegalArgumentException or a failed cast, not in a fallback tile.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.zennetor.ui.automations.AutomationItem
import de.zennetor.ui.scenes.list.SceneItem
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunVibrationSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunWindSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.ThermostatSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.TyxalAlarmSensorItem
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

/**
 * Any tile type other than BIG, including HEADER and TOOLBAR, yields a SceneSmallItem, and the
 * scene actions are passed unchanged to either tile.
 */
fun SceneItem.toDashboardItem(
    element: DashboardElement,
    actions: List<SceneAction>
): DashboardItem {
    // Example: an element with tileType SMALL and listPosition 3 gives a SceneSmallItem at
    // position 3 that carries the element's dashboardItemType.
    return when (element.tileType) {
        TileType.BIG -> SceneBigItem(
            listPosition = element.listPosition,
            favoriteItem = this,
            itemType = element.dashboardItemType,
            isEditMode = false,
            actions = actions
        )

        else -> SceneSmallItem(
            listPosition = element.listPosition,
            favoriteItem = this,
            itemType = element.dashboardItemType,
            isEditMode = false,
            actions = actions
        )
    }
}

/**
 * As with scenes, only BIG selects the big tile and every other tile type falls back to
 * DeviceGroupSmallItem, so this mapping never throws.
 */
fun DeviceGroupItem.toDashboardItem(
    element: DashboardElement,
): DashboardItem {
    return when (element.tileType) {
        TileType.BIG -> DeviceGroupBigItem(
            listPosition = element.listPosition,
            favoriteItem = this,
            itemType = element.dashboardItemType,
            isEditMode = false
        )

        else -> DeviceGroupSmallItem(
            listPosition = element.listPosition,
            favoriteItem = this,
            itemType = element.dashboardItemType,
            isEditMode = false,
        )
    }
}

/**
 * This when expression has no else branch, so it must cover every TileType entry, and a new entry
 * will not compile until it is mapped here. HEADER reuses the small tile.
 */
fun DeviceItem.toDashboardItem(
    element: DashboardElement,
    hueLampDataProvider: HueLampDataProvider,
): DashboardItem {
    return when (element.tileType) {
        TileType.BIG -> getDashboardBigItem(
            element = element,
            hueLampDataProvider = hueLampDataProvider,
        )

        TileType.SMALL -> getDashboardSmallItem(
            element = element,
            hueLampDataProvider = hueLampDataProvider,
        )

        TileType.HEADER -> getDashboardSmallItem(
            element = element,
            hueLampDataProvider = hueLampDataProvider,
        )

        // Toolbar tiles ignore the element's position and item type and always get listPosition -1
        // and TOOLBAR_READING.
        TileType.TOOLBAR -> {
            // This cast throws ClassCastException when a TOOLBAR element refers to a device that
            // is not an EnvironmentSensorItem.
            val env = (this as EnvironmentSensorItem)
            EnvironmentSensorDashboardToolbarItem(
                listPosition = -1,
                favoriteItem = env,
                itemType = DashboardItemType.TOOLBAR_READING,
                isEditMode = false,
            )
        }
    }
}

/**
 * The checks run top to bottom and the first matching type wins, so a device that is an instance
 * of more than one listed type gets the earliest branch. Reordering the branches can change which
 * tile a device shows. getDashboardSmallItem uses the same order, so big and small tiles stay
 * consistent only if both are edited together.
 */
fun DeviceItem.getDashboardBigItem(
    element: DashboardElement,
    hueLampDataProvider: HueLampDataProvider,
): DashboardItem {
    // A device that matches none of the branches ends in an IllegalArgumentException whose message
    // includes the element.
    return when {
        this is HueLampItem -> {
            val hueLampItem = this
            // The provider derives the bulb color from all four light properties, while isOn
            // depends on brightness alone. The lamp tile takes no itemType, so
            // element.dashboardItemType is dropped for lamps.
            val composeColor = hueLampDataProvider.getHueColorValue(
                colorMode = hueLampItem.colorMode,
                brightness = hueLampItem.brightness,
                colorTemperature = hueLampItem.colorTemperature,
                colorRgb = hueLampItem.rgb,
            )
            HueLampDashboardBigItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                isEditMode = false,
                bulbColor = composeColor,
                isOn = hueLampDataProvider.getLightIsOnState(hueLampItem.brightness),
                brightness = hueLampItem.brightness
            )
        }

        this is EnvironmentSensorItem -> {
            // EnvironmentSensorItem is tested before the sensor branches, so an environment sensor
            // never reaches the SensorItem check below.
            EnvironmentSensorDashboardBigItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is ThermostatSensorItem -> {
            ThermostatSensorDashboardBigItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is CameraItem -> {
            CameraDashboardBigItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is ThermostatItem -> {
            ThermostatDashboardBigItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is ActuatorItem -> {
            // The explicit cast throws ClassCastException if an ActuatorItem is not also a
            // FavoriteItem.
            ActuatorDashboardBigItem(
                listPosition = element.listPosition,
                favoriteItem = this as FavoriteItem,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is TyxalAlarmSensorItem -> {
            TyxalAlarmDashboardItemBig(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is SensorItem -> {
            // Sun wind and sun vibration sensors get the multi-sensor tile. Every other SensorItem
            // falls through to the generic sensor tile, again cast to FavoriteItem.
            when (this) {
                is SunWindSensorItem, is SunVibrationSensorItem -> {
                    MultiSensorDashboardBigItem(
                        listPosition = element.listPosition,
                        favoriteItem = this,
                        itemType = element.dashboardItemType,
                        isEditMode = false,
                    )
                }

                else -> {

                    SensorDashboardBigItem(
                        listPosition = element.listPosition,
                        favoriteItem = this as FavoriteItem,
                        itemType = element.dashboardItemType,
                        isEditMode = false,
                    )
                }
            }

        }

        else -> throw IllegalArgumentException("Cannot get DashboardBigItem for element $element")
    }
}

/**
 * Mirrors getDashboardBigItem branch for branch, using the small tile classes. HEADER elements
 * also arrive here, so header tiles share these small models.
 */
fun DeviceItem.getDashboardSmallItem(
    element: DashboardElement,
    hueLampDataProvider: HueLampDataProvider,
): DashboardItem {
    return when {
        this is HueLampItem -> {
            val hueLampItem = this
            // Color and on state are computed exactly as for the big lamp tile.
            val composeColor = hueLampDataProvider.getHueColorValue(
                colorMode = hueLampItem.colorMode,
                brightness = hueLampItem.brightness,
                colorTemperature = hueLampItem.colorTemperature,
                colorRgb = hueLampItem.rgb,
            )
            HueLampDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                isEditMode = false,
                bulbColor = composeColor,
                isOn = hueLampDataProvider.getLightIsOnState(hueLampItem.brightness),
                brightness = hueLampItem.brightness
            )
        }

        this is EnvironmentSensorItem -> {
            EnvironmentSensorDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is ThermostatSensorItem -> {
            ThermostatSensorDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is CameraItem -> {
            CameraDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is ThermostatItem -> {
            ThermostatDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is ActuatorItem -> {
            ActuatorDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this as FavoriteItem,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is TyxalAlarmSensorItem -> {
            TyxalAlarmDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                itemType = element.dashboardItemType,
                isEditMode = false,
            )
        }

        this is SensorItem -> {
            // The sensor split matches the big variant: SunWindSensorItem and
            // SunVibrationSensorItem take the multi-sensor small tile.
            when (this) {
                is SunWindSensorItem, is SunVibrationSensorItem -> {
                    MultiSensorDashboardSmallItem(
                        listPosition = element.listPosition,
                        favoriteItem = this,
                        itemType = element.dashboardItemType,
                        isEditMode = false,
                    )
                }

                else -> {

                    SensorDashboardSmallItem(
                        listPosition = element.listPosition,
                        favoriteItem = this as FavoriteItem,
                        itemType = element.dashboardItemType,
                        isEditMode = false,
                    )
                }
            }
        }

        else -> throw IllegalArgumentException("Cannot get DashboardSmallItem for element $element")
    }
}

/**
 * Automations support only BIG and SMALL, and HEADER and TOOLBAR elements throw
 * IllegalArgumentException naming the tile type. The automation tiles take no itemType, so
 * element.dashboardItemType is not used.
 */
fun AutomationItem.toDashboardItem(
    element: DashboardElement,
): DashboardItem {
    return when (element.tileType) {
        TileType.BIG -> {
            AutomationDashboardBigItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                isEditMode = false,
            )
        }

        TileType.SMALL -> {
            AutomationDashboardSmallItem(
                listPosition = element.listPosition,
                favoriteItem = this,
                isEditMode = false,
            )
        }
        else -> throw IllegalArgumentException("Cannot get Automation DashboardItem for element $element (unsupported type= ${element.tileType}")
    }
}
