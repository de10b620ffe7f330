/*
 * Converts a SceneAction into a display row for the scene list. The action's target is resolved
 * first, then its command id picks a localized target text. Commands that don't fit the target
 * kind, and target values that are missing or can't be formatted, produce null so the caller can
 * drop the action. Each result is a SceneDeviceItem built by position: the command id goes first,
 * the device, scene and automation items go in the next three slots, the target text goes fifth
 * and the group goes seventh.
 */
package de.zennetor.ui.scenes.list

import android.content.Context
import de.zennetor.R
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.FormatUtils
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction

/**
 * Needs the Context only to resolve string resources. Returns null when the action has no target,
 * when the command doesn't match the target kind, or when a required target value is missing.
 */
fun SceneAction.toSceneDeviceItems(context: Context): SceneDeviceItem? {
    // The first non-null target in the Elvis chain wins, in the order device, scene, automation,
    // group. An action that carries both a device and a scene is therefore treated as a device
    // action. The ids come from sid, aid and gid, not from the nested objects.
    val item = device?.toDeviceItem() ?: scene?.let { SceneActionItem(sid!!, it.name, it.description, it.isExecutable) }
    ?: automation?.let { AutomationActionItem(aid!!, it.name, it.description, it.eventGroup) }
    ?: group?.let { GroupActionItem(gid!!, it.name, it.isHomogeneous, it.devicesCount) }
    ?: return null

    // Scene rows accept only activate and deactivate commands. Automation rows also accept stop.
    // Every other command for these targets yields null.
    return when (item) {
        is SceneActionItem -> {
            // fromCommandId can return null, as the device branch below shows. Here an unknown id
            // falls into else and the row is dropped.
            when (Command.fromCommandId(cmdId)) {
                Command.ACTIVATE_SCENE ->
                    SceneDeviceItem(
                        cmdId,
                        null,
                        item,
                        null,
                        context.getString(R.string.detaillevelone_scene_targetvalue_scene_activate),
                        null,
                        null
                    )
                Command.DEACTIVATE_SCENE ->
                    SceneDeviceItem(
                        cmdId,
                        null,
                        item,
                        null,
                        context.getString(R.string.detaillevelone_scene_targetvalue_scene_deactivate),
                        null,
                        null
                    )
                else -> null
            }
        }
        is AutomationActionItem -> {
            when (Command.fromCommandId(cmdId)) {
                Command.ACTIVATE_AUTOMATION ->
                    SceneDeviceItem(
                        cmdId,
                        null,
                        null,
                        item,
                        context.getString(R.string.detaillevelone_scene_targetvalue_automation_activate),
                        null,
                        null
                    )
                Command.DEACTIVATE_AUTOMATION ->
                    SceneDeviceItem(
                        cmdId,
                        null,
                        null,
                        item,
                        context.getString(R.string.detaillevelone_scene_targetvalue_automation_deactivate),
                        null,
                        null
                    )
                // Only automations have a stop variant; the scene branch has no equivalent.
                Command.STOP_AUTOMATION ->
                    SceneDeviceItem(
                        cmdId,
                        null,
                        null,
                        item,
                        context.getString(R.string.scene_config_target_automation_stop_cmd),
                        null,
                        null
                    )
                else -> null
            }
        }
        is DeviceItem, is GroupActionItem -> {
            // A GroupActionItem is a final data class with no supertype, so it can't also be a
            // DeviceItem. Exactly one of these casts succeeds, and the other slot passed to
            // SceneDeviceItem stays null.
            val deviceItem = item as? DeviceItem
            val groupItem = item as? GroupActionItem

            // An empty group gets a row with no target text whatever its command id is, so it is
            // never dropped here.
            if (groupItem != null && groupItem.deviceCount == 0) {
                //case no subdevices found in group
                SceneDeviceItem(cmdId, deviceItem, null, null, null, null, groupItem)
            } else {
                //device case
                when (val command = Command.fromCommandId(cmdId)) {
                    // These commands show fixed text that depends only on the command, never on
                    // targetValue.
                    Command.ON, Command.OFF, Command.PUSH, Command.SENSOR_DIRECT_MODE, Command.STOP,
                    Command.UP, Command.DOWN, Command.INCREMENT, Command.DECREMENT -> {
                        val targetRes: Int? = when (command) {
                            Command.SENSOR_DIRECT_MODE -> R.string.detaillevelone_scene_targetvalue_sensor
                            Command.ON -> R.string.detaillevelone_scene_targetvalue_on
                            Command.UP -> R.string.detaillevelone_scene_targetvalue_up
                            Command.OFF -> R.string.detaillevelone_scene_targetvalue_off
                            Command.DOWN -> R.string.detaillevelone_scene_targetvalue_down
                            Command.PUSH -> R.string.detaillevelone_scene_targetvalue_push
                            Command.STOP -> R.string.detaillevelone_scene_targetvalue_stop
                            Command.INCREMENT -> R.string.detaillevelone_scene_targetvalue_increase
                            Command.DECREMENT -> R.string.detaillevelone_scene_targetvalue_decrease
                            else -> null
                        }
                        val targetString: String? = targetRes
                            ?.let { context.getString(it) }

                        SceneDeviceItem(cmdId, deviceItem, null, null, targetString, null, groupItem)
                    }
                    Command.GO_TO_POSITION, Command.TARGET_TEMPERATURE -> {
                        // Temperature formatting is chosen for TARGET_TEMPERATURE or for any
                        // thermostat, so GO_TO_POSITION on a ThermostatItem also shows a
                        // temperature. Any other item shows the value as a percentage position. A
                        // null targetValue leaves target null.
                        val target = targetValue?.let {
                            if (item is ThermostatItem || command == Command.TARGET_TEMPERATURE) {
                                FormatUtils.formatTemperatureFromPosition(it)
                            } else {
                                FormatUtils.formatPercentagePosition(it)
                            }
                        }

                        // This return exits toSceneDeviceItems itself, not just the when branch,
                        // so the whole action yields null.
                        if (target == null) return null // fail if value wasn't parseable

                        SceneDeviceItem(cmdId, deviceItem, null, null, target, null, groupItem)
                    }
                    Command.AUTO_MANUAL -> {
                        val targetValue = targetValue
                        // 253 = manual, 254 = automatic
                        val target = targetValue?.let {
                            // Only the two codes are accepted. For example, 253 shows the manual
                            // text, 254 shows the auto text, and 100 is logged and drops the row.
                            when (it) {
                                253 -> context.getString(R.string.detaillevelone_scene_targetvalue_manual)
                                254 -> context.getString(R.string.detaillevelone_scene_targetvalue_auto)
                                else -> {
                                    loge(
                                        it,
                                        "Failed to extract target from command CONFIGURE_AUTO_MANUAL - Invalid value= $value"
                                    )
                                    null
                                }
                            }
                        }

                        if (target == null) return null // fail if value wasn't parseable

                        SceneDeviceItem(cmdId, deviceItem, null, null, target, null, groupItem)
                    }
                    Command.SET_THRESHOLD_LIMIT -> {
                        val thresholdValue = targetValue

                        // When the device has a command list, the threshold is used as an index
                        // into it. A value of 3 shows the name of cmdList[3] followed by " °C".
                        // Without a list, the raw number is inserted into a generic threshold
                        // text. A null value drops the row.
                        val thresholdString = if (thresholdValue != null) {
                            if (device?.cmdList != null) {
                                "${device!!.cmdList!![thresholdValue].name} \u00b0C"
                            } else {
                                context.getString(
                                    R.string.android_scene_config_target_curr_temp_threshold,
                                    "$thresholdValue"
                                )
                            }
                        } else {
                            null
                        }
                        if (thresholdString == null) return null

                        SceneDeviceItem(cmdId, deviceItem, null, null, thresholdString, null, groupItem)
                    }
                    Command.HUE_ACTION -> {
                        // Unlike the position commands, a missing brightness still builds the row,
                        // with null text. valueHue is passed on as an extra eighth argument.
                        val value = valueHue?.brightness
                        val valueString = value?.let { FormatUtils.formatPercentagePosition(it) }
                        SceneDeviceItem(cmdId, deviceItem, null, null, valueString, null, groupItem, valueHue)
                    }
                    Command.POSITION_AND_SLAT_POSITION -> {
                        // This reads value, not targetValue. A missing value yields an empty
                        // string instead of null, so this branch never drops the row.
                        val valueLamella = value
                        val valueLamellaString = if (valueLamella == null) {
                            ""
                        } else {
                            val valueLamellaStringHeader = context.getString(R.string.android_scene_config_target_goto_pos_slat_cmd, "$valueLamella")
                            valueLamellaStringHeader
                        }
                        SceneDeviceItem(cmdId, deviceItem, null, null, valueLamellaString, null, groupItem)
                    }
                    // A device or group with an unrecognized command id keeps its row without
                    // target text. The else branch drops known commands that devices and groups
                    // don't support.
                    null -> SceneDeviceItem(cmdId, deviceItem, null, null, null, null, groupItem)
                    else -> null
                }
            }
        }
        else -> {
            // Logs with a fresh exception to record the call site, then drops the row.
            loge(this, "Unsupported item type for scene action, type= ${item.javaClass.simpleName}", IllegalArgumentException())
            null
        }
    }
}
