/*
 * Turns a single actuator or a device group into the rows of a scene target configuration screen.
 * Both public methods first work out the position bounds, the current position and the slat
 * position, filling gaps with defaults. They then collect the supported capability strings through
 * the injected use cases and pass everything to one private builder. The builder adds a color
 * picker for each combined RGB or color temperature capability first. It then appends rows for
 * each single capability, after the single capabilities have been sorted and filtered. Each
 * control starts from the value stored in the fragment state when that capability is selected, and
 * from the device's reported value otherwise.
 */
package de.zennetor.ui.target_select.presentation

import android.content.Context

import de.zennetor.R
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.zennetor.ui.scenes.details.TargetConfigListItem.ValueSliderDTO
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment.TargetConfigFragmentState
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.ui.FormatUtils
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorSceneConfig
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV5Api
import de.telreren.hpfoundation.modules.devices.actuators.getThresholdValue
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonColorRgb
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonColorTemperature
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonMinMaxPosition
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonPosition
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonSlatPosition
import de.telreren.hpfoundation.modules.target_select.domain.model.FALSE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.THRESHOLD_1_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.THRESHOLD_2_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.THRESHOLD_3_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.THRESHOLD_4_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.getCapabilityValues
import de.telreren.hpfoundation.modules.target_select.domain.usecase.ExtractCombinedCapabilitiesUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.ExtractSingleCapabilitiesUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetDeviceSupportedTargetsUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetGroupSupportedTargetsUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortAndFilterTargetsUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared. Its only fields are the injected context and use cases, and each
 * call builds a new list, so calls do not affect one another.
 */
@Singleton
class DeviceTargetConfigurationPresenter @Inject constructor(
        @ForApplication private val context: Context,
        private val getDeviceSupportedTargetsUseCase: GetDeviceSupportedTargetsUseCase,
        private val getGroupSupportedTargetsUseCase: GetGroupSupportedTargetsUseCase,
        private val sortAndFilterTargetsUseCase: SortAndFilterTargetsUseCase,
        private val extractCombinedCapabilitiesUseCase: ExtractCombinedCapabilitiesUseCase,
        private val extractSingleCapabilitiesUseCase: ExtractSingleCapabilitiesUseCase
) {

    /**
     * Builds the rows for one actuator. Its thresholds go to the builder, so the temperature
     * threshold radio buttons can show formatted values instead of "?".
     */
    fun showActuator(
            act: ActuatorSceneConfig,
            state: TargetConfigFragmentState
    ): List<TargetConfigListItem> {
        // Both bounds are resolved before the current and slat positions because those two fall
        // back to the midpoint of the bounds. A missing minimum becomes 0 and a missing maximum
        // becomes 100.
        val posMin = act.posMin.getPosMin()
        val posMax = act.posMax.getPosMax()
        // The actuator's own current position, slat position, RGB color and color temperature are
        // passed through. Where any of them is null, the builder or the helpers below choose a
        // fallback.
        return showTargetConfiguration(
                posMin = posMin,
                posMax = posMax,
                posCurr = getPosCurrent(posMin, posMax, act.posCurr),
                posSlat = getPosSlat(posMin, posMax, act.posSlat),
                capabilities = getDeviceSupportedTargetsUseCase.invoke(act).toMutableList(),
                state = state,
                thresholds = act.thresholds,
                rgbCurr = act.colorRgb,
                tempCurr = act.colorTemperature
        )
    }

    /**
     * Builds the rows for a device group by using the values its devices have in common. No
     * thresholds are passed, so any threshold radio titles for a group read "?".
     */
    fun showActuatorGroup(
            group: DeviceGroup,
            state: TargetConfigFragmentState
    ): List<TargetConfigListItem> {
        // The minimum and maximum come from the group's devices. Each goes through the same 0 and
        // 100 fallback that a single actuator uses.
        val minMaxPosition = group.devices.getCommonMinMaxPosition()
        val posMin = minMaxPosition.min.getPosMin()
        val posMax = minMaxPosition.max.getPosMax()
        // The group's supported targets are passed as they are. The builder copies them into its
        // own mutable list before extracting combined capabilities.
        return showTargetConfiguration(
                posMin = posMin,
                posMax = posMax,
                posCurr = getPosCurrent(posMin, posMax, group.devices.getCommonPosition()),
                posSlat = getPosSlat(posMin, posMax, group.devices.getCommonSlatPosition()),
                capabilities = getGroupSupportedTargetsUseCase.invoke(group),
                state = state,
                thresholds = null,
                rgbCurr = group.devices.getCommonColorRgb(),
                tempCurr = group.devices.getCommonColorTemperature()
        )
    }

    /**
     * The row order is fixed: every combined color picker comes before every single capability
     * row. Within the single rows, the order is whatever the sort and filter use case returns.
     */
    private fun showTargetConfiguration(
            posMin: Int,
            posMax: Int,
            posCurr: Int,
            posSlat: Int,
            capabilities: List<String>,
            state: TargetConfigFragmentState,
            thresholds: List<ActuatorV5Api.ThresholdV5>?,
            rgbCurr: RgbColor?,
            tempCurr: TemperatureColor?
    ): List<TargetConfigListItem> {
        // The combined extraction works on this copy, while the single extraction below receives
        // the original capabilities list. The two extractions therefore start from the same input.
        val cmdList = capabilities.toMutableList()
        val list = mutableListOf<TargetConfigListItem>()

        // Each entry in the result is checked with contains for a command name. Only entries
        // naming the RGB or color temperature command produce a row.
        val combinedCapabilities = extractCombinedCapabilitiesUseCase(cmdList)
        // Stored values are used to prefill the RGB picker only when the state reports the RGB and
        // position commands as selected. Otherwise the picker shows the device's current
        // brightness and color.
        val lightIsSelected = state.isCapabilitiesSelected(
                listOf("SET_RGB_CMD", "GOTO_POS_CMD")
        )
        // This is the same check for the color temperature picker, which pairs the color
        // temperature command with the position command.
        val temperatureIsSelected = state.isCapabilitiesSelected(
                listOf("SET_COLOR_TEMP_CMD", "GOTO_POS_CMD")
        )

        // When the device or group reports no color, the pickers start from the converter's
        // default RGB color or default temperature. These defaults are used only where no stored
        // selection applies.
        val tempRgbCurr = rgbCurr ?: HueColorConverter.DEFAULT_RGB_COLOR_HEX.rgbColor()
        val tempColorTempCurr =
                tempCurr ?: HueColorConverter.DEFAULT_TEMPERATURE_COLOR.temperatureColor()

        // Each combined entry yields at most one picker. Because RGB is tested first, an entry
        // naming both the RGB and color temperature commands gets only the RGB picker.
        combinedCapabilities.forEach {
            when {
                it.contains("SET_RGB_CMD") -> {
                    list.add(
                            TargetConfigListItem.HueLampRgbPickerDTO(
                                    title = R.string.scene_config_target_rgb,
                                    slider = ValueSliderDTO.posSlider(
                                            R.string.scene_config_target_brightness_pos_value,
                                            if (lightIsSelected) {
                                                // The brightness comes from the first stored value
                                                // of the position command. A missing value or one
                                                // that is not an integer, such as "abc", becomes
                                                // null and falls back to posCurr.
                                                state.selectedTargetState.getCapabilityValues(
                                                        "GOTO_POS_CMD"
                                                ).getOrNull(0)?.toIntOrNull()
                                            } else {
                                                null
                                            } ?: posCurr,
                                            posMin,
                                            posMax
                                    ),
                                    rgbColor = if (lightIsSelected) {
                                        // The first stored RGB value is converted to a color. If
                                        // there is none, the device's color is used, or the
                                        // default color when the device reports none.
                                        state.selectedTargetState.getCapabilityValues("SET_RGB_CMD").getOrNull(
                                                0
                                        )?.let { it.rgbColor() }
                                    } else {
                                        null
                                    } ?: tempRgbCurr
                            )
                    )
                }
                // This case is reached only for entries that do not contain the RGB command,
                // because of the order of the when branches.
                it.contains("SET_COLOR_TEMP_CMD") -> {
                    list.add(
                            TargetConfigListItem.HueLampTemperaturePickerDTO(
                                    title = R.string.scene_config_target_colortemperature,
                                    slider = ValueSliderDTO.posSlider(
                                            R.string.scene_config_target_brightness_pos_value,
                                            if (temperatureIsSelected) {
                                                // The brightness is read the same way as for the RGB
                                                // picker, but it is gated by the temperature
                                                // selection flag instead.
                                                state.selectedTargetState.getCapabilityValues(
                                                        "GOTO_POS_CMD"
                                                ).getOrNull(0)?.toIntOrNull()
                                            } else {
                                                null
                                            } ?: posCurr,
                                            posMin,
                                            posMax
                                    ),
                                    temperatureColor = if (temperatureIsSelected) {
                                        // The stored temperature must parse as an integer. For
                                        // example, "2700" converts, but "2700.5" gives null and
                                        // the device or default temperature is shown instead.
                                        state.selectedTargetState.getCapabilityValues(
                                                "SET_COLOR_TEMP_CMD"
                                        ).getOrNull(
                                                0
                                        )?.toIntOrNull()
                                                ?.let {
                                                    it.temperatureColor()
                                                }
                                    } else {
                                        null
                                    } ?: tempColorTempCurr
                            )
                    )
                }
                else -> {
                    // not a combined capability, needs to be handled below
                }
            }
        }

        // the commands section title is only shown above the first command
        var commandsTitleAdded = false
        // Single capabilities are taken from the original capabilities list, then sorted and
        // filtered. Each one maps to a list of rows, and the lists are flattened and appended
        // after the pickers.
        list.addAll(
                sortAndFilterTargetsUseCase(extractSingleCapabilitiesUseCase(capabilities))
                        .map {
                            // Each branch returns a list, so one capability can add a section
                            // title plus one or more controls. The else branch adds nothing.
                            when (it) {
                                "DEC_CMD",
                                "STOP_CMD",
                                "PUSH_CMD",
                                "INC_CMD",
                                "TURN_OFF_CMD",
                                "POS_UP_CMD",
                                "POS_DOWN_CMD",
                                "TURN_ON_CMD" -> {
                                    // listOfNotNull drops the null title after the first command.
                                    // For example, TURN_ON_CMD followed by TURN_OFF_CMD gives a
                                    // title and a radio button, then just a radio button. The
                                    // inner title lookup throws only if this branch's list of
                                    // commands and the inner when fall out of step.
                                    val commandItems = listOfNotNull(
                                            if (!commandsTitleAdded) {
                                                TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_commands)
                                            } else {
                                                null
                                            },
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = when (it) {
                                                        "DEC_CMD" -> R.string.scene_config_target_decrease_cmd_title
                                                        "STOP_CMD" -> R.string.scene_config_target_stop_cmd_title
                                                        "PUSH_CMD" -> R.string.scene_config_target_push_cmd_title
                                                        "INC_CMD" -> R.string.scene_config_target_increase_cmd_title
                                                        "TURN_OFF_CMD" -> R.string.scene_config_target_cmd_off
                                                        "POS_UP_CMD" -> R.string.scene_config_target_up_cmd_title
                                                        "POS_DOWN_CMD" -> R.string.scene_config_target_down_cmd_title
                                                        "TURN_ON_CMD" -> R.string.scene_config_target_cmd_on
                                                        else -> error("No title mapping for $it!")
                                                    }.run { context.getString(this) },
                                                    capabilityType = it,
                                                    values = emptyList()
                                            )
                                    )
                                    // The flag is set only after the items are built, so the first
                                    // command still gets its title. Because map runs eagerly in
                                    // list order, the title goes to the first command in the
                                    // sorted sequence.
                                    commandsTitleAdded = true
                                    commandItems
                                }
                                "GOTO_POS_CMD" -> {
                                    // A goto position target gets its own section title and one
                                    // position slider. slider2 is left null.
                                    listOf(
                                            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_goto_pos),
                                            TargetConfigListItem.ValueSliderDTO(
                                                    title = R.string.scene_config_target_goto_pos_title,
                                                    slider1 = ValueSliderDTO.posSlider(
                                                            R.string.android_scene_config_target_goto_pos_value,
                                                            if (state.isCapabilitiesSelected(listOf(it))) {
                                                                // When this capability is selected, the first stored
                                                                // value is parsed as an integer. A missing or
                                                                // non-numeric value falls back to posCurr.
                                                                state.selectedTargetState.values?.getOrNull(0)?.toIntOrNull()
                                                            } else {
                                                                null
                                                            } ?: posCurr,
                                                            posMin,
                                                            posMax
                                                    ),
                                                    slider2 = null,
                                                    capabilityType = it
                                            )
                                    )
                                }
                                "TARGET_TEMPERATURE_CFG" -> {
                                    // The target temperature slider uses the temperature slider
                                    // factory. However, its fallback value is still posCurr, and
                                    // its range is posMin to posMax.
                                    listOf(
                                            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_temp_cfg),
                                            TargetConfigListItem.ValueSliderDTO(
                                                    title = R.string.scene_config_target_temp_cfg_title,
                                                    slider1 = ValueSliderDTO.tempSlider(
                                                            R.string.android_scene_config_target_temp_cfg_value,
                                                            if (state.isCapabilitiesSelected(listOf(it))) {
                                                                // The stored value is parsed as a float, multiplied
                                                                // by 10 and truncated. For example, "21.5" gives
                                                                // 215, and "21.55" gives 215.5 and then 215. A
                                                                // non-numeric value falls back to posCurr.
                                                                state.selectedTargetState.values?.getOrNull(0)?.toFloatOrNull()?.times(
                                                                        10f
                                                                )
                                                                        ?.toInt()
                                                            } else {
                                                                null
                                                            } ?: posCurr,
                                                            posMin,
                                                            posMax
                                                    ),
                                                    slider2 = null,
                                                    capabilityType = it
                                            )
                                    )
                                }
                                "GOTO_POS_SLAT_CMD" -> {
                                    // A slat target shows two sliders in one row: position first,
                                    // slat second. Both sliders use the same posMin to posMax
                                    // range.
                                    listOf(
                                            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_slat_cmd),
                                            TargetConfigListItem.ValueSliderDTO(
                                                    title = R.string.scene_config_target_slat_cmd_title,
                                                    slider1 = ValueSliderDTO.posSlider(
                                                            R.string.scene_config_target_slat_pos_value,
                                                            if (state.isCapabilitiesSelected(listOf(it))) {
                                                                // The first stored value is the position, and it
                                                                // falls back to posCurr.
                                                                state.selectedTargetState.values?.getOrNull(0)?.toIntOrNull()
                                                            } else {
                                                                null
                                                            }
                                                                    ?: posCurr,
                                                            posMin,
                                                            posMax
                                                    ),
                                                    slider2 = ValueSliderDTO.posSlider(
                                                            R.string.android_scene_config_target_slat_slat_value,
                                                            if (state.isCapabilitiesSelected(listOf(it))) {
                                                                // The second stored value is the slat position, and
                                                                // it falls back to posSlat. A selection with only
                                                                // one stored value therefore shows the stored
                                                                // position together with the device's slat.
                                                                state.selectedTargetState.values?.getOrNull(1)?.toIntOrNull()
                                                            } else {
                                                                null
                                                            }
                                                                    ?: posSlat,
                                                            posMin,
                                                            posMax
                                                    ),
                                                    capabilityType = it
                                            )
                                    )
                                }
                                "CURR_TEMPERATURE_THRESH_CFG" -> {
                                    // The threshold target always adds four radio buttons, for
                                    // thresholds 1 to 4. Each one carries its own threshold
                                    // constant as its single value.
                                    listOf(
                                            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_temp_thresh),
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = context.getString(
                                                            R.string.scene_config_target_temp_thresh1,
                                                            thresholds?.getThresholdValue(1)?.let {
                                                                // The threshold value is formatted as a temperature
                                                                // for the title. When thresholds is null or has no
                                                                // value for that index, the title shows "?".
                                                                FormatUtils.formatTemperatureFromPosition(it)
                                                            } ?: "?"
                                                    ),
                                                    capabilityType = it,
                                                    values = listOf(THRESHOLD_1_CAPABILITY_VALUE)
                                            ),
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = context.getString(
                                                            R.string.scene_config_target_temp_thresh2,
                                                            thresholds?.getThresholdValue(2)?.let {
                                                                // This is the same formatting and fallback as
                                                                // threshold 1, for index 2.
                                                                FormatUtils.formatTemperatureFromPosition(it)
                                                            } ?: "?"
                                                    ),
                                                    capabilityType = it,
                                                    values = listOf(THRESHOLD_2_CAPABILITY_VALUE)
                                            ),
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = context.getString(
                                                            R.string.scene_config_target_temp_thresh3,
                                                            thresholds?.getThresholdValue(3)?.let {
                                                                // This is the same formatting and fallback as
                                                                // threshold 1, for index 3.
                                                                FormatUtils.formatTemperatureFromPosition(it)
                                                            } ?: "?"
                                                    ),
                                                    capabilityType = it,
                                                    values = listOf(THRESHOLD_3_CAPABILITY_VALUE)
                                            ),
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = context.getString(
                                                            R.string.scene_config_target_temp_thresh4,
                                                            thresholds?.getThresholdValue(4)?.let {
                                                                // This is the same formatting and fallback as
                                                                // threshold 1, for index 4.
                                                                FormatUtils.formatTemperatureFromPosition(it)
                                                            } ?: "?"
                                                    ),
                                                    capabilityType = it,
                                                    values = listOf(THRESHOLD_4_CAPABILITY_VALUE)
                                            )
                                    )
                                }
                                "DIRECT_FUNCTION_CMD" -> {
                                    // A direct function target adds one radio button with no
                                    // values. This matches how the command radio buttons carry
                                    // their capability.
                                    listOf(
                                            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_sensor_event),
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = context.getString(R.string.scene_config_target_direct_cmd), capabilityType = it,
                                                    values = emptyList()
                                            )
                                    )
                                }
                                "AUTO_MODE_CFG" -> {
                                    // Auto mode adds a deactivate button and an activate button.
                                    // They carry the false and true capability values, in that
                                    // order.
                                    listOf(
                                            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_automode_cfg),
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = context.getString(R.string.scene_config_target_automode_deactivate),
                                                    capabilityType = it,
                                                    values = listOf(FALSE_CAPABILITY_VALUE)
                                            ),
                                            TargetConfigListItem.RadioButtonDTO(
                                                    title = context.getString(R.string.scene_config_target_automode_activate),
                                                    capabilityType = it,
                                                    values = listOf(TRUE_CAPABILITY_VALUE)
                                            )
                                    )
                                }
                                else -> {
                                    // Any capability not listed here adds no rows, so it does not
                                    // appear on the screen even if the device supports it.
                                    emptyList()
                                }
                            }
                        }
                        .flatten()
        )

        // The result holds the pickers first, then the single capability rows. It is empty when no
        // capability matches any branch.
        return list
    }

    /**
     * With no current position, the fallback is posMin plus half of posMax minus posMin in integer
     * division, so the default bounds 0 and 100 give 50 and bounds 0 and 99 give 49.
     */
    private fun getPosCurrent(posMin: Int, posMax: Int, posCurr: Int?): Int = posCurr ?: (
            posMin + (posMax - posMin).div(2))

    /**
     * Uses the same midpoint fallback as the current position. For example, bounds 20 and 80 with
     * no slat value give 20 + 60 / 2 = 50.
     */
    private fun getPosSlat(posMin: Int, posMax: Int, posSlat: Int?): Int = posSlat ?: (
            posMin + (posMax - posMin).div(2))

    /**
     * A missing minimum bound is treated as 0.
     */
    private fun Int?.getPosMin(): Int = this ?: 0

    /**
     * A missing maximum bound is treated as 100.
     */
    private fun Int?.getPosMax(): Int = this ?: 100
}
