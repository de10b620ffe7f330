/*
 * Turns lamp status data into one display color and an on/off state, and reduces lists of lamps to
 * values the whole group shares. getHueColorValue picks an active color type from the color mode
 * or the presence of a temperature, clamps brightness and temperature into the converter's ranges,
 * and then hands them to HueColorConverter. The group methods return a value only when every lamp
 * agrees; the temperature, RGB and mode variants can instead take it from the lamp whose name
 * sorts first. The class keeps no state between calls.
 */
package de.zennetor.ui.hue

import de.zennetor.hpcommons.color.HueColorConverter
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.rgbNullIfEmpty
import de.zennetor.hpfoundation.modules.devices.StatusesMap
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import de.zennetor.hpuikit.ui.hue.ActiveColorType
import de.zennetor.ui.devices.ColorLightSupportingItem
import de.zennetor.ui.devices.DeviceItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HueLampDataProvider @Inject constructor() {

    /**
     * A missing Position becomes brightness 0, which is then clamped like any other value.
     */
    fun getHueColorValue(statusesMap: StatusesMap): Int =
        getHueColorValue(
            colorMode = statusesMap.colormode,
            brightness = statusesMap.Position ?: 0,
            colorTemperature = statusesMap.colortemperature?.temperatureColor(),
            colorRgb = statusesMap.rgbNullIfEmpty?.rgbColor()
        )

    fun getHueColorValue(
        colorMode: ColorMode?,
        brightness: Int,
        colorTemperature: TemperatureColor?,
        colorRgb: RgbColor?
    ): Int {
        // The type is chosen before any clamping. The TEMPERATURE and RGB branches throw
        // IllegalArgumentException from requireNotNull when their value is null, e.g. colorMode
        // COLOR with colorRgb null.
        val activeColorType = getActiveColorType(colorMode, colorTemperature)
        val adjustedBrightness = adjustBrightnessInRange(brightness)

        return when (activeColorType) {
            ActiveColorType.BRIGHTNESS -> HueColorConverter.getColorFromBrightness(adjustedBrightness)
            ActiveColorType.TEMPERATURE -> {
                // This can fail only for an explicit COLOR_TEMPERATURE mode, because without a
                // mode TEMPERATURE is chosen only when colorTemperature is non-null.
                requireNotNull(colorTemperature) { "Missing colorTemperature value for colorMode= $colorMode" }
                HueColorConverter.getHueColorFromTemperature(
                    brightness = adjustedBrightness,
                    colorTemperature = adjustColorTemperatureInRange(colorTemperature).value
                )
            }
            ActiveColorType.RGB -> {
                requireNotNull(colorRgb) { "Missing colorRgb value for colorMode= $colorMode" }
                HueColorConverter.getHueColorFromRgb(
                    brightness = adjustedBrightness,
                    colorRgb = colorRgb.value
                )
            }
        }
    }

    /**
     * On means the clamped brightness is strictly above MIN_BRIGHTNESS, so any value at or below
     * the minimum, negatives included, reads as off.
     */
    fun getLightIsOnState(brightness: Int) =
        adjustBrightnessInRange(brightness) > HueColorConverter.MIN_BRIGHTNESS

    fun getActiveColorType(
        colorMode: ColorMode?,
        colorTemperature: TemperatureColor?
    ): ActiveColorType =
        when (colorMode) {
            ColorMode.COLOR -> ActiveColorType.RGB
            ColorMode.COLOR_TEMPERATURE -> ActiveColorType.TEMPERATURE
            null -> null
        } ?: if (colorTemperature == null) ActiveColorType.BRIGHTNESS else ActiveColorType.TEMPERATURE

    /**
     * BRIGHTNESS has no color mode and maps to null, the inverse of the mapping in
     * getActiveColorType.
     */
    fun getColorMode(activeColorType: ActiveColorType): ColorMode? =
        when (activeColorType) {
            ActiveColorType.RGB -> ColorMode.COLOR
            ActiveColorType.TEMPERATURE -> ColorMode.COLOR_TEMPERATURE
            ActiveColorType.BRIGHTNESS -> null
        }

    /**
     * Null stays null, true gives 100 and false gives 0.
     */
    fun getPositionForIsOnState(isOnState: Boolean?): Int? =
        isOnState?.let { if (it) 100 else 0 }

    fun getGroupCommonBrightness(lampItems: List<ColorLightSupportingItem>): Int? {
        if (lampItems.isEmpty()) return null

        val fallbackValue = lampItems.first().brightness
        // Uses exact equality, e.g. brightnesses [50, 50, 70] give null.
        return if (lampItems.all { it.brightness == fallbackValue }) fallbackValue else null
    }

    fun getGroupCommonIsOnState(lampItems: List<ColorLightSupportingItem>): Boolean? {
        if (lampItems.isEmpty()) return null

        // Compares on/off states, not raw values, so lamps at different brightnesses that are all
        // above the minimum still give true.
        val fallbackValue = getLightIsOnState(lampItems.first().brightness)
        return if (lampItems.all { getLightIsOnState(it.brightness) == fallbackValue }) {
            fallbackValue
        } else null
    }

    fun getGroupCommonColorTemperature(
        lampItems: List<ColorLightSupportingItem>,
        useFallback: Boolean = true
    ): TemperatureColor? {
        if (lampItems.isEmpty()) return null

        // Every item must also be a DeviceItem, or the cast throws ClassCastException.
        val deviceTypes = lampItems.map { (it as DeviceItem).deviceType }
        // A temperature is offered only when the group is entirely WA lamps or entirely RGBW
        // lamps.
        if (!DeviceType.areAllWaLamps(deviceTypes) && !DeviceType.areAllRgbwLamps(deviceTypes)) return null

        val fallbackValue = lampItems.first().colorTemperature
        return when {
            lampItems.all { it.colorTemperature == fallbackValue } -> fallbackValue
            // When lamps disagree, the first-named lamp's temperature is used; with useFallback
            // false the result is null.
            useFallback -> getFallbackDataSource(lampItems)?.colorTemperature
            else -> null
        }
    }

    fun getGroupCommonColorRgb(
        lampItems: List<ColorLightSupportingItem>,
        useFallback: Boolean = true
    ): RgbColor? {
        if (lampItems.isEmpty()) return null

        val deviceTypes = lampItems.map { (it as DeviceItem).deviceType }
        // RGB is offered only when the group is entirely RGBW lamps or entirely RGB lamps.
        if (!DeviceType.areAllRgbwLamps(deviceTypes) && !DeviceType.areAllRgbLamps(deviceTypes)) return null

        val fallbackValue = lampItems.first().rgb
        return when {
            lampItems.all { it.rgb == fallbackValue } -> fallbackValue
            useFallback -> getFallbackDataSource(lampItems)?.rgb
            else -> null
        }
    }

    fun getGroupCommonColorMode(
        lampItems: List<ColorLightSupportingItem>,
        useFallback: Boolean = true
    ): ColorMode? {
        if (lampItems.isEmpty()) return null

        val deviceTypes = lampItems.map { (it as DeviceItem).deviceType }
        if (!DeviceType.areAllLampsOfTheSameTypeAndSupportColorMode(deviceTypes)) return null

        // Each lamp's mode comes from determineColorMode, so it may be explicit or inferred from
        // its values.
        val fallbackValue = determineColorMode(lampItems.first())
        val mappedValue = fallbackValue
            .takeIf { lampItems.all { lampItem -> determineColorMode(lampItem) == it } }

        return when {
            mappedValue != null -> mappedValue
            useFallback -> {
                // Recurses on a one-item list with useFallback false, so it re-checks that lamp's
                // type, returns its own mode or null, and cannot recurse again.
                getFallbackDataSource(lampItems)
                    ?.let { getGroupCommonColorMode(listOf(it), useFallback = false) }
            }
            else -> null
        }
    }

    // Picks the lamp whose name comes first alphabetically (case-insensitive).
    fun getFallbackDataSource(lampItems: List<ColorLightSupportingItem>): ColorLightSupportingItem? =
        lampItems.minByOrNull { (it as DeviceItem).name.lowercase() }

    /**
     * Has no type check and no fallback: any mismatch gives null.
     */
    fun getGroupCommonDeviceType(lampItems: List<DeviceItem>): Int? {
        if (lampItems.isEmpty()) return null

        val fallbackValue = lampItems.first().deviceType
        return if (lampItems.all { it.deviceType == fallbackValue }) fallbackValue else null
    }

    fun determineColorMode(lampItem: ColorLightSupportingItem): ColorMode? =
        when {
            lampItem.colorMode != null -> lampItem.colorMode
            lampItem.rgb != null && lampItem.colorTemperature == null -> ColorMode.COLOR
            lampItem.colorTemperature != null && lampItem.rgb == null -> ColorMode.COLOR_TEMPERATURE
            else -> null
        }

    /**
     * Out-of-range input is clamped to the nearest bound, and a warning is logged only when the
     * original value lay outside the range.
     */
    private fun adjustBrightnessInRange(brightness: Int) =
        when {
            brightness < HueColorConverter.MIN_BRIGHTNESS -> HueColorConverter.MIN_BRIGHTNESS
            brightness > HueColorConverter.MAX_BRIGHTNESS -> HueColorConverter.MAX_BRIGHTNESS
            else -> brightness
        }.also {
            if (brightness !in HueColorConverter.MIN_BRIGHTNESS..HueColorConverter.MAX_BRIGHTNESS) {
                it.logw("Brightness allowed only in range ${HueColorConverter.MIN_BRIGHTNESS}-${HueColorConverter.MAX_BRIGHTNESS}, current= $brightness")
            }
        }

    /**
     * Same clamping as brightness, but an out-of-range value is replaced by a new TemperatureColor
     * built from the bound it crossed.
     */
    private fun adjustColorTemperatureInRange(colorTemperature: TemperatureColor) =
        when {
            colorTemperature.value < HueColorConverter.MIN_COLOR_TEMPERATURE ->
                HueColorConverter.MIN_COLOR_TEMPERATURE.temperatureColor()
            colorTemperature.value > HueColorConverter.MAX_COLOR_TEMPERATURE ->
                HueColorConverter.MAX_COLOR_TEMPERATURE.temperatureColor()
            else -> colorTemperature
        }.also {
            if (colorTemperature.value !in
                    HueColorConverter.MIN_COLOR_TEMPERATURE..HueColorConverter.MAX_COLOR_TEMPERATURE
            ) {
                it.logw("Color Temperature allowed only in range " +
                        "${HueColorConverter.MIN_COLOR_TEMPERATURE}-${HueColorConverter.MAX_COLOR_TEMPERATURE}, " +
                        "current= $colorTemperature"
                )
            }
        }
}
