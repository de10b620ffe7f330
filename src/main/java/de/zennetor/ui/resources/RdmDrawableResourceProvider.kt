/*
 * Turns UI items, device icon-set names with their states, and alarm sensor readings into
 * DeviceIconProducer instances, and forwards Hue colour calculations to HueLampDataProvider.
 * provideIconProducerFor sorts items by runtime type: fixed drawables for scenes, automations and
 * groups, while device items go to the getDeviceIcon and getIcon extension helpers with this
 * provider passed in. getIcon works in three stages: a static table from icon set and DeviceState
 * to a drawable, then a Hue lamp producer for ICONSET_40, then the default icon with an error log.
 * Tyxal alarm readings are handled on their own path, where an active alarm takes priority over
 * the configured mode.
 */
package de.zennetor.ui.resources

import de.zennetor.R
import de.zennetor.ui.automations.AutomationResProvider
import de.cyvelia.core.usecase.device.management.GetDefaultIconUseCase
import de.cyvelia.hpuikit.modules.alarms.AlarmModeUtils
import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.cyvelia.hpuikit.ui.iconproducer.HueLampIconProducer
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.domain.DeviceState
import de.telreren.core.model.devices.domain.IconSet.Sets
import de.telreren.core.model.devices.domain.StatusesMap
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.model.sensors.isAlarmActive
import de.telreren.core.model.sensors.TyxalAlarmMode
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.resources.DrawablesResourceProvider
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.core.domain.getDeviceIcon
import de.telreren.hpfoundation.modules.devices.core.domain.getIcon
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.target_select.domain.model.AutomationTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.DeviceTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.GroupTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.SceneTargetInfo

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bound as a singleton; its only fields are the three injected read-only collaborators, so one
 * shared instance serves every caller without per-call setup.
 */
@Singleton
class RdmDrawableResourceProvider @Inject constructor(
    private val hueLampDataProvider: HueLampDataProvider,
    private val automationResProvider: AutomationResProvider,
    private val getDefaultIconUseCase: GetDefaultIconUseCase
) : DrawablesResourceProvider {

    /**
     * The first matching type check wins. Scenes and SceneTargetInfo share the same two scene
     * drawables, groups and GroupTargetInfo share the group drawables, and automations and
     * AutomationTargetInfo both resolve through automationResProvider by eventGroup. Any other
     * type throws IllegalStateException, so callers may pass only these eight types.
     */
    override fun provideIconProducerFor(item: Any): DeviceIconProducer {
        return when {
            // Device items are resolved by the getDeviceIcon extension, which receives this
            // provider as an argument.
            item is DeviceItem -> item.getDeviceIcon(this)
            // A scene that cannot be run by hand gets the "not manually executable" drawable;
            // every other scene gets the executable one.
            item is Scene -> DrawableResIconProducer(
                if (!item.isManuallyExecutable) R.drawable.ic_scene_not_manually_executable_blue
                else R.drawable.ic_scene_manually_executable_blue
            )
            // The drawable is chosen by the automation's event group, not by the automation
            // itself, so automations with the same group share an icon.
            item is Automation -> DrawableResIconProducer(
                automationResProvider.getIconRes(item.eventGroup)
            )
            // Heterogeneous groups get one drawable and homogeneous groups the other.
            item is DeviceGroupItem -> DrawableResIconProducer(
                if (!item.isHomogeneous) R.drawable.ic_device_group_heterogenous_white
                else R.drawable.ic_device_group_homogenous_white
            )
            // Same choice as for Scene, but driven by the target's isExecutable flag.
            item is SceneTargetInfo -> DrawableResIconProducer(
                if (!item.isExecutable) R.drawable.ic_scene_not_manually_executable_blue
                else R.drawable.ic_scene_manually_executable_blue
            )
            // The target itself has no icon; the lookup goes through the device it wraps.
            item is DeviceTargetInfo -> item.device.getIcon(this)
            item is AutomationTargetInfo -> DrawableResIconProducer(
                automationResProvider.getIconRes(item.eventGroup)
            )
            item is GroupTargetInfo -> DrawableResIconProducer(
                if (!item.isHomogeneous) R.drawable.ic_device_group_heterogenous_white
                else R.drawable.ic_device_group_homogenous_white
            )
            else -> throw IllegalStateException("Trying to get an icon provider of not supported item type")
        }
    }

    /**
     * Only DeviceItem can have a warning icon, which AlarmModeUtils chooses. Every other type gets
     * null here instead of an exception, unlike provideIconProducerFor.
     */
    override fun provideWarningIconRes(item: Any): Int? {
        return if (item is DeviceItem) AlarmModeUtils.getAlarmModeListIcon(item) else null
    }

    /**
     * A null state returns the default icon before the icon-set name is parsed, so even an
     * unsupported set name produces no log entry in that case.
     */
    override fun getIcon(
        iconSetLowerCase: String,
        deviceState: DeviceState?,
        colorInt: Int?
    ): DeviceIconProducer {
        if (deviceState == null) {
            return getDefaultIconUseCase.invoke()
        }

        val iconSet = Sets.from(iconSetLowerCase)

        // sourceRes is nullable because icon sets without a static drawable fall to else and give
        // null. Two-state sets treat any state other than OFF as on: for example, ICONSET_1 with
        // ONE_FORTH gives ic_iconset1_on. The five-step branches list every DeviceState with no
        // else, so a new DeviceState value has to be added to each of them before this expression
        // compiles.
        val sourceRes = when (iconSet) {
            Sets.ICONSET_1 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset1_off
                    else -> R.drawable.ic_iconset1_on
                }
            }
            // Paired sets such as 2 and 22 share one drawable series, and each of the five states
            // maps to its 0, 25, 50, 75 or 100 image.
            Sets.ICONSET_2, Sets.ICONSET_22 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset2_iconset22_0
                    DeviceState.ONE_FORTH -> R.drawable.ic_iconset2_iconset22_25
                    DeviceState.HALF -> R.drawable.ic_iconset2_iconset22_50
                    DeviceState.THREE_FORTH -> R.drawable.ic_iconset2_iconset22_75
                    DeviceState.ON -> R.drawable.ic_iconset2_iconset22_100
                }
            }
            Sets.ICONSET_4 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset4_off
                    else -> R.drawable.ic_iconset4_on
                }
            }
            Sets.ICONSET_5 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset5_off
                    else -> R.drawable.ic_iconset5_on
                }
            }
            Sets.ICONSET_6, Sets.ICONSET_20 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset6_iconset20_0
                    DeviceState.ONE_FORTH -> R.drawable.ic_iconset6_iconset20_25
                    DeviceState.HALF -> R.drawable.ic_iconset6_iconset20_50
                    DeviceState.THREE_FORTH -> R.drawable.ic_iconset6_iconset20_75
                    DeviceState.ON -> R.drawable.ic_iconset6_iconset20_100
                }
            }
            Sets.ICONSET_7 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset7_0
                    DeviceState.ONE_FORTH -> R.drawable.ic_iconset7_25
                    DeviceState.HALF -> R.drawable.ic_iconset7_50
                    DeviceState.THREE_FORTH -> R.drawable.ic_iconset7_75
                    DeviceState.ON -> R.drawable.ic_iconset7_100
                }
            }
            Sets.ICONSET_8, Sets.ICONSET_15 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset8_iconset15_0
                    DeviceState.ONE_FORTH -> R.drawable.ic_iconset8_iconset15_25
                    DeviceState.HALF -> R.drawable.ic_iconset8_iconset15_50
                    DeviceState.THREE_FORTH -> R.drawable.ic_iconset8_iconset15_75
                    DeviceState.ON -> R.drawable.ic_iconset8_iconset15_100
                }
            }
            // For sets 9 and 14, OFF shows the "open" drawable and every other state shows the
            // "close" drawable.
            Sets.ICONSET_9, Sets.ICONSET_14 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset9_iconset14_open
                    else -> R.drawable.ic_iconset9_iconset14_close
                }
            }

            Sets.ICONSET_10 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset10_off
                    else -> R.drawable.ic_iconset10_on
                }
            }
            Sets.ICONSET_11 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset11_off
                    else -> R.drawable.ic_iconset11_on
                }
            }
            // Like sets 9 and 14, OFF maps to "open" and every other state to "close".
            Sets.ICONSET_12 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset12_open
                    else -> R.drawable.ic_iconset12_close
                }
            }
            Sets.ICONSET_13 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset13_off
                    else -> R.drawable.ic_iconset13_on
                }
            }
            Sets.ICONSET_16 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset16_off
                    else -> R.drawable.ic_iconset16_on
                }
            }
            Sets.ICONSET_17 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset17_off
                    else -> R.drawable.ic_iconset17_on
                }
            }
            Sets.ICONSET_18 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset18_off
                    else -> R.drawable.ic_iconset18_on
                }
            }
            // ICONSET_19 has one drawable whatever the state.
            Sets.ICONSET_19 -> {
                R.drawable.ic_iconset19
            }
            Sets.ICONSET_21 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset21_0
                    DeviceState.ONE_FORTH -> R.drawable.ic_iconset21_25
                    DeviceState.HALF -> R.drawable.ic_iconset21_50
                    DeviceState.THREE_FORTH -> R.drawable.ic_iconset21_75
                    DeviceState.ON -> R.drawable.ic_iconset21_100
                }
            }
            Sets.ICONSET_23 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset23_off
                    else -> R.drawable.ic_iconset23_on
                }
            }
            // Three-way mapping: OFF gives close, HALF gives tilted, and ONE_FORTH, THREE_FORTH
            // and ON all give open.
            Sets.ICONSET_24 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset24_close
                    DeviceState.HALF -> R.drawable.ic_iconset24_tilted
                    else -> R.drawable.ic_iconset24_open
                }
            }
            Sets.ICONSET_25 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset25_off
                    else -> R.drawable.ic_iconset25_on
                }
            }
            Sets.ICONSET_26 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset26_off
                    else -> R.drawable.ic_iconset26_on
                }
            }
            // OFF maps to "open" and every other state to "close", the same pattern as sets 9, 12
            // and 14.
            Sets.ICONSET_27 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset27_open
                    else -> R.drawable.ic_iconset27_close
                }
            }
            Sets.ICONSET_28 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset28_off
                    else -> R.drawable.ic_iconset28_on
                }
            }
            Sets.ICONSET_30, Sets.ICONSET_31 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset30_iconset31_0
                    DeviceState.ONE_FORTH -> R.drawable.ic_iconset30_iconset31_25
                    DeviceState.HALF -> R.drawable.ic_iconset30_iconset31_50
                    DeviceState.THREE_FORTH -> R.drawable.ic_iconset30_iconset31_75
                    DeviceState.ON -> R.drawable.ic_iconset30_iconset31_100
                }
            }
            Sets.ICONSET_32 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset32_off
                    else -> R.drawable.ic_iconset32_on
                }
            }
            Sets.ICONSET_33 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset33_off
                    else -> R.drawable.ic_iconset33_on
                }
            }
            // The opposite pattern to set 27: OFF maps to "close" and every other state to "open".
            Sets.ICONSET_34 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset34_close
                    else -> R.drawable.ic_iconset34_open
                }
            }
            Sets.ICONSET_35 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset35_off
                    else -> R.drawable.ic_iconset35_on
                }
            }
            Sets.ICONSET_36 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset36_0
                    DeviceState.ONE_FORTH -> R.drawable.ic_iconset36_25
                    DeviceState.HALF -> R.drawable.ic_iconset36_50
                    DeviceState.THREE_FORTH -> R.drawable.ic_iconset36_75
                    DeviceState.ON -> R.drawable.ic_iconset36_100
                }
            }
            Sets.ICONSET_37 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset37_off
                    else -> R.drawable.ic_iconset37_on
                }
            }
            Sets.ICONSET_38 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_li_detail_level_1_iconset38_off
                    else -> R.drawable.ic_li_detail_level_1_iconset38_on
                }
            }
            Sets.ICONSET_39 -> {
                when (deviceState) {
                    DeviceState.OFF -> R.drawable.ic_iconset39_off
                    else -> R.drawable.ic_iconset39_on
                }
            }
            // The Hue bridge and Tyxal alarm sets have fixed drawables that ignore the state. The
            // Tyxal alarm always shows its "on" image here, while the icon that tracks the alarm
            // state comes from getTyxalAlarmIcon.
            Sets.ICONSET_HUE_BRIDGE -> {
                R.drawable.ic_iconset_hue_bridge
            }
            Sets.ICONSET_TYXAL_ALARM -> {
                R.drawable.ic_iconset_tyxal_alarm_on
            }
            else -> null
        }

        // A non-null result ends the lookup. ICONSET_40 and any set not listed above arrive here
        // with null.
        if (sourceRes != null) {
            return DrawableResIconProducer(sourceRes)
        }

        // ICONSET_40 is drawn as a Hue lamp rather than a drawable. The lamp is lit for every
        // state except OFF, and a missing colour is passed on as 0.
        val hueLampShader = if (iconSet == Sets.ICONSET_40) {
            HueLampIconProducer(
                deviceState != DeviceState.OFF,
                colorInt ?: 0
            )
        } else null
        if (hueLampShader != null) {
            return hueLampShader
        }

        // Any icon set still unresolved is logged as unsupported and falls back to the same
        // default icon used for a null state.
        loge(this, "Unsupported iconset name= ${iconSet.k}")
        return getDefaultIconUseCase.invoke()
    }

    /**
     * Delegates the colour calculation unchanged to hueLampDataProvider, passing colour mode,
     * brightness, temperature and RGB in the same order.
     */
    override fun getHueColorValue(
        colorMode: ColorMode?,
        brightness: Int,
        colorTemperature: TemperatureColor?,
        colorRgb: RgbColor?
    ) =
        hueLampDataProvider.getHueColorValue(
            colorMode,
            brightness,
            colorTemperature,
            colorRgb
        )

    /**
     * Overload that lets hueLampDataProvider derive the colour from a raw statuses map.
     */
    override fun getHueColorValue(statusesMap: StatusesMap): Int =
        hueLampDataProvider.getHueColorValue(statusesMap)

    /**
     * A reading with no matching drawable gives DeviceIconProducer.NullIconProducer instead of
     * null, so callers always get a producer back.
     */
    override fun getTyxalAlarmIcon(tyxalReading: TyxalAlarmSensorReading) =
        getIconRes(tyxalReading)?.let {
            DrawableResIconProducer(it)
        } ?: DeviceIconProducer.NullIconProducer

    /**
     * An active alarm overrides the mode: for example, a reading with mode OFF and an active alarm
     * state gives the alarm-active drawable. Otherwise ON and ZONE share the "on" image, OFF and
     * MAINTENANCE have their own, and any other mode value gives null.
     */
    private fun getIconRes(reading: TyxalAlarmSensorReading) =
        if (reading.alarmState.isAlarmActive()) {
            R.drawable.ic_iconset_tyxal_alarm_alarm_active
        } else {
            when (reading.alarmMode) {
                TyxalAlarmMode.ON, TyxalAlarmMode.ZONE ->
                    R.drawable.ic_iconset_tyxal_alarm_on
                TyxalAlarmMode.OFF ->
                    R.drawable.ic_iconset_tyxal_alarm_off
                TyxalAlarmMode.MAINTENANCE ->
                    R.drawable.ic_iconset_tyxal_alarm_maintenance
                else -> null
            }
        }


}
